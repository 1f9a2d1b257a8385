/*
 * Exposes the PlaybackOverrides fields as Kotlin properties for use inside a builder block: six
 * booleans, one MediaExtensionStatus enum with a raw Int twin, and a clear function per field.
 * Every accessor forwards to the single wrapped protobuf builder, so a read inside a block sees
 * the earlier writes in that same block. _create and _build mark the start and end of the
 * builder's use, and the playbackOverrides and copy functions call them.
 */
package com.github.solridex.wholphin.preferences

object PlaybackOverridesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.PlaybackOverrides.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.PlaybackOverrides.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.PlaybackOverrides = _builder.build()

    var ac3Supported: kotlin.Boolean
      @JvmName("getAc3Supported")
      get() = _builder.getAc3Supported()
      @JvmName("setAc3Supported")
      set(value) {
        _builder.setAc3Supported(value)
      }
    /**
     * Returns the field to its protobuf default, not to whatever value it held before.
     */
    fun clearAc3Supported() {
      _builder.clearAc3Supported()
    }

    var downmixStereo: kotlin.Boolean
      @JvmName("getDownmixStereo")
      get() = _builder.getDownmixStereo()
      @JvmName("setDownmixStereo")
      set(value) {
        _builder.setDownmixStereo(value)
      }
    fun clearDownmixStereo() {
      _builder.clearDownmixStereo()
    }

    var directPlayAss: kotlin.Boolean
      @JvmName("getDirectPlayAss")
      get() = _builder.getDirectPlayAss()
      @JvmName("setDirectPlayAss")
      set(value) {
        _builder.setDirectPlayAss(value)
      }
    fun clearDirectPlayAss() {
      _builder.clearDirectPlayAss()
    }

    var directPlayPgs: kotlin.Boolean
      @JvmName("getDirectPlayPgs")
      get() = _builder.getDirectPlayPgs()
      @JvmName("setDirectPlayPgs")
      set(value) {
        _builder.setDirectPlayPgs(value)
      }
    fun clearDirectPlayPgs() {
      _builder.clearDirectPlayPgs()
    }

    /**
     * Reads and writes the same stored field as mediaExtensionsEnabledValue. A stored number with
     * no matching constant reads back here as UNRECOGNIZED.
     */
    var mediaExtensionsEnabled: com.github.solridex.wholphin.preferences.MediaExtensionStatus
      @JvmName("getMediaExtensionsEnabled")
      get() = _builder.getMediaExtensionsEnabled()
      @JvmName("setMediaExtensionsEnabled")
      set(value) {
        _builder.setMediaExtensionsEnabled(value)
      }
    /**
     * Works with the raw enum number, so values that no MediaExtensionStatus constant names still
     * survive a read-modify-write through this DSL.
     */
    var mediaExtensionsEnabledValue: kotlin.Int
      @JvmName("getMediaExtensionsEnabledValue")
      get() = _builder.getMediaExtensionsEnabledValue()
      @JvmName("setMediaExtensionsEnabledValue")
      set(value) {
        _builder.setMediaExtensionsEnabledValue(value)
      }
    /**
     * One clear serves both views: it resets the field, so both the enum and the Int read back
     * their defaults.
     */
    fun clearMediaExtensionsEnabled() {
      _builder.clearMediaExtensionsEnabled()
    }

    var directPlayDolbyVisionEL: kotlin.Boolean
      @JvmName("getDirectPlayDolbyVisionEL")
      get() = _builder.getDirectPlayDolbyVisionEL()
      @JvmName("setDirectPlayDolbyVisionEL")
      set(value) {
        _builder.setDirectPlayDolbyVisionEL(value)
      }
    fun clearDirectPlayDolbyVisionEL() {
      _builder.clearDirectPlayDolbyVisionEL()
    }

    var decodeAv1: kotlin.Boolean
      @JvmName("getDecodeAv1")
      get() = _builder.getDecodeAv1()
      @JvmName("setDecodeAv1")
      set(value) {
        _builder.setDecodeAv1(value)
      }
    fun clearDecodeAv1() {
      _builder.clearDecodeAv1()
    }
  }
}
