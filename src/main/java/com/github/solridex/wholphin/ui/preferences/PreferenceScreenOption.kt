package com.github.solridex.wholphin.ui.preferences

/**
 * The settings screens, each showing one of the group lists of AppPreferenceKt.kt.
 */
enum class PreferenceScreenOption {
    BASIC,
    ADVANCED,
    EXO_PLAYER,
    MPV,
    LIVE_TV,
    SCREENSAVER,

    /** The navigation drawer's entries (NavDrawerPreferencesPage). */
    NAV_DRAWER,
}
