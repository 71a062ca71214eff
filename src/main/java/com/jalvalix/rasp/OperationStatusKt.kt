/*
 * Wraps an OperationStatus.Builder in a DSL receiver, so that a block can read, set or clear the
 * successful flag as a property before the message is built from that same builder.
 */
package com.jalvalix.rasp

/**
 * Protobuf type `OperationStatus`
 */
public object OperationStatusKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.jalvalix.rasp.OperationStatus.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.jalvalix.rasp.OperationStatus.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.jalvalix.rasp.OperationStatus = _builder.build()

    public var successful: kotlin.Boolean
      @JvmName("getSuccessful")
      get() = _builder.getSuccessful()
      @JvmName("setSuccessful")
      set(value) {
        _builder.setSuccessful(value)
      }
    public fun clearSuccessful() {
      // Resets successful to its default, which is false for a bool field.
      _builder.clearSuccessful()
    }
  }
}
