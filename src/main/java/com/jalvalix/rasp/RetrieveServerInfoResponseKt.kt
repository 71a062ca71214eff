/*
 * Builds and edits RetrieveServerInfoResponse messages through a Kotlin receiver lambda. Both
 * entry points wrap a builder in a Dsl, run the block and call build. The top-level function
 * starts from an empty builder, while copy starts from the receiver's toBuilder. The version
 * property and all capabilities map operations write straight through to that single builder.
 */
package com.jalvalix.rasp

/**
 * The hyphenated JVM name keeps this callable from Kotlin only; an empty block gives version 0 and
 * no capabilities.
 */
@kotlin.jvm.JvmName("-initializeretrieveServerInfoResponse")
public inline fun retrieveServerInfoResponse(block: com.jalvalix.rasp.RetrieveServerInfoResponseKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.RetrieveServerInfoResponse =
  com.jalvalix.rasp.RetrieveServerInfoResponseKt.Dsl._create(com.jalvalix.rasp.RetrieveServerInfoResponse.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `com.jalvalix.rasp.RetrieveServerInfoResponse`
 */
public object RetrieveServerInfoResponseKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.jalvalix.rasp.RetrieveServerInfoResponse.Builder
  ) {
    /**
     * Internal but published, so the inline builder and copy can call it after being expanded at
     * call sites.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.jalvalix.rasp.RetrieveServerInfoResponse.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.jalvalix.rasp.RetrieveServerInfoResponse = _builder.build()

    /**
     * `version` field
     */
    public var version: kotlin.Int
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        // Overwrites any earlier value; clearVersion returns it to 0.
        _builder.setVersion(value)
      }    /**
     * `version` field
     */
    public fun clearVersion() {
      _builder.clearVersion()
    }
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class CapabilitiesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * `capabilities` map field
     */
     public val capabilities: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Int, CapabilitiesProxy>
      /**
       * Each read wraps the builder's current map, so it reflects puts made earlier in the same
       * block.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getCapabilitiesMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getCapabilitiesMap()
      )
    /**
     * `capabilities` map field
     */
    @JvmName("putCapabilities")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Int, CapabilitiesProxy>
      .put(key: kotlin.String, value: kotlin.Int) {
         /**
          * Replaces the value for an existing key. Putting "a" to 1 and then "a" to 2 leaves one
          * entry, with value 2.
          */
         _builder.putCapabilities(key, value)
       }
    /**
     * `capabilities` map field
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setCapabilities")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Int, CapabilitiesProxy>
      .set(key: kotlin.String, value: kotlin.Int) {
         // Enables the capabilities["a"] = 1 syntax by delegating to put.
         put(key, value)
       }
    /**
     * `capabilities` map field
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeCapabilities")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Int, CapabilitiesProxy>
      .remove(key: kotlin.String) {
         // Removing a key that is not present leaves the map unchanged.
         _builder.removeCapabilities(key)
       }
    /**
     * `capabilities` map field
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllCapabilities")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Int, CapabilitiesProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Int>) {
         // Overwrites keys that are already present and keeps all other existing entries.
         _builder.putAllCapabilities(map)
       }        /**
     * `capabilities` map field
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearCapabilities")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Int, CapabilitiesProxy>
      .clear() {
         // Drops every entry, including those brought in by copy.
         _builder.clearCapabilities()
       }
  }
}
/**
 * Keeps the receiver's version and capabilities; the block changes only what it touches.
 */
public inline fun com.jalvalix.rasp.RetrieveServerInfoResponse.copy(block: com.jalvalix.rasp.RetrieveServerInfoResponseKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.RetrieveServerInfoResponse =
  com.jalvalix.rasp.RetrieveServerInfoResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
