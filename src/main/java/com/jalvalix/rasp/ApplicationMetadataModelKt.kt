/*
 * Wraps an ApplicationMetadataModel builder in a Kotlin DSL, so a message can be built by
 * assigning properties inside a lambda. The top-level initializer starts from a new builder, and
 * copy starts from toBuilder() of an existing message. Both pass that builder to Dsl._create, run
 * the caller's block on it, then call _build. Each property reads and writes straight through to
 * the builder, so the Dsl holds no state of its own and a later assignment in the block overwrites
 * an earlier one. Most fields are strings, but versionCode is an Int and size is a Long.
 */
package com.jalvalix.rasp

/**
 * Application basic information.
 */
public object ApplicationMetadataModelKt {
  /**
   * The constructor is private, so a Dsl can only come from _create, and each Dsl is bound to the
   * one builder it was given.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public class Dsl private constructor(
    private val _builder: com.jalvalix.rasp.ApplicationMetadataModel.Builder,
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline builders below call this internal factory from inlined
       * code, and JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.jalvalix.rasp.ApplicationMetadataModel.Builder): Dsl = Dsl(builder)
    }

    /**
     * Fields the block never assigned keep the builder's values, so for copy they stay as they
     * were in the source message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.jalvalix.rasp.ApplicationMetadataModel = _builder.build()

    /**
     * ```
     * * Application's package name.
     * ```
     */
    public var package_: kotlin.String
      get() = _builder.getPackage()
      set(value) {
        // The property is named package_ because package is a Kotlin keyword, and it has no
        // JvmName, so Java sees it as getPackage_ and setPackage_.
        _builder.setPackage(value)
      }
    /**
     * ```
     * * Application's package name.
     * ```
     */
    public fun clearPackage_() {
      // Clearing resets the field on the builder to its default value instead of leaving the last
      // assigned value.
      _builder.clearPackage()
    }

    /**
     * ```
     * * Application's system path.
     * ```
     */
    public var system: kotlin.String
      @JvmName("getSystem")
      get() = _builder.getSystem()
      @JvmName("setSystem")
      set(value) {
        _builder.setSystem(value)
      }
    /**
     * ```
     * * Application's system path.
     * ```
     */
    public fun clearSystem() {
      _builder.clearSystem()
    }

    /**
     * ```
     * * Application's version string.
     * ```
     */
    public var version: kotlin.String
      @JvmName("getVersion")
      get() = _builder.getVersion()
      @JvmName("setVersion")
      set(value) {
        _builder.setVersion(value)
      }
    /**
     * ```
     * * Application's version string.
     * ```
     */
    public fun clearVersion() {
      _builder.clearVersion()
    }

    /**
     * ```
     * * MD5 of the application.
     * ```
     */
    public var md5: kotlin.String
      @JvmName("getMd5")
      get() = _builder.getMd5()
      @JvmName("setMd5")
      set(value) {
        _builder.setMd5(value)
      }
    /**
     * ```
     * * MD5 of the application.
     * ```
     */
    public fun clearMd5() {
      _builder.clearMd5()
    }

    /**
     * ```
     * * SHA1 of the application.
     * ```
     */
    public var sha1: kotlin.String
      @JvmName("getSha1")
      get() = _builder.getSha1()
      @JvmName("setSha1")
      set(value) {
        _builder.setSha1(value)
      }
    /**
     * ```
     * * SHA1 of the application.
     * ```
     */
    public fun clearSha1() {
      _builder.clearSha1()
    }

    /**
     * ```
     * * SHA256 of the application.
     * ```
     */
    public var sha256: kotlin.String
      @JvmName("getSha256")
      get() = _builder.getSha256()
      @JvmName("setSha256")
      set(value) {
        _builder.setSha256(value)
      }
    /**
     * ```
     * * SHA256 of the application.
     * ```
     */
    public fun clearSha256() {
      _builder.clearSha256()
    }

    /**
     * ```
     * * Name of the application.
     * ```
     */
    public var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        _builder.setName(value)
      }
    /**
     * ```
     * * Name of the application.
     * ```
     */
    public fun clearName() {
      _builder.clearName()
    }

    /**
     * ```
     * * Application's version code.
     * ```
     */
    public var versionCode: kotlin.Int
      /**
       * This field is an Int here, while ApplicationModel holds versionCode as a String.
       */
      @JvmName("getVersionCode")
      get() = _builder.getVersionCode()
      @JvmName("setVersionCode")
      set(value) {
        _builder.setVersionCode(value)
      }
    /**
     * ```
     * * Application's version code.
     * ```
     */
    public fun clearVersionCode() {
      _builder.clearVersionCode()
    }

    /**
     * ```
     * * Application's size.
     * ```
     */
    public var size: kotlin.Long
      /**
       * This field is a Long here, while ApplicationModel holds size as a String.
       */
      @JvmName("getSize")
      get() = _builder.getSize()
      @JvmName("setSize")
      set(value) {
        _builder.setSize(value)
      }
    /**
     * ```
     * * Application's size.
     * ```
     */
    public fun clearSize() {
      _builder.clearSize()
    }
  }
}

/** Builds a new [ApplicationMetadataModel] configured by [block]. */
public inline fun _initializeapplicationMetadataModel(block: com.jalvalix.rasp.ApplicationMetadataModelKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.ApplicationMetadataModel =
  com.jalvalix.rasp.ApplicationMetadataModelKt.Dsl._create(com.jalvalix.rasp.ApplicationMetadataModel.newBuilder()).apply { block() }._build()

/**
 * Edits a builder made by toBuilder(), so the receiver message is left unchanged and a modified
 * copy is returned.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.jalvalix.rasp.ApplicationMetadataModel.copy(block: com.jalvalix.rasp.ApplicationMetadataModelKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.ApplicationMetadataModel =
  com.jalvalix.rasp.ApplicationMetadataModelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
