/*
 * Wraps an Empty builder in the same Dsl shape used by the other models, but with no properties,
 * so a block run against it can only yield an Empty message.
 */
package com.jalvalix.rasp

/**
 * Empty message.
 */
public object EmptyKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public class Dsl private constructor(
    private val _builder: com.jalvalix.rasp.Empty.Builder,
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.jalvalix.rasp.Empty.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.jalvalix.rasp.Empty = _builder.build()
  }
}
