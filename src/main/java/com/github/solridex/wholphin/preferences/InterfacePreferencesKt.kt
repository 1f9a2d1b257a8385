/*
 * Wraps an InterfacePreferences protobuf builder in a Kotlin DSL whose properties forward every
 * read and write straight to that builder. Dsl instances come only from _create and become a
 * message only through _build. Code using it therefore creates Dsl around a builder, mutates it
 * inside a block, and then builds once. Each enum field appears twice: as the enum property and as
 * an Int ...Value property over the same stored number. The rememberedTabs map is edited through
 * DslMap extensions, and nested message fields add has... checks and ...OrNull reads.
 */
package com.github.solridex.wholphin.preferences

object InterfacePreferencesKt {
    /**
     * Dsl holds no state besides _builder, so every read returns what the builder currently holds,
     * including edits made earlier in the same block.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.github.solridex.wholphin.preferences.InterfacePreferences.Builder
    ) {
        companion object {
            /**
             * PublishedApi lets public inline builder functions call this internal factory from
             * inlined code. JvmSynthetic hides it from Java source.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.github.solridex.wholphin.preferences.InterfacePreferences.Builder): Dsl = Dsl(builder)
        }

        /**
         * The returned message does not change if this Dsl's builder is edited after the build.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.github.solridex.wholphin.preferences.InterfacePreferences = _builder.build()

        /**
         * When the stored number matches no ThemeSongVolume constant, this getter yields
         * UNRECOGNIZED instead of failing. clearPlayThemeSongs resets the number to 0.
         */
        var playThemeSongs: com.github.solridex.wholphin.preferences.ThemeSongVolume
            @JvmName("getPlayThemeSongs")
            get() = _builder.getPlayThemeSongs()
            @JvmName("setPlayThemeSongs")
            set(value) {
                _builder.setPlayThemeSongs(value)
            }
        fun clearPlayThemeSongs() {
            _builder.clearPlayThemeSongs()
        }
        /**
         * This is the raw number behind playThemeSongs. Writing, say, 7 when no constant has that
         * number stores 7 as is, and playThemeSongs then reads UNRECOGNIZED. There is no separate
         * clear for this alias.
         */
        var playThemeSongsValue: kotlin.Int
            @JvmName("getPlayThemeSongsValue")
            get() = _builder.getPlayThemeSongsValue()
            @JvmName("setPlayThemeSongsValue")
            set(value) {
                _builder.setPlayThemeSongsValue(value)
            }

        /**
         * Plain boolean fields like this one read false until set, and their clear functions put
         * them back to false.
         */
        var rememberSelectedTab: kotlin.Boolean
            @JvmName("getRememberSelectedTab")
            get() = _builder.getRememberSelectedTab()
            @JvmName("setRememberSelectedTab")
            set(value) {
                _builder.setRememberSelectedTab(value)
            }
        fun clearRememberSelectedTab() {
            _builder.clearRememberSelectedTab()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        class RememberedTabsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * Each read wraps what getRememberedTabsMap returns in a new DslMap. Edits go through the
          * extensions below, which call the builder directly.
          */
         val rememberedTabs: com.google.protobuf.kotlin.DslMap<
                kotlin.String,
                kotlin.Int,
                RememberedTabsProxy
        >
            @kotlin.jvm.JvmSynthetic
            @JvmName("getRememberedTabsMap")
            get() = com.google.protobuf.kotlin.DslMap(
                _builder.getRememberedTabsMap()
            )
        /**
         * Because it is typed on DslMap with RememberedTabsProxy, this put applies only to
         * rememberedTabs, even though other String-to-Int maps share the key and value types. An
         * existing key gets its value replaced.
         */
        @JvmName("putRememberedTabs")
        fun com.google.protobuf.kotlin.DslMap<
                kotlin.String,
                kotlin.Int,
                RememberedTabsProxy
        >
                .put(key: kotlin.String, value: kotlin.Int) {
             _builder.putRememberedTabs(key, value)
         }
        /**
         * Allows index syntax such as rememberedTabs["movies"] = 3 inside a block, which forwards
         * to put.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("setRememberedTabs")
        inline operator fun com.google.protobuf.kotlin.DslMap<
                kotlin.String,
                kotlin.Int,
                RememberedTabsProxy
        >
                .set(key: kotlin.String, value: kotlin.Int) {
             put(key, value)
         }
        /**
         * Removing a key that is not present leaves the map as it was.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("removeRememberedTabs")
        fun com.google.protobuf.kotlin.DslMap<
                kotlin.String,
                kotlin.Int,
                RememberedTabsProxy
        >
                .remove(key: kotlin.String) {
             _builder.removeRememberedTabs(key)
         }
        /**
         * Merges into the current entries: keys in map overwrite matching ones, and keys absent
         * from map stay as they were.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("putAllRememberedTabs")
        fun com.google.protobuf.kotlin.DslMap<
                kotlin.String,
                kotlin.Int,
                RememberedTabsProxy
        >
                .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Int>) {
             _builder.putAllRememberedTabs(map)
         }
        /**
         * Empties only this map field; every other field of the builder keeps its value.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("clearRememberedTabs")
        fun com.google.protobuf.kotlin.DslMap<
                kotlin.String,
                kotlin.Int,
                RememberedTabsProxy
        >
                .clear() {
             _builder.clearRememberedTabs()
         }


        /**
         * Paired with appThemeColorsValue the same way playThemeSongs is paired with its Value
         * property; both read and write the one stored number.
         */
        var appThemeColors: com.github.solridex.wholphin.preferences.AppThemeColors
            @JvmName("getAppThemeColors")
            get() = _builder.getAppThemeColors()
            @JvmName("setAppThemeColors")
            set(value) {
                _builder.setAppThemeColors(value)
            }
        fun clearAppThemeColors() {
            _builder.clearAppThemeColors()
        }
        var appThemeColorsValue: kotlin.Int
            @JvmName("getAppThemeColorsValue")
            get() = _builder.getAppThemeColorsValue()
            @JvmName("setAppThemeColorsValue")
            set(value) {
                _builder.setAppThemeColorsValue(value)
            }

        var navDrawerSwitchOnFocus: kotlin.Boolean
            @JvmName("getNavDrawerSwitchOnFocus")
            get() = _builder.getNavDrawerSwitchOnFocus()
            @JvmName("setNavDrawerSwitchOnFocus")
            set(value) {
                _builder.setNavDrawerSwitchOnFocus(value)
            }
        fun clearNavDrawerSwitchOnFocus() {
            _builder.clearNavDrawerSwitchOnFocus()
        }

        var showClock: kotlin.Boolean
            @JvmName("getShowClock")
            get() = _builder.getShowClock()
            @JvmName("setShowClock")
            set(value) {
                _builder.setShowClock(value)
            }
        fun clearShowClock() {
            _builder.clearShowClock()
        }

        /**
         * For message fields the getter returns the default instance when the field is unset,
         * never null. Use hasSubtitlesPreferences or subtitlesPreferencesOrNull to tell an unset
         * field from a set but empty message.
         */
        var subtitlesPreferences: com.github.solridex.wholphin.preferences.SubtitlePreferences
            @JvmName("getSubtitlesPreferences")
            get() = _builder.getSubtitlesPreferences()
            @JvmName("setSubtitlesPreferences")
            set(value) {
                _builder.setSubtitlesPreferences(value)
            }
        fun clearSubtitlesPreferences() {
            _builder.clearSubtitlesPreferences()
        }
        fun hasSubtitlesPreferences(): kotlin.Boolean {
            return _builder.hasSubtitlesPreferences()
        }
        /**
         * Declared as an extension on Dsl inside Dsl, so it is usable only within a DSL block. It
         * gives null when the field is unset and the stored message otherwise.
         */
        val com.github.solridex.wholphin.preferences.InterfacePreferencesKt.Dsl.subtitlesPreferencesOrNull: com.github.solridex.wholphin.preferences.SubtitlePreferences?
            get() = _builder.subtitlesPreferencesOrNull

        /**
         * Same pattern as subtitlesPreferences: setting stores the message so hasLiveTvPreferences
         * turns true, and clear makes it false again.
         */
        var liveTvPreferences: com.github.solridex.wholphin.preferences.LiveTvPreferences
            @JvmName("getLiveTvPreferences")
            get() = _builder.getLiveTvPreferences()
            @JvmName("setLiveTvPreferences")
            set(value) {
                _builder.setLiveTvPreferences(value)
            }
        fun clearLiveTvPreferences() {
            _builder.clearLiveTvPreferences()
        }
        fun hasLiveTvPreferences(): kotlin.Boolean {
            return _builder.hasLiveTvPreferences()
        }
        val com.github.solridex.wholphin.preferences.InterfacePreferencesKt.Dsl.liveTvPreferencesOrNull: com.github.solridex.wholphin.preferences.LiveTvPreferences?
            get() = _builder.liveTvPreferencesOrNull

        /**
         * Enum field with the backdropStyleValue number alias below; it follows the same
         * UNRECOGNIZED rule as playThemeSongs.
         */
        var backdropStyle: com.github.solridex.wholphin.preferences.BackdropStyle
            @JvmName("getBackdropStyle")
            get() = _builder.getBackdropStyle()
            @JvmName("setBackdropStyle")
            set(value) {
                _builder.setBackdropStyle(value)
            }
        fun clearBackdropStyle() {
            _builder.clearBackdropStyle()
        }
        var backdropStyleValue: kotlin.Int
            @JvmName("getBackdropStyleValue")
            get() = _builder.getBackdropStyleValue()
            @JvmName("setBackdropStyleValue")
            set(value) {
                _builder.setBackdropStyleValue(value)
            }

        /**
         * Same SubtitlePreferences type as subtitlesPreferences but a separate field, so setting
         * or clearing one leaves the other untouched.
         */
        var hdrSubtitlesPreferences: com.github.solridex.wholphin.preferences.SubtitlePreferences
            @JvmName("getHdrSubtitlesPreferences")
            get() = _builder.getHdrSubtitlesPreferences()
            @JvmName("setHdrSubtitlesPreferences")
            set(value) {
                _builder.setHdrSubtitlesPreferences(value)
            }
        fun clearHdrSubtitlesPreferences() {
            _builder.clearHdrSubtitlesPreferences()
        }
        fun hasHdrSubtitlesPreferences(): kotlin.Boolean {
            return _builder.hasHdrSubtitlesPreferences()
        }
        val com.github.solridex.wholphin.preferences.InterfacePreferencesKt.Dsl.hdrSubtitlesPreferencesOrNull: com.github.solridex.wholphin.preferences.SubtitlePreferences?
            get() = _builder.hdrSubtitlesPreferencesOrNull

        /**
         * Nested message field with has and OrNull companions; its getter gives the default
         * ScreensaverPreferences when nothing was set.
         */
        var screensaverPreference: com.github.solridex.wholphin.preferences.ScreensaverPreferences
            @JvmName("getScreensaverPreference")
            get() = _builder.getScreensaverPreference()
            @JvmName("setScreensaverPreference")
            set(value) {
                _builder.setScreensaverPreference(value)
            }
        fun clearScreensaverPreference() {
            _builder.clearScreensaverPreference()
        }
        fun hasScreensaverPreference(): kotlin.Boolean {
            return _builder.hasScreensaverPreference()
        }
        val com.github.solridex.wholphin.preferences.InterfacePreferencesKt.Dsl.screensaverPreferenceOrNull: com.github.solridex.wholphin.preferences.ScreensaverPreferences?
            get() = _builder.screensaverPreferenceOrNull

        /**
         * Reads false unless set; clearEnableMediaManagement restores false.
         */
        var enableMediaManagement: kotlin.Boolean
            @JvmName("getEnableMediaManagement")
            get() = _builder.getEnableMediaManagement()
            @JvmName("setEnableMediaManagement")
            set(value) {
                _builder.setEnableMediaManagement(value)
            }
        fun clearEnableMediaManagement() {
            _builder.clearEnableMediaManagement()
        }
    }
}
