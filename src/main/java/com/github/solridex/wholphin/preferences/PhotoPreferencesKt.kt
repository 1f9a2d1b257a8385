/*
 * Maps the two PhotoPreferences fields, a Long and a Boolean, onto Kotlin properties with matching
 * clear functions, all forwarding to one wrapped protobuf builder. The builder comes in through
 * _create and leaves through _build, which the photoPreferences and copy functions call around the
 * caller's block.
 */
package com.github.solridex.wholphin.preferences

object PhotoPreferencesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.PhotoPreferences.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.PhotoPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.PhotoPreferences = _builder.build()

    /**
     * The setter passes the Long through unchanged and no range is enforced here, so zero or
     * negative values are stored as given.
     */
    var slideshowDuration: kotlin.Long
      @JvmName("getSlideshowDuration")
      get() = _builder.getSlideshowDuration()
      @JvmName("setSlideshowDuration")
      set(value) {
        _builder.setSlideshowDuration(value)
      }
    fun clearSlideshowDuration() {
      _builder.clearSlideshowDuration()
    }

    var slideshowPlayVideos: kotlin.Boolean
      @JvmName("getSlideshowPlayVideos")
      get() = _builder.getSlideshowPlayVideos()
      @JvmName("setSlideshowPlayVideos")
      set(value) {
        _builder.setSlideshowPlayVideos(value)
      }
    fun clearSlideshowPlayVideos() {
      _builder.clearSlideshowPlayVideos()
    }
  }
}
