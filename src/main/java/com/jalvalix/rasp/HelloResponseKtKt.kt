/*
 * Builds a HelloResponse by running a DSL block on a new builder and calling build when the block
 * returns.
 */
package com.jalvalix.rasp

@kotlin.jvm.JvmName("_initializehelloResponse")
public inline fun helloResponse(block: com.jalvalix.rasp.HelloResponseKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.HelloResponse =
  com.jalvalix.rasp.HelloResponseKt.Dsl._create(com.jalvalix.rasp.HelloResponse.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's toBuilder, so any field the block leaves alone keeps its current
 * value.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.jalvalix.rasp.HelloResponse.copy(block: com.jalvalix.rasp.HelloResponseKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.HelloResponse =
  com.jalvalix.rasp.HelloResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()
