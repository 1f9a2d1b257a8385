/*
 * Serializable request body with a required email and password, each stored under a JSON key of
 * the same name.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthLocalPostRequest(
    @SerialName("email") val email: kotlin.String,
    @SerialName("password") val password: kotlin.String
)
