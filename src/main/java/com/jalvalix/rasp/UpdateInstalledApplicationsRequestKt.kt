package com.jalvalix.rasp

/**
 * Protobuf type `com.jalvalix.rasp.UpdateInstalledApplicationsRequest`
 */
public object UpdateInstalledApplicationsRequestKt {
  /**
   * Only _create builds a Dsl, and it wraps the caller's builder, so every edit below lands in
   * that builder directly.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.jalvalix.rasp.UpdateInstalledApplicationsRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.jalvalix.rasp.UpdateInstalledApplicationsRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.jalvalix.rasp.UpdateInstalledApplicationsRequest = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class ApplicationsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * `repeated .com.jalvalix.rasp.ApplicationMetadataModel applications`
     */
     public val applications: com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.ApplicationMetadataModel, ApplicationsProxy>
      /**
       * The proxy type ties add, addAll, set and clear below to this field, so they cannot touch
       * another DslList.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getApplicationsList()
      )
    /**
     * `repeated .com.jalvalix.rasp.ApplicationMetadataModel applications`
     * @param value The applications to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addApplications")
    public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.ApplicationMetadataModel, ApplicationsProxy>.add(value: com.jalvalix.rasp.ApplicationMetadataModel) {
      // Appends at the end and keeps the order of earlier applications.
      _builder.addApplications(value)
    }
    /**
     * `repeated .com.jalvalix.rasp.ApplicationMetadataModel applications`
     * @param value The applications to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignApplications")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.ApplicationMetadataModel, ApplicationsProxy>.plusAssign(value: com.jalvalix.rasp.ApplicationMetadataModel) {
      add(value)
    }
    /**
     * `repeated .com.jalvalix.rasp.ApplicationMetadataModel applications`
     * @param values The applications to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllApplications")
    public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.ApplicationMetadataModel, ApplicationsProxy>.addAll(values: kotlin.collections.Iterable<com.jalvalix.rasp.ApplicationMetadataModel>) {
      // Appends in iteration order: [a] after addAll([b, c]) is [a, b, c].
      _builder.addAllApplications(values)
    }
    /**
     * `repeated .com.jalvalix.rasp.ApplicationMetadataModel applications`
     * @param values The applications to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllApplications")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.ApplicationMetadataModel, ApplicationsProxy>.plusAssign(values: kotlin.collections.Iterable<com.jalvalix.rasp.ApplicationMetadataModel>) {
      addAll(values)
    }
    /**
     * `repeated .com.jalvalix.rasp.ApplicationMetadataModel applications`
     * @param index The index to set the value at.
     * @param value The applications to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setApplications")
    public operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.ApplicationMetadataModel, ApplicationsProxy>.set(index: kotlin.Int, value: com.jalvalix.rasp.ApplicationMetadataModel) {
      // The index must lie in 0 until the current size. It replaces and never appends: with three
      // applications, index 3 throws IndexOutOfBoundsException.
      _builder.setApplications(index, value)
    }    /**
     * `repeated .com.jalvalix.rasp.ApplicationMetadataModel applications`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearApplications")
    public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.ApplicationMetadataModel, ApplicationsProxy>.clear() {
      // Removes every application, so the next add lands at index 0.
      _builder.clearApplications()
    }
  }
}
