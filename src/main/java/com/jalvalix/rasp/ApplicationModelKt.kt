/*
 * Gives ApplicationModel the same builder-backed Kotlin DSL as the metadata model. A block runs
 * against one wrapped builder and then _build produces the message. The top-level initializer
 * begins from an empty builder, and copy begins from an existing message's toBuilder(). This model
 * adds an id field, and every field, versionCode and size included, is a String, so values cannot
 * be moved between the two models without conversion. Setters and clear functions act on the
 * builder right away, and each clear resets only its own field.
 */
package com.jalvalix.rasp

/**
 * Application information.
 */
public object ApplicationModelKt {
  /**
   * The OptIn marks this class as allowed to use protobuf APIs reserved for generated code. The
   * private constructor keeps the builder owned by the single Dsl that wraps it.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public class Dsl private constructor(
    private val _builder: com.jalvalix.rasp.ApplicationModel.Builder
  ) {
    public companion object {
      /**
       * The factory is internal, but PublishedApi lets the public inline initializer and copy call
       * it from inlined code, and JvmSynthetic keeps it out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.jalvalix.rasp.ApplicationModel.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the current builder state, so the result reflects every assignment and clear
     * made in the block, in the order they ran.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.jalvalix.rasp.ApplicationModel = _builder.build()

    /**
     * ```
     * * Application id.
     * ```
     */
    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        // The id field exists only in this model and has no counterpart in
        // ApplicationMetadataModel.
        _builder.setId(value)
      }
    /**
     * ```
     * * Application id.
     * ```
     */
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * ```
     * * Application's package name.
     * ```
     */
    public var package_: kotlin.String
      get() = _builder.getPackage()
      set(value) {
        // Named package_ to get around the Kotlin keyword, and this accessor pair has no JvmName,
        // unlike the other fields.
        _builder.setPackage(value)
      }
    /**
     * ```
     * * Application's package name.
     * ```
     */
    public fun clearPackage_() {
      // Clearing this field resets the builder's package value and affects no other field.
      _builder.clearPackage()
    }

    /**
     * ```
     * * Application's version.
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
     * * Application's version.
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
    public var versionCode: kotlin.String
      @JvmName("getVersionCode")
      get() = _builder.getVersionCode()
      @JvmName("setVersionCode")
      set(value) {
        // The version code is a String here, so it is stored as given and never parsed as a
        // number.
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
    public var size: kotlin.String
      @JvmName("getSize")
      get() = _builder.getSize()
      @JvmName("setSize")
      set(value) {
        // The size is a String here, unlike the Long in ApplicationMetadataModel, so numbers must
        // be turned into text before they are assigned.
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
  }
}

/** Builds a new [ApplicationModel] configured by [block]. */
public inline fun _initializeapplicationModel(block: com.jalvalix.rasp.ApplicationModelKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.ApplicationModel =
  com.jalvalix.rasp.ApplicationModelKt.Dsl._create(com.jalvalix.rasp.ApplicationModel.newBuilder()).apply { block() }._build()

/**
 * Hidden from Java; works on toBuilder() of the receiver, so the original message stays as it was
 * and the edited result is a new instance.
 */
@kotlin.jvm.JvmSynthetic
public inline fun com.jalvalix.rasp.ApplicationModel.copy(block: com.jalvalix.rasp.ApplicationModelKt.Dsl.() -> kotlin.Unit): com.jalvalix.rasp.ApplicationModel =
  com.jalvalix.rasp.ApplicationModelKt.Dsl._create(this.toBuilder()).apply { block() }._build()
