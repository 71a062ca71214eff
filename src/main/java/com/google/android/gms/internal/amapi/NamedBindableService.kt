/*
 * Pairs a service name with a bindable service. Equality and hash compare both fields, so two
 * instances holding equal values act as one key in sets and maps.
 */
package com.google.android.gms.internal.amapi

class NamedBindableService(private val name: String, private val bindableService: zzuv) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is NamedBindableService) {
      return false
    }
    if (name != other.name) {
      return false
    }
    if (bindableService != other.bindableService) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // With name hash 2 and service hash 5, this gives 2*31+5 = 67.
    return name.hashCode() * 31 + bindableService.hashCode()
  }

  override fun toString(): String {
    return "NamedBindableService(name=$name, bindableService=$bindableService)"
  }

  fun bindableService(): zzuv {
    return bindableService
  }

  fun serviceName(): String {
    return name
  }
}
