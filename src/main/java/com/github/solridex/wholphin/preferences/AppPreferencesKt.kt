@file:JvmMultifileClass
@file:JvmName("AppPreferencesKtKt")

package com.github.solridex.wholphin.preferences

/**
 * Starts from an empty builder, so any field not assigned in block keeps its default value: an
 * empty string, false, or an unset nested message.
 */
@kotlin.jvm.JvmName("-initializeappPreferences")
public inline fun appPreferences(block: com.github.solridex.wholphin.preferences.AppPreferencesKt.Dsl.() -> kotlin.Unit): com.github.solridex.wholphin.preferences.AppPreferences {
  val dsl = com.github.solridex.wholphin.preferences.AppPreferencesKt.Dsl._create(com.github.solridex.wholphin.preferences.AppPreferences.newBuilder())
  block(dsl)
  // Nothing done to the Dsl after this point changes the returned message.
  return dsl._build()
}
public object AppPreferencesKt {
  /**
   * The constructor is private, so a Dsl can only be made through _create. Every property reads
   * from and writes to the wrapped builder.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.AppPreferences.Builder,
  ) {
    public companion object {
      /**
       * Marked PublishedApi so the inline functions appPreferences and copy can call it from code
       * outside this module.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.AppPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.AppPreferences = _builder.build()

    /**
     * Something uniquely identify the current server so settings are specific to it
     * i.e. some combination of name/url/id/etc
     */
    public var currentServerId: kotlin.String
      @JvmName("getCurrentServerId")
      get() = _builder.getCurrentServerId()
      @JvmName("setCurrentServerId")
      set(value) {
        // The Kotlin String type keeps null out of this setter.
        _builder.setCurrentServerId(value)
      }
    /**
     * Something uniquely identify the current server so settings are specific to it
     * i.e. some combination of name/url/id/etc
     */
    public fun clearCurrentServerId() {
      // This field has no has-check, so after clearing it reads as an empty string, the same as an
      // empty value that was set.
      _builder.clearCurrentServerId()
    }

    /**
     * Id of the current Jellyfin user + server
     */
    public var currentUserId: kotlin.String
      @JvmName("getCurrentUserId")
      get() = _builder.getCurrentUserId()
      @JvmName("setCurrentUserId")
      set(value) {
        _builder.setCurrentUserId(value)
      }
    /**
     * Id of the current Jellyfin user + server
     */
    public fun clearCurrentUserId() {
      _builder.clearCurrentUserId()
    }

    /**
     * Settings about how to handle video playback
     */
    public var playbackPreferences: com.github.solridex.wholphin.preferences.PlaybackPreferences
      /**
       * When the field is unset, this returns the default instance rather than null. Use
       * hasPlaybackPreferences or playbackPreferencesOrNull to tell an unset field apart.
       */
      @JvmName("getPlaybackPreferences")
      get() = _builder.getPlaybackPreferences()
      @JvmName("setPlaybackPreferences")
      set(value) {
        _builder.setPlaybackPreferences(value)
      }
    /**
     * Settings about how to handle video playback
     */
    public fun clearPlaybackPreferences() {
      // After this, hasPlaybackPreferences returns false and the getter returns the default
      // instance.
      _builder.clearPlaybackPreferences()
    }
    /**
     * Settings about how to handle video playback
     *
     * @return Whether the playbackPreferences field is set.
     */
    public fun hasPlaybackPreferences(): kotlin.Boolean {
      return _builder.hasPlaybackPreferences()
    }
    /**
     * A member extension, so it can be used only inside a Dsl block. It reports the builder's
     * current state, including assignments made earlier in the same block.
     */
    public val AppPreferencesKt.Dsl.playbackPreferencesOrNull: com.github.solridex.wholphin.preferences.PlaybackPreferences?
      get() = _builder.playbackPreferencesOrNull

    /**
     * The current preferences for the home page
     */
    public var homePagePreferences: com.github.solridex.wholphin.preferences.HomePagePreferences
      @JvmName("getHomePagePreferences")
      get() = _builder.getHomePagePreferences()
      @JvmName("setHomePagePreferences")
      set(value) {
        _builder.setHomePagePreferences(value)
      }
    /**
     * The current preferences for the home page
     */
    public fun clearHomePagePreferences() {
      _builder.clearHomePagePreferences()
    }
    /**
     * The current preferences for the home page
     *
     * @return Whether the homePagePreferences field is set.
     */
    public fun hasHomePagePreferences(): kotlin.Boolean {
      return _builder.hasHomePagePreferences()
    }
    public val AppPreferencesKt.Dsl.homePagePreferencesOrNull: com.github.solridex.wholphin.preferences.HomePagePreferences?
      get() = _builder.homePagePreferencesOrNull

    /**
     * Settings about the app's UI
     */
    public var interfacePreferences: com.github.solridex.wholphin.preferences.InterfacePreferences
      @JvmName("getInterfacePreferences")
      get() = _builder.getInterfacePreferences()
      @JvmName("setInterfacePreferences")
      set(value) {
        _builder.setInterfacePreferences(value)
      }
    /**
     * Settings about the app's UI
     */
    public fun clearInterfacePreferences() {
      _builder.clearInterfacePreferences()
    }
    /**
     * Settings about the app's UI
     *
     * @return Whether the interfacePreferences field is set.
     */
    public fun hasInterfacePreferences(): kotlin.Boolean {
      return _builder.hasInterfacePreferences()
    }
    public val AppPreferencesKt.Dsl.interfacePreferencesOrNull: com.github.solridex.wholphin.preferences.InterfacePreferences?
      get() = _builder.interfacePreferencesOrNull

    /**
     * Update checks & installs
     */
    public var autoCheckForUpdates: kotlin.Boolean
      @JvmName("getAutoCheckForUpdates")
      get() = _builder.getAutoCheckForUpdates()
      @JvmName("setAutoCheckForUpdates")
      set(value) {
        _builder.setAutoCheckForUpdates(value)
      }
    /**
     * Update checks & installs
     */
    public fun clearAutoCheckForUpdates() {
      // After clearing, this reads as false, which cannot be told apart from an explicit false.
      _builder.clearAutoCheckForUpdates()
    }

    public var updateUrl: kotlin.String
      @JvmName("getUpdateUrl")
      get() = _builder.getUpdateUrl()
      @JvmName("setUpdateUrl")
      set(value) {
        _builder.setUpdateUrl(value)
      }
    public fun clearUpdateUrl() {
      _builder.clearUpdateUrl()
    }

    public var sendCrashReports: kotlin.Boolean
      @JvmName("getSendCrashReports")
      get() = _builder.getSendCrashReports()
      @JvmName("setSendCrashReports")
      set(value) {
        _builder.setSendCrashReports(value)
      }
    public fun clearSendCrashReports() {
      _builder.clearSendCrashReports()
    }

    public var debugLogging: kotlin.Boolean
      @JvmName("getDebugLogging")
      get() = _builder.getDebugLogging()
      @JvmName("setDebugLogging")
      set(value) {
        _builder.setDebugLogging(value)
      }
    public fun clearDebugLogging() {
      _builder.clearDebugLogging()
    }

    /**
     * Advanced/experiemental settings
     */
    public var advancedPreferences: com.github.solridex.wholphin.preferences.AdvancedPreferences
      /**
       * When the field is unset, this returns the default instance rather than null. Use
       * hasAdvancedPreferences to tell the two apart.
       */
      @JvmName("getAdvancedPreferences")
      get() = _builder.getAdvancedPreferences()
      @JvmName("setAdvancedPreferences")
      set(value) {
        _builder.setAdvancedPreferences(value)
      }
    /**
     * Advanced/experiemental settings
     */
    public fun clearAdvancedPreferences() {
      _builder.clearAdvancedPreferences()
    }
    /**
     * Advanced/experiemental settings
     *
     * @return Whether the advancedPreferences field is set.
     */
    public fun hasAdvancedPreferences(): kotlin.Boolean {
      return _builder.hasAdvancedPreferences()
    }
    public val AppPreferencesKt.Dsl.advancedPreferencesOrNull: com.github.solridex.wholphin.preferences.AdvancedPreferences?
      get() = _builder.advancedPreferencesOrNull

    public var signInAutomatically: kotlin.Boolean
      @JvmName("getSignInAutomatically")
      get() = _builder.getSignInAutomatically()
      @JvmName("setSignInAutomatically")
      set(value) {
        _builder.setSignInAutomatically(value)
      }
    public fun clearSignInAutomatically() {
      _builder.clearSignInAutomatically()
    }

    public var photoPreferences: com.github.solridex.wholphin.preferences.PhotoPreferences
      /**
       * When the field is unset, this returns the default instance rather than null. Use
       * hasPhotoPreferences to tell the two apart.
       */
      @JvmName("getPhotoPreferences")
      get() = _builder.getPhotoPreferences()
      @JvmName("setPhotoPreferences")
      set(value) {
        _builder.setPhotoPreferences(value)
      }
    public fun clearPhotoPreferences() {
      _builder.clearPhotoPreferences()
    }
    /**
     * @return Whether the photoPreferences field is set.
     */
    public fun hasPhotoPreferences(): kotlin.Boolean {
      return _builder.hasPhotoPreferences()
    }
    public val AppPreferencesKt.Dsl.photoPreferencesOrNull: com.github.solridex.wholphin.preferences.PhotoPreferences?
      get() = _builder.photoPreferencesOrNull
  }
}
