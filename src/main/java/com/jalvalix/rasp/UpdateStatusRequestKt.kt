/*
 * Wraps an UpdateStatusRequest builder in a DSL whose properties read and write the status and
 * detected fields. The two top-level functions use it to build a new request, or a changed copy,
 * from one lambda.
 */
package com.jalvalix.rasp

object UpdateStatusRequestKt {
    /**
     * The constructor is private, so instances come only from _create. Each property forwards
     * directly to the wrapped builder.
     */
    class Dsl private constructor(
        private val _builder: UpdateStatusRequest.Builder
    ) {
        companion object {
            fun _create(builder: UpdateStatusRequest.Builder): Dsl = Dsl(builder)
        }

        fun _build(): UpdateStatusRequest = _builder.build()

        var status: UpdateStatusRequest.Status
            get() = _builder.getStatus()
            set(value) {
                _builder.setStatus(value)
            }

        /**
         * Writes the same field as status but as its raw number, so the later write to either one
         * wins.
         */
        var statusValue: Int
            get() = _builder.getStatusValue()
            set(value) {
                _builder.setStatusValue(value)
            }

        fun clearStatus() {
            _builder.clearStatus()
        }

        var detected: UpdateStatusRequest.Detected
            get() = _builder.getDetected()
            set(value) {
                _builder.setDetected(value)
            }

        var detectedValue: Int
            get() = _builder.getDetectedValue()
            set(value) {
                _builder.setDetectedValue(value)
            }

        fun clearDetected() {
            _builder.clearDetected()
        }
    }
}

inline fun updateStatusRequest(block: UpdateStatusRequestKt.Dsl.() -> Unit): UpdateStatusRequest =
    UpdateStatusRequestKt.Dsl._create(UpdateStatusRequest.newBuilder()).apply { block() }._build()


/**
 * Because it starts from toBuilder, fields the block leaves alone keep their values, and the
 * receiver is not changed.
 */
inline fun UpdateStatusRequest.copy(block: UpdateStatusRequestKt.Dsl.() -> Unit): UpdateStatusRequest =
    UpdateStatusRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
