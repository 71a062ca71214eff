/*
 * Builds and edits RetrieveSecurityPolicyResponse messages, and the Entry messages nested in them,
 * through Kotlin receiver lambdas instead of direct builder calls. Every entry point follows the
 * same three steps: take a builder, wrap it in a Dsl, run the caller's block on it, then call
 * build. The builder is either fresh from newBuilder or prefilled from toBuilder in the copy
 * functions. Each property and list operation on a Dsl writes straight through to the one builder
 * it wraps, so the block's assignments reach the result in the order they ran.
 */
package com.jalvalix.rasp

/**
 * The hyphen makes this JVM name illegal in Java, so only Kotlin can call it; an empty block
 * yields a response with no policies.
 */
@kotlin.jvm.JvmName("-initializeretrieveSecurityPolicyResponse")
public inline fun retrieveSecurityPolicyResponse(block: com.jalvalix.rasp.RetrieveSecurityPolicyResponseKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.RetrieveSecurityPolicyResponse =
  com.jalvalix.rasp.RetrieveSecurityPolicyResponseKt.Dsl._create(com.jalvalix.rasp.RetrieveSecurityPolicyResponse.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `com.jalvalix.rasp.RetrieveSecurityPolicyResponse`
 */
public object RetrieveSecurityPolicyResponseKt {
  // Wraps exactly one builder for its whole life. The protobuf DSL marker stops a nested block,
  // such as an entry lambda, from implicitly reaching this Dsl's members, so each call lands on
  // the intended receiver.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Builder
  ) {
    /**
     * _create and _build are internal but published, because the public inline builders and copy
     * functions are expanded at call sites and still need to reach them.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs once, after the block has finished, turning everything the block wrote into the
     * message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.jalvalix.rasp.RetrieveSecurityPolicyResponse = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class PoliciesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * `repeated .com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry policies`
     */
     public val policies: com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry, PoliciesProxy>
      /**
       * Each read wraps the builder's current list in a new DslList. The PoliciesProxy type
       * argument binds the add, set and clear extensions below to this field alone.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPoliciesList()
      )
    /**
     * `repeated .com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry policies`
     * @param value The policies to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPolicies")
    public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry, PoliciesProxy>.add(value: com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry) {
      // Appends to the end and keeps duplicates, so adding the same entry twice yields two
      // elements.
      _builder.addPolicies(value)
    }
    /**
     * `repeated .com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry policies`
     * @param value The policies to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPolicies")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry, PoliciesProxy>.plusAssign(value: com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry) {
      // Lets a block write policies += entry { ... }, which performs the same append as add.
      add(value)
    }
    /**
     * `repeated .com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry policies`
     * @param values The policies to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPolicies")
    public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry, PoliciesProxy>.addAll(values: kotlin.collections.Iterable<com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry>) {
      // Appends the values in iteration order after the existing ones; an empty iterable leaves
      // the list as it was.
      _builder.addAllPolicies(values)
    }
    /**
     * `repeated .com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry policies`
     * @param values The policies to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPolicies")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry, PoliciesProxy>.plusAssign(values: kotlin.collections.Iterable<com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry>) {
      // Collection overload, so policies += listOf(a, b) appends a and then b.
      addAll(values)
    }
    /**
     * `repeated .com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry policies`
     * @param index The index to set the value at.
     * @param value The policies to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPolicies")
    public operator fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry, PoliciesProxy>.set(index: kotlin.Int, value: com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry) {
      // Replaces an element that already exists and never grows the list. With two policies, only
      // indexes 0 and 1 are valid.
      _builder.setPolicies(index, value)
    }    /**
     * `repeated .com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry policies`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPolicies")
    public fun com.google.protobuf.kotlin.DslList<com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry, PoliciesProxy>.clear() {
      // Removes every policy, including any carried over from the source message by copy.
      _builder.clearPolicies()
    }
  }
  // Builds one Entry in the same way the outer function builds the response; the result is
  // normally passed to policies add or +=.
  @kotlin.jvm.JvmName("-initializeentry")
  public inline fun entry(block: com.jalvalix.rasp.RetrieveSecurityPolicyResponseKt.EntryKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry =
    com.jalvalix.rasp.RetrieveSecurityPolicyResponseKt.EntryKt.Dsl._create(com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry.newBuilder()).apply { block() }._build()

  public object EntryKt {
    // Wraps one Entry builder, and gives each of its enum fields two views over the same stored
    // number.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry = _builder.build()

      /**
       * `.com.jalvalix.rasp.RetrieveSecurityPolicyResponse.PolicyKind kind`
       */
      public var kind: com.jalvalix.rasp.RetrieveSecurityPolicyResponse.PolicyKind
        /**
         * Reads through the enum type. A stored number with no matching constant is reported as
         * UNRECOGNIZED rather than causing a failure.
         */
        @JvmName("getKind")
        get() = _builder.getKind()
        @JvmName("setKind")
        set(value) {
          // Writing kind also changes what kindValue returns, because both address one field.
          _builder.setKind(value)
        }    /**
       * `.com.jalvalix.rasp.RetrieveSecurityPolicyResponse.PolicyKind kind`
       */
      public fun clearKind() {
        // Resets kind to its default, so kindValue reads 0 afterwards.
        _builder.clearKind()
      }    /**
       * `.com.jalvalix.rasp.RetrieveSecurityPolicyResponse.PolicyKind kind`
       */
      public var kindValue: kotlin.Int
        @JvmName("getKindValue")
        get() = _builder.getKindValue()
        @JvmName("setKindValue")
        set(value) {
          // Accepts any Int, including numbers with no PolicyKind constant. For example, if no
          // constant has the number 99, setting 99 makes kind read UNRECOGNIZED while kindValue
          // still returns 99.
          _builder.setKindValue(value)
        }
      /**
       * `.com.jalvalix.rasp.RetrieveSecurityPolicyResponse.PolicyLevel level`
       */
      public var level: com.jalvalix.rasp.RetrieveSecurityPolicyResponse.PolicyLevel
        @JvmName("getLevel")
        get() = _builder.getLevel()
        @JvmName("setLevel")
        set(value) {
          // Pairs with levelValue in the same way kind pairs with kindValue: both views share one
          // stored number.
          _builder.setLevel(value)
        }    /**
       * `.com.jalvalix.rasp.RetrieveSecurityPolicyResponse.PolicyLevel level`
       */
      public fun clearLevel() {
        // Resets level to its default, so levelValue reads 0 afterwards.
        _builder.clearLevel()
      }    /**
       * `.com.jalvalix.rasp.RetrieveSecurityPolicyResponse.PolicyLevel level`
       */
      public var levelValue: kotlin.Int
        @JvmName("getLevelValue")
        get() = _builder.getLevelValue()
        @JvmName("setLevelValue")
        set(value) {
          // Keeps numbers that have no PolicyLevel constant; level then reads UNRECOGNIZED.
          _builder.setLevelValue(value)
        }
    }
  }
}
/**
 * Starts from toBuilder, so every field of the receiver is kept and the receiver itself is left
 * unmodified. For example, copying a response with two policies and writing policies += e yields
 * three.
 */
public inline fun com.jalvalix.rasp.RetrieveSecurityPolicyResponse.copy(block: com.jalvalix.rasp.RetrieveSecurityPolicyResponseKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.RetrieveSecurityPolicyResponse =
  com.jalvalix.rasp.RetrieveSecurityPolicyResponseKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * Keeps the entry's kind and level unless the block sets or clears them.
 */
public inline fun com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry.copy(block: com.jalvalix.rasp.RetrieveSecurityPolicyResponseKt.EntryKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.RetrieveSecurityPolicyResponse.Entry =
  com.jalvalix.rasp.RetrieveSecurityPolicyResponseKt.EntryKt.Dsl._create(this.toBuilder()).apply { block() }._build()
