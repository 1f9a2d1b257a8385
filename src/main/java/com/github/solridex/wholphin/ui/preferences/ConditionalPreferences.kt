/*
 * Bundles a predicate on a T value with preferences sharing that type.
 */
package com.github.solridex.wholphin.ui.preferences

import com.github.solridex.wholphin.preferences.AppPreference

data class ConditionalPreferences<T>(
    val predicate: (T) -> Boolean,
    val preferences: List<AppPreference<T, *>>,
)
