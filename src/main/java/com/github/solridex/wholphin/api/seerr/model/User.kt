/*
 * Holds one user account's names, tokens, type, permissions, avatar, timestamps and request count
 * as a serializable value.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Only id has no default, so decoding fails without it, while any other field missing from the
 * input becomes null.
 */
@Serializable
data class User(
    val id: Int,
    val email: String? = null,
    val username: String? = null,
    val plexUsername: String? = null,
    val plexToken: String? = null,
    val jellyfinAuthToken: String? = null,
    val userType: Int? = null,
    val permissions: Int? = null,
    val avatar: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val requestCount: Int? = null,
)
