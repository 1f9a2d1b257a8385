package com.github.solridex.wholphin.ui.preferences

/**
 * Which Seerr server dialog the settings page shows.
 */
enum class SeerrDialogMode {
    None,
    Add,
    Remove,
}
