/*
 * Serializable request body carrying a new password and an optional current password.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class UserUserIdSettingsPasswordPostRequest(
    val newPassword: String,
    val currentPassword: String? = null
)
