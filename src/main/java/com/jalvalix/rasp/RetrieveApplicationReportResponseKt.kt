package com.jalvalix.rasp

/**
 * Holds the builder DSL for RetrieveApplicationReportResponse and its nested BehaviorEntry and
 * DataEntry messages. Each Dsl only wraps a builder and writes straight through to it.
 */
public object RetrieveApplicationReportResponseKt {
    /**
     * The opt-in is needed because DslList and DslProxy are restricted by that marker.
     * ProtoDslMarker stops a nested block such as behaviorEntry { } from silently reaching this
     * Dsl's members.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
    private val _builder: com.jalvalix.rasp.RetrieveApplicationReportResponse.Builder) {
        public companion object {
            /**
             * This is internal but PublishedApi so the public inline
             * retrieveApplicationReportResponse and copy functions can call it. JvmSynthetic hides
             * it from Java callers.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.jalvalix.rasp.RetrieveApplicationReportResponse.Builder): Dsl = Dsl(builder)
        }

        /**
         * Each call builds a new immutable message from the builder's current state. Later changes
         * through this Dsl do not alter a message already returned.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.jalvalix.rasp.RetrieveApplicationReportResponse = _builder.build()

        /**
         * ```
         * *
         * Behaviors is an array which contains all behaviors found in the app, excluding access to data and data leak behavior.
         * ```
         */
         public val behaviors: com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry, BehaviorsProxy>
          /**
           * This wraps the builder's list for reading only. Adding, replacing or clearing must go
           * through the extension functions below, which forward to the builder.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getBehaviorsList()
          )
        /**
         * ```
         * *
         * Behaviors is an array which contains all behaviors found in the app, excluding access to data and data leak behavior.
         * ```
         *
         * @param value The behaviors to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addBehaviors")
        public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry, BehaviorsProxy>.add(value: com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry) {
          // The JvmName on each of these extensions keeps them apart on the JVM. There the DslList
          // type arguments are erased, and the three repeated fields would otherwise produce
          // clashing add, set and clear signatures.
          _builder.addBehaviors(value)
        }
        /**
         * ```
         * *
         * Behaviors is an array which contains all behaviors found in the app, excluding access to data and data leak behavior.
         * ```
         *
         * @param value The behaviors to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignBehaviors")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry, BehaviorsProxy>.plusAssign(value: com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry) {
          // Lets callers write behaviors += entry; it is the same as add.
          add(value)
        }
        /**
         * ```
         * *
         * Behaviors is an array which contains all behaviors found in the app, excluding access to data and data leak behavior.
         * ```
         *
         * @param values The behaviors to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllBehaviors")
        public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry, BehaviorsProxy>.addAll(values: kotlin.collections.Iterable<com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry>) {
          // Appends in iteration order; an empty iterable leaves the list unchanged.
          _builder.addAllBehaviors(values)
        }
        /**
         * ```
         * *
         * Behaviors is an array which contains all behaviors found in the app, excluding access to data and data leak behavior.
         * ```
         *
         * @param values The behaviors to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllBehaviors")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry, BehaviorsProxy>.plusAssign(values: kotlin.collections.Iterable<com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry>) {
          // behaviors += listOf(a, b) picks this overload because the right side is an Iterable
          // rather than a single entry.
          addAll(values)
        }
        /**
         * ```
         * *
         * Behaviors is an array which contains all behaviors found in the app, excluding access to data and data leak behavior.
         * ```
         *
         * @param index The index to set the value at.
         * @param value The behaviors to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setBehaviors")
        public operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry, BehaviorsProxy>.set(index: kotlin.Int, value: com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry) {
          // Replaces the entry at index, which must be in 0 until size. For a list of 3, index 3
          // throws IndexOutOfBoundsException rather than appending.
          _builder.setBehaviors(index, value)
        }/**
         * ```
         * *
         * Behaviors is an array which contains all behaviors found in the app, excluding access to data and data leak behavior.
         * ```
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearBehaviors")
        public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry, BehaviorsProxy>.clear() {
          // Empties only behaviors; dataAccess and dataLeak keep their entries.
          _builder.clearBehaviors()
        }

        /**
         * ```
         * *
         * DataAccess contains the information about access to critical data
         * ```
         */
         public val dataAccess: com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataAccessProxy>
          /**
           * dataAccess and dataLeak share the DataEntry element type. The proxy type argument is
           * the only thing that makes dataAccess.add reach addDataAccess instead of addDataLeak.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getDataAccessList()
          )
        /**
         * ```
         * *
         * DataAccess contains the information about access to critical data
         * ```
         *
         * @param value The dataAccess to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addDataAccess")
        public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataAccessProxy>.add(value: com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry) {
          _builder.addDataAccess(value)
        }
        /**
         * ```
         * *
         * DataAccess contains the information about access to critical data
         * ```
         *
         * @param value The dataAccess to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignDataAccess")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataAccessProxy>.plusAssign(value: com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry) {
          add(value)
        }
        /**
         * ```
         * *
         * DataAccess contains the information about access to critical data
         * ```
         *
         * @param values The dataAccess to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllDataAccess")
        public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataAccessProxy>.addAll(values: kotlin.collections.Iterable<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry>) {
          _builder.addAllDataAccess(values)
        }
        /**
         * ```
         * *
         * DataAccess contains the information about access to critical data
         * ```
         *
         * @param values The dataAccess to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllDataAccess")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataAccessProxy>.plusAssign(values: kotlin.collections.Iterable<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry>) {
          addAll(values)
        }
        /**
         * ```
         * *
         * DataAccess contains the information about access to critical data
         * ```
         *
         * @param index The index to set the value at.
         * @param value The dataAccess to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setDataAccess")
        public operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataAccessProxy>.set(index: kotlin.Int, value: com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry) {
          // The same bounds rule as for behaviors applies: index must be below the current
          // dataAccess size.
          _builder.setDataAccess(index, value)
        }/**
         * ```
         * *
         * DataAccess contains the information about access to critical data
         * ```
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearDataAccess")
        public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataAccessProxy>.clear() {
          // Clears only dataAccess, even though dataLeak holds entries of the same type.
          _builder.clearDataAccess()
        }

        /**
         * ```
         * *
         * DataLeak contains all informations about leak of critical data
         * ```
         */
         public val dataLeak: com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataLeakProxy>
          /**
           * Typed with DataLeakProxy so the add, set and clear extensions here cannot be applied
           * to the dataAccess list by mistake.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getDataLeakList()
          )
        /**
         * ```
         * *
         * DataLeak contains all informations about leak of critical data
         * ```
         *
         * @param value The dataLeak to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addDataLeak")
        public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataLeakProxy>.add(value: com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry) {
          _builder.addDataLeak(value)
        }
        /**
         * ```
         * *
         * DataLeak contains all informations about leak of critical data
         * ```
         *
         * @param value The dataLeak to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignDataLeak")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataLeakProxy>.plusAssign(value: com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry) {
          add(value)
        }
        /**
         * ```
         * *
         * DataLeak contains all informations about leak of critical data
         * ```
         *
         * @param values The dataLeak to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllDataLeak")
        public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataLeakProxy>.addAll(values: kotlin.collections.Iterable<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry>) {
          _builder.addAllDataLeak(values)
        }
        /**
         * ```
         * *
         * DataLeak contains all informations about leak of critical data
         * ```
         *
         * @param values The dataLeak to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllDataLeak")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataLeakProxy>.plusAssign(values: kotlin.collections.Iterable<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry>) {
          addAll(values)
        }
        /**
         * ```
         * *
         * DataLeak contains all informations about leak of critical data
         * ```
         *
         * @param index The index to set the value at.
         * @param value The dataLeak to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setDataLeak")
        public operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataLeakProxy>.set(index: kotlin.Int, value: com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry) {
          _builder.setDataLeak(index, value)
        }/**
         * ```
         * *
         * DataLeak contains all informations about leak of critical data
         * ```
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearDataLeak")
        public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry, DataLeakProxy>.clear() {
          _builder.clearDataLeak()
        }

        /**
         * ```
         * *
         * official is set to true if the application is identified as the official one
         * ```
         */
        public var official: kotlin.Boolean
          /**
           * This is a plain bool with no has method, so reading false cannot tell an explicit
           * false from never set.
           */
          @JvmName("getOfficial")
          get() = _builder.getOfficial()
          @JvmName("setOfficial")
          set(value) {
            _builder.setOfficial(value)
          }
        /**
         * ```
         * *
         * official is set to true if the application is identified as the official one
         * ```
         */
        public fun clearOfficial() {
          // Resets to false, the same value as never set.
          _builder.clearOfficial()
        }

        /**
         * Private constructor: these proxies are never created. They serve only as type tags on
         * DslList to pick the right extension functions.
         */
        public class BehaviorsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        public class DataAccessProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

        public class DataLeakProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    /**
     * ```
     * *
     * BehaviorEntry represent the behavior details of one application.
     * ```
     *
     * Protobuf type `BehaviorEntry`
     */
    @kotlin.jvm.JvmName("-initializebehaviorEntry")
    public inline fun behaviorEntry(block: com.jalvalix.rasp.RetrieveApplicationReportResponseKt.BehaviorEntryKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry =
      com.jalvalix.rasp.RetrieveApplicationReportResponseKt.BehaviorEntryKt.Dsl._create(com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry.newBuilder()).apply { block() }._build()
    /**
     * ```
     * *
     * BehaviorEntry represent the behavior details of one application.
     * ```
     *
     * Protobuf type `BehaviorEntry`
     */
    public object BehaviorEntryKt {
        // Same structure as the outer Dsl. Writing official inside behaviorEntry { } nested in a
        // response block is a compile error rather than a write to the response.
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
        private val _builder: com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry.Builder) {
            /**
             * The private constructor and PublishedApi factory keep Dsl creation inside
             * behaviorEntry and copy.
             */
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.jalvalix.rasp.RetrieveApplicationReportResponse.BehaviorEntry = _builder.build()

            /**
             * ```
             * *
             * Behavior is the behavior's key to which this entry refers to
             * ```
             */
            public var behavior: com.jalvalix.rasp.RetrieveApplicationReportResponse.Behavior
              /**
               * Returns UNRECOGNIZED when the stored number is not a known Behavior constant; read
               * behaviorValue to get that number.
               */
              @JvmName("getBehavior")
              get() = _builder.getBehavior()
              @JvmName("setBehavior")
              set(value) {
                // Passing UNRECOGNIZED here throws IllegalArgumentException, since it has no wire
                // number. Use behaviorValue to store an arbitrary number.
                _builder.setBehavior(value)
              }
            /**
             * ```
             * *
             * Behavior is the behavior's key to which this entry refers to
             * ```
             */
            public var behaviorValue: kotlin.Int
              /**
               * behavior and behaviorValue are two views of one field, so setting either
               * overwrites the other.
               */
              @JvmName("getBehaviorValue")
              get() = _builder.getBehaviorValue()
              @JvmName("setBehaviorValue")
              set(value) {
                _builder.setBehaviorValue(value)
              }
            /**
             * Resets to enum number 0, whichever constant that maps to.
             */
            public fun clearBehavior() {
              _builder.clearBehavior()
            }

            /**
             * ```
             * *
             * Level of the policy by which the behavior has been detected.
             * ```
             */
            public var level: com.jalvalix.rasp.RetrieveApplicationReportResponse.PolicyLevel
              /**
               * The same enum rules as behavior apply: unknown numbers read as UNRECOGNIZED here
               * and stay visible through levelValue.
               */
              @JvmName("getLevel")
              get() = _builder.getLevel()
              @JvmName("setLevel")
              set(value) {
                _builder.setLevel(value)
              }
            /**
             * ```
             * *
             * Level of the policy by which the behavior has been detected.
             * ```
             */
            public var levelValue: kotlin.Int
              @JvmName("getLevelValue")
              get() = _builder.getLevelValue()
              @JvmName("setLevelValue")
              set(value) {
                _builder.setLevelValue(value)
              }
            /**
             * Resets level to number 0 and leaves behavior untouched.
             */
            public fun clearLevel() {
              _builder.clearLevel()
            }
        }
    }
    /**
     * ```
     * *
     * DataEntry represent the data accessed by the application.
     * ```
     *
     * Protobuf type `DataEntry`
     */
    @kotlin.jvm.JvmName("-initializedataEntry")
    public inline fun dataEntry(block: com.jalvalix.rasp.RetrieveApplicationReportResponseKt.DataEntryKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry =
      com.jalvalix.rasp.RetrieveApplicationReportResponseKt.DataEntryKt.Dsl._create(com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry.newBuilder()).apply { block() }._build()
    /**
     * ```
     * *
     * DataEntry represent the data accessed by the application.
     * ```
     *
     * Protobuf type `DataEntry`
     */
    public object DataEntryKt {
        // Mirrors BehaviorEntryKt. DataEntry is the element type of both dataAccess and dataLeak,
        // so one Dsl serves both lists.
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        @com.google.protobuf.kotlin.ProtoDslMarker
        public class Dsl private constructor(
        private val _builder: com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry.Builder) {
            public companion object {
                @kotlin.jvm.JvmSynthetic
                @kotlin.PublishedApi
                internal fun _create(builder: com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry.Builder): Dsl = Dsl(builder)
            }

            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _build(): com.jalvalix.rasp.RetrieveApplicationReportResponse.DataEntry = _builder.build()

            /**
             * ```
             * *
             * Data is the data's key to which this data refers to
             * ```
             */
            public var `data`: com.jalvalix.rasp.RetrieveApplicationReportResponse.Data
              /**
               * Reads UNRECOGNIZED for numbers outside the Data enum; dataValue keeps the raw
               * number.
               */
              @JvmName("getData")
              get() = _builder.getData()
              @JvmName("setData")
              set(value) {
                // Rejects UNRECOGNIZED with IllegalArgumentException.
                _builder.setData(value)
              }
            /**
             * ```
             * *
             * Data is the data's key to which this data refers to
             * ```
             */
            public var dataValue: kotlin.Int
              /**
               * Shares storage with data. For example, setting dataValue to 7 then reading data
               * gives UNRECOGNIZED unless 7 is a defined Data number.
               */
              @JvmName("getDataValue")
              get() = _builder.getDataValue()
              @JvmName("setDataValue")
              set(value) {
                _builder.setDataValue(value)
              }
            /**
             * Resets data to number 0.
             */
            public fun clearData() {
              _builder.clearData()
            }

            /**
             * ```
             * *
             * Level of the policy by which the data source has been detected.
             * ```
             */
            public var level: com.jalvalix.rasp.RetrieveApplicationReportResponse.PolicyLevel
              /**
               * Writing level also changes levelValue, which is the same field.
               */
              @JvmName("getLevel")
              get() = _builder.getLevel()
              @JvmName("setLevel")
              set(value) {
                _builder.setLevel(value)
              }
            /**
             * ```
             * *
             * Level of the policy by which the data source has been detected.
             * ```
             */
            public var levelValue: kotlin.Int
              @JvmName("getLevelValue")
              get() = _builder.getLevelValue()
              @JvmName("setLevelValue")
              set(value) {
                _builder.setLevelValue(value)
              }
            /**
             * Leaves data as it is; only level goes back to number 0.
             */
            public fun clearLevel() {
              _builder.clearLevel()
            }
        }
    }
}
