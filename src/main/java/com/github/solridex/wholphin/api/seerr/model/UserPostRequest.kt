/*
 * Serializable body with an optional email, username and permissions integer, each defaulting to
 * null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class UserPostRequest(
    val email: String? = null,
    val username: String? = null,
    val permissions: Int? = null,
)
