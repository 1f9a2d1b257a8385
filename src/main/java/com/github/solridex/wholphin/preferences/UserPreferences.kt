package com.github.solridex.wholphin.preferences

/**
 * The settings in force for the signed-in user.
 */
data class UserPreferences(
    val appPreferences: AppPreferences,
)
