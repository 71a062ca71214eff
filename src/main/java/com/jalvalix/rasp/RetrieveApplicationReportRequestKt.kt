/*
 * Wraps a RetrieveApplicationReportRequest builder in a Kotlin DSL. A Dsl is created around a
 * builder, and the caller's block sets, reads or clears the application field through it. _build
 * then turns the builder into the finished message. Every accessor delegates straight to the one
 * wrapped builder, so the Dsl keeps no state of its own.
 */
package com.jalvalix.rasp

public object RetrieveApplicationReportRequestKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
    private val _builder: com.jalvalix.rasp.RetrieveApplicationReportRequest.Builder) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.jalvalix.rasp.RetrieveApplicationReportRequest.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds from the builder's state at the moment of the call, so it must run after the
         * caller's block.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.jalvalix.rasp.RetrieveApplicationReportRequest = _builder.build()

        /**
         * ```
         * *
         * Metadata of the application
         * ```
         */
        public var application: com.jalvalix.rasp.ApplicationMetadataModel
          @JvmName("getApplication")
          get() = _builder.getApplication()
          @JvmName("setApplication")
          set(value) {
            _builder.setApplication(value)
          }
        /**
         * ```
         * *
         * Metadata of the application
         * ```
         */
        public fun clearApplication() {
          _builder.clearApplication()
        }
        /**
         * ```
         * *
         * Metadata of the application
         * ```
         *
         * @return Whether the application field is set.
         */
        public fun hasApplication(): kotlin.Boolean {
          // Tells an unset field apart from one holding a default value; applicationOrNull relies
          // on this to return null.
          return _builder.hasApplication()
        }
    }
}
