/*
 * Provides a mutable builder-style view over PlaybackPreferences for use inside Kotlin lambdas. It
 * covers playback settings such as skip lengths, segment-skip behaviour, bitrate, player backend
 * and display switching. Dsl wraps one PlaybackPreferences.Builder and holds no state of its own,
 * so every property read, write and clear goes straight to that builder. The calls run in a fixed
 * order: _create wraps a builder, the caller's block mutates it through the properties, and _build
 * turns it into an immutable message. Enum fields expose both a typed property and a raw Int
 * property. Message fields add has- and OrNull checks.
 */
package com.github.solridex.wholphin.preferences

object PlaybackPreferencesKt {
  /**
   * Scope for the builder lambda. ProtoDslMarker stops nested DSL receivers from being reached
   * implicitly inside the block. The private constructor means instances come only from _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.PlaybackPreferences.Builder
  ) {
    companion object {
      /**
       * Marked PublishedApi so the public inline functions playbackPreferences and copy can call
       * it from their inlined bodies. JvmSynthetic hides it from Java callers. The Dsl keeps the
       * given builder by reference, so changes go into that exact builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.PlaybackPreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * Finishes the wrapped builder by calling build on it. A property set after this call changes
     * the builder but not the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.PlaybackPreferences = _builder.build()

    /**
     * Reading returns the builder's current value and writing replaces it. Nothing is validated
     * here, so any Long, including a negative one, is passed through unchanged.
     */
    var skipForwardMs: kotlin.Long
      /**
       * Pins the JVM accessor names to get/set plus the field name, matching the builder's own
       * method names.
       */
      @JvmName("getSkipForwardMs")
      get() = _builder.getSkipForwardMs()
      @JvmName("setSkipForwardMs")
      set(value) {
        _builder.setSkipForwardMs(value)
      }
    /**
     * Resets the field to its default value, so a later read returns that default rather than the
     * earlier value.
     */
    fun clearSkipForwardMs() {
      _builder.clearSkipForwardMs()
    }

    var skipBackMs: kotlin.Long
      @JvmName("getSkipBackMs")
      get() = _builder.getSkipBackMs()
      @JvmName("setSkipBackMs")
      set(value) {
        _builder.setSkipBackMs(value)
      }
    fun clearSkipBackMs() {
      _builder.clearSkipBackMs()
    }

    var controllerTimeoutMs: kotlin.Long
      @JvmName("getControllerTimeoutMs")
      get() = _builder.getControllerTimeoutMs()
      @JvmName("setControllerTimeoutMs")
      set(value) {
        _builder.setControllerTimeoutMs(value)
      }
    fun clearControllerTimeoutMs() {
      _builder.clearControllerTimeoutMs()
    }

    var seekBarSteps: kotlin.Int
      @JvmName("getSeekBarSteps")
      get() = _builder.getSeekBarSteps()
      @JvmName("setSeekBarSteps")
      set(value) {
        _builder.setSeekBarSteps(value)
      }
    fun clearSeekBarSteps() {
      _builder.clearSeekBarSteps()
    }

    var showDebugInfo: kotlin.Boolean
      @JvmName("getShowDebugInfo")
      get() = _builder.getShowDebugInfo()
      @JvmName("setShowDebugInfo")
      set(value) {
        _builder.setShowDebugInfo(value)
      }
    fun clearShowDebugInfo() {
      _builder.clearShowDebugInfo()
    }

    var autoPlayNext: kotlin.Boolean
      @JvmName("getAutoPlayNext")
      get() = _builder.getAutoPlayNext()
      @JvmName("setAutoPlayNext")
      set(value) {
        _builder.setAutoPlayNext(value)
      }
    fun clearAutoPlayNext() {
      _builder.clearAutoPlayNext()
    }

    var autoPlayNextDelaySeconds: kotlin.Long
      @JvmName("getAutoPlayNextDelaySeconds")
      get() = _builder.getAutoPlayNextDelaySeconds()
      @JvmName("setAutoPlayNextDelaySeconds")
      set(value) {
        _builder.setAutoPlayNextDelaySeconds(value)
      }
    fun clearAutoPlayNextDelaySeconds() {
      _builder.clearAutoPlayNextDelaySeconds()
    }

    var skipBackOnResumeSeconds: kotlin.Long
      @JvmName("getSkipBackOnResumeSeconds")
      get() = _builder.getSkipBackOnResumeSeconds()
      @JvmName("setSkipBackOnResumeSeconds")
      set(value) {
        _builder.setSkipBackOnResumeSeconds(value)
      }
    fun clearSkipBackOnResumeSeconds() {
      _builder.clearSkipBackOnResumeSeconds()
    }

    var maxBitrate: kotlin.Long
      @JvmName("getMaxBitrate")
      get() = _builder.getMaxBitrate()
      @JvmName("setMaxBitrate")
      set(value) {
        _builder.setMaxBitrate(value)
      }
    fun clearMaxBitrate() {
      _builder.clearMaxBitrate()
    }

    /**
     * Typed view of the enum field. It shares storage with skipIntrosValue below, so writing
     * either one changes what both of them read.
     */
    var skipIntros: com.github.solridex.wholphin.preferences.SkipSegmentBehavior
      @JvmName("getSkipIntros")
      get() = _builder.getSkipIntros()
      @JvmName("setSkipIntros")
      set(value) {
        _builder.setSkipIntros(value)
      }
    /**
     * Raw number behind skipIntros. Setting a number that has no matching SkipSegmentBehavior
     * constant keeps that number, while the typed skipIntros then reads UNRECOGNIZED. The other
     * enum pairs below follow the same rule.
     */
    var skipIntrosValue: kotlin.Int
      @JvmName("getSkipIntrosValue")
      get() = _builder.getSkipIntrosValue()
      @JvmName("setSkipIntrosValue")
      set(value) {
        _builder.setSkipIntrosValue(value)
      }
    /**
     * One clear resets both the typed and the raw view, because they are a single field.
     */
    fun clearSkipIntros() {
      _builder.clearSkipIntros()
    }

    var skipOutros: com.github.solridex.wholphin.preferences.SkipSegmentBehavior
      @JvmName("getSkipOutros")
      get() = _builder.getSkipOutros()
      @JvmName("setSkipOutros")
      set(value) {
        _builder.setSkipOutros(value)
      }
    var skipOutrosValue: kotlin.Int
      @JvmName("getSkipOutrosValue")
      get() = _builder.getSkipOutrosValue()
      @JvmName("setSkipOutrosValue")
      set(value) {
        _builder.setSkipOutrosValue(value)
      }
    fun clearSkipOutros() {
      _builder.clearSkipOutros()
    }

    var skipCommercials: com.github.solridex.wholphin.preferences.SkipSegmentBehavior
      @JvmName("getSkipCommercials")
      get() = _builder.getSkipCommercials()
      @JvmName("setSkipCommercials")
      set(value) {
        _builder.setSkipCommercials(value)
      }
    var skipCommercialsValue: kotlin.Int
      @JvmName("getSkipCommercialsValue")
      get() = _builder.getSkipCommercialsValue()
      @JvmName("setSkipCommercialsValue")
      set(value) {
        _builder.setSkipCommercialsValue(value)
      }
    fun clearSkipCommercials() {
      _builder.clearSkipCommercials()
    }

    var skipRecaps: com.github.solridex.wholphin.preferences.SkipSegmentBehavior
      @JvmName("getSkipRecaps")
      get() = _builder.getSkipRecaps()
      @JvmName("setSkipRecaps")
      set(value) {
        _builder.setSkipRecaps(value)
      }
    var skipRecapsValue: kotlin.Int
      @JvmName("getSkipRecapsValue")
      get() = _builder.getSkipRecapsValue()
      @JvmName("setSkipRecapsValue")
      set(value) {
        _builder.setSkipRecapsValue(value)
      }
    fun clearSkipRecaps() {
      _builder.clearSkipRecaps()
    }

    var skipPreviews: com.github.solridex.wholphin.preferences.SkipSegmentBehavior
      @JvmName("getSkipPreviews")
      get() = _builder.getSkipPreviews()
      @JvmName("setSkipPreviews")
      set(value) {
        _builder.setSkipPreviews(value)
      }
    var skipPreviewsValue: kotlin.Int
      @JvmName("getSkipPreviewsValue")
      get() = _builder.getSkipPreviewsValue()
      @JvmName("setSkipPreviewsValue")
      set(value) {
        _builder.setSkipPreviewsValue(value)
      }
    fun clearSkipPreviews() {
      _builder.clearSkipPreviews()
    }

    /**
     * When the field is unset, the getter returns the PlaybackOverrides default instance rather
     * than null, so use hasOverrides or overridesOrNull to tell "unset" apart from "set to
     * defaults".
     */
    var overrides: com.github.solridex.wholphin.preferences.PlaybackOverrides
      @JvmName("getOverrides")
      get() = _builder.getOverrides()
      @JvmName("setOverrides")
      set(value) {
        // Replaces the whole nested message. To change a single inner field, read it, modify a
        // copy and assign it back.
        _builder.setOverrides(value)
      }
    fun clearOverrides() {
      _builder.clearOverrides()
    }
    /**
     * @return Whether the overrides field is set.
     */
    fun hasOverrides(): kotlin.Boolean {
      return _builder.hasOverrides()
    }
    /**
     * Member extension available only inside the DSL block. It forwards to the builder-level
     * overridesOrNull, giving null when hasOverrides is false.
     */
    public val PlaybackPreferencesKt.Dsl.overridesOrNull: com.github.solridex.wholphin.preferences.PlaybackOverrides?
      get() = _builder.overridesOrNull

    var passOutProtectionMs: kotlin.Long
      @JvmName("getPassOutProtectionMs")
      get() = _builder.getPassOutProtectionMs()
      @JvmName("setPassOutProtectionMs")
      set(value) {
        _builder.setPassOutProtectionMs(value)
      }
    fun clearPassOutProtectionMs() {
      _builder.clearPassOutProtectionMs()
    }

    var globalContentScale: com.github.solridex.wholphin.preferences.PrefContentScale
      @JvmName("getGlobalContentScale")
      get() = _builder.getGlobalContentScale()
      @JvmName("setGlobalContentScale")
      set(value) {
        _builder.setGlobalContentScale(value)
      }
    var globalContentScaleValue: kotlin.Int
      @JvmName("getGlobalContentScaleValue")
      get() = _builder.getGlobalContentScaleValue()
      @JvmName("setGlobalContentScaleValue")
      set(value) {
        _builder.setGlobalContentScaleValue(value)
      }
    fun clearGlobalContentScale() {
      _builder.clearGlobalContentScale()
    }

    var showNextUpWhen: com.github.solridex.wholphin.preferences.ShowNextUpWhen
      @JvmName("getShowNextUpWhen")
      get() = _builder.getShowNextUpWhen()
      @JvmName("setShowNextUpWhen")
      set(value) {
        _builder.setShowNextUpWhen(value)
      }
    var showNextUpWhenValue: kotlin.Int
      @JvmName("getShowNextUpWhenValue")
      get() = _builder.getShowNextUpWhenValue()
      @JvmName("setShowNextUpWhenValue")
      set(value) {
        _builder.setShowNextUpWhenValue(value)
      }
    fun clearShowNextUpWhen() {
      _builder.clearShowNextUpWhen()
    }

    var oneClickPause: kotlin.Boolean
      @JvmName("getOneClickPause")
      get() = _builder.getOneClickPause()
      @JvmName("setOneClickPause")
      set(value) {
        _builder.setOneClickPause(value)
      }
    fun clearOneClickPause() {
      _builder.clearOneClickPause()
    }

    var playerBackend: com.github.solridex.wholphin.preferences.PlayerBackend
      @JvmName("getPlayerBackend")
      get() = _builder.getPlayerBackend()
      @JvmName("setPlayerBackend")
      set(value) {
        _builder.setPlayerBackend(value)
      }
    var playerBackendValue: kotlin.Int
      @JvmName("getPlayerBackendValue")
      get() = _builder.getPlayerBackendValue()
      @JvmName("setPlayerBackendValue")
      set(value) {
        _builder.setPlayerBackendValue(value)
      }
    fun clearPlayerBackend() {
      _builder.clearPlayerBackend()
    }

    /**
     * Nested message with the same presence rules as overrides: unset reads as the default
     * instance.
     */
    var mpvOptions: com.github.solridex.wholphin.preferences.MpvOptions
      @JvmName("getMpvOptions")
      get() = _builder.getMpvOptions()
      @JvmName("setMpvOptions")
      set(value) {
        _builder.setMpvOptions(value)
      }
    fun clearMpvOptions() {
      _builder.clearMpvOptions()
    }
    /**
     * @return Whether the mpvOptions field is set.
     */
    fun hasMpvOptions(): kotlin.Boolean {
      return _builder.hasMpvOptions()
    }
    /**
     * Returns null unless hasMpvOptions is true.
     */
    public val PlaybackPreferencesKt.Dsl.mpvOptionsOrNull: com.github.solridex.wholphin.preferences.MpvOptions?
      get() = _builder.mpvOptionsOrNull

    var refreshRateSwitching: kotlin.Boolean
      @JvmName("getRefreshRateSwitching")
      get() = _builder.getRefreshRateSwitching()
      @JvmName("setRefreshRateSwitching")
      set(value) {
        _builder.setRefreshRateSwitching(value)
      }
    fun clearRefreshRateSwitching() {
      _builder.clearRefreshRateSwitching()
    }

    var resolutionSwitching: kotlin.Boolean
      @JvmName("getResolutionSwitching")
      get() = _builder.getResolutionSwitching()
      @JvmName("setResolutionSwitching")
      set(value) {
        _builder.setResolutionSwitching(value)
      }
    fun clearResolutionSwitching() {
      _builder.clearResolutionSwitching()
    }
  }
}
