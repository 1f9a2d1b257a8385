package com.github.solridex.wholphin.ui.preferences.subtitle

import com.github.solridex.wholphin.preferences.SubtitlePreferences

/**
 * Changes are applied to a builder and a new value is built, so callers must use the returned
 * value.
 */
inline fun SubtitlePreferences.update(
    block: SubtitlePreferences.Builder.() -> Unit,
): SubtitlePreferences = toBuilder().apply(block).build()
