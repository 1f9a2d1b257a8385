/*
 * Serializable reply saying whether a user has a password, or null when the field is missing.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class UserUserIdSettingsPasswordGet200Response(
    val hasPassword: Boolean? = null
)
