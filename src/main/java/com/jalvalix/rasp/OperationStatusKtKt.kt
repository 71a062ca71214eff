/*
 * Builds an OperationStatus by running a DSL block on a new builder and then calling build.
 */
package com.jalvalix.rasp

@kotlin.jvm.JvmName("_initializeoperationStatus")
public inline fun operationStatus(block: com.jalvalix.rasp.OperationStatusKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.OperationStatus =
  com.jalvalix.rasp.OperationStatusKt.Dsl._create(com.jalvalix.rasp.OperationStatus.newBuilder()).apply { block() }._build()
/**
 * Keeps the receiver's field values unless the block changes them, and leaves the receiver itself
 * unmodified.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.jalvalix.rasp.OperationStatus.copy(block: com.jalvalix.rasp.OperationStatusKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.OperationStatus =
  com.jalvalix.rasp.OperationStatusKt.Dsl._create(this.toBuilder()).apply { block() }._build()
