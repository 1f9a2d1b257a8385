/*
 * Serializable request body that carries a user's permissions as one integer.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class UserUserIdSettingsPermissionsPostRequest (
    val permissions: Int
)
