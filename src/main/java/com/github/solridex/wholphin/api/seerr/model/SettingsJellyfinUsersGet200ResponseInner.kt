/*
 * Serializable user record; every field defaults to null, so JSON missing any of these keys still
 * decodes.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class SettingsJellyfinUsersGet200ResponseInner(
    val username: String? = null,
    val id: String? = null,
    val thumb: String? = null,
    val email: String? = null,
)
