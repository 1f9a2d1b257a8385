/*
 * Serializable reply holding a user's permissions as one integer, or null when the field is
 * missing.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class UserUserIdSettingsPermissionsGet200Response(
    val permissions: Int? = null
)
