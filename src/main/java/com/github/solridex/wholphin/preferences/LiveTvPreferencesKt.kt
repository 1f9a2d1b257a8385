/*
 * Exposes the four boolean fields of LiveTvPreferences as read-write Kotlin properties, each with
 * a clear function, and all of them forward to one held protobuf builder. The companion's _create
 * wraps a builder, and _build turns it into a message. The liveTvPreferences and copy functions
 * call these two around the caller's block, so every property write has to happen between them.
 */
package com.github.solridex.wholphin.preferences

object LiveTvPreferencesKt {
  /**
   * ProtoDslMarker stops code in a nested DSL block from quietly using this outer receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.github.solridex.wholphin.preferences.LiveTvPreferences.Builder
  ) {
    companion object {
      /**
       * It is internal but marked PublishedApi so that the public inline builder functions can
       * still reach it, because their bodies are copied into each caller.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.github.solridex.wholphin.preferences.LiveTvPreferences.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.github.solridex.wholphin.preferences.LiveTvPreferences = _builder.build()

    var showHeader: kotlin.Boolean
      @JvmName("getShowHeader")
      get() = _builder.getShowHeader()
      @JvmName("setShowHeader")
      set(value) {
        _builder.setShowHeader(value)
      }
    fun clearShowHeader() {
      _builder.clearShowHeader()
    }

    var favoriteChannelsAtBeginning: kotlin.Boolean
      @JvmName("getFavoriteChannelsAtBeginning")
      get() = _builder.getFavoriteChannelsAtBeginning()
      @JvmName("setFavoriteChannelsAtBeginning")
      set(value) {
        _builder.setFavoriteChannelsAtBeginning(value)
      }
    fun clearFavoriteChannelsAtBeginning() {
      _builder.clearFavoriteChannelsAtBeginning()
    }

    var sortByRecentlyWatched: kotlin.Boolean
      @JvmName("getSortByRecentlyWatched")
      get() = _builder.getSortByRecentlyWatched()
      @JvmName("setSortByRecentlyWatched")
      set(value) {
        _builder.setSortByRecentlyWatched(value)
      }
    fun clearSortByRecentlyWatched() {
      _builder.clearSortByRecentlyWatched()
    }

    var colorCodePrograms: kotlin.Boolean
      @JvmName("getColorCodePrograms")
      get() = _builder.getColorCodePrograms()
      @JvmName("setColorCodePrograms")
      set(value) {
        _builder.setColorCodePrograms(value)
      }
    fun clearColorCodePrograms() {
      _builder.clearColorCodePrograms()
    }
  }
}
