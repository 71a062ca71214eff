/*
 * Builds and edits UpdateCharacteristicRequest messages through a Kotlin receiver lambda, using a
 * builder that is either fresh or copied from an existing request. The block runs against a Dsl
 * that forwards each property write to that builder, and build is called once the block returns.
 */
package com.jalvalix.rasp

/**
 * The hyphenated JVM name keeps this callable from Kotlin only; unset fields keep their defaults.
 */
@kotlin.jvm.JvmName("-initializeupdateCharacteristicRequest")
public inline fun updateCharacteristicRequest(block: com.jalvalix.rasp.UpdateCharacteristicRequestKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.UpdateCharacteristicRequest =
  com.jalvalix.rasp.UpdateCharacteristicRequestKt.Dsl._create(com.jalvalix.rasp.UpdateCharacteristicRequest.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `com.jalvalix.rasp.UpdateCharacteristicRequest`
 */
public object UpdateCharacteristicRequestKt {
  // Wraps one builder; the DSL marker stops nested blocks from implicitly reaching this receiver.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.jalvalix.rasp.UpdateCharacteristicRequest.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.jalvalix.rasp.UpdateCharacteristicRequest.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.jalvalix.rasp.UpdateCharacteristicRequest = _builder.build()

    /**
     * `.com.jalvalix.rasp.UpdateCharacteristicRequest.Characteristic characteristic`
     */
    public var characteristic: com.jalvalix.rasp.UpdateCharacteristicRequest.Characteristic
      @JvmName("getCharacteristic")
      get() = _builder.getCharacteristic()
      @JvmName("setCharacteristic")
      set(value) {
        // Shares one stored number with characteristicValue, so setting either one changes what
        // the other reads.
        _builder.setCharacteristic(value)
      }    /**
     * `.com.jalvalix.rasp.UpdateCharacteristicRequest.Characteristic characteristic`
     */
    public fun clearCharacteristic() {
      // Resets the field to its default, so characteristicValue reads 0 afterwards.
      _builder.clearCharacteristic()
    }    /**
     * `.com.jalvalix.rasp.UpdateCharacteristicRequest.Characteristic characteristic`
     */
    public var characteristicValue: kotlin.Int
      @JvmName("getCharacteristicValue")
      get() = _builder.getCharacteristicValue()
      @JvmName("setCharacteristicValue")
      set(value) {
        // Accepts any Int; a number with no Characteristic constant reads back as UNRECOGNIZED
        // through characteristic.
        _builder.setCharacteristicValue(value)
      }
    /**
     * `string value`
     */
    public var value: kotlin.String
      @JvmName("getValue")
      get() = _builder.getValue()
      @JvmName("setValue")
      set(value) {
        // The non-null Kotlin type keeps null out at compile time; clearValue restores the field's
        // default.
        _builder.setValue(value)
      }    /**
     * `string value`
     */
    public fun clearValue() {
      _builder.clearValue()
    }
  }
}
/**
 * Starts from toBuilder, so the receiver's characteristic and value are kept unless the block sets
 * or clears them.
 */
public inline fun com.jalvalix.rasp.UpdateCharacteristicRequest.copy(block: com.jalvalix.rasp.UpdateCharacteristicRequestKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.UpdateCharacteristicRequest =
  com.jalvalix.rasp.UpdateCharacteristicRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
