/*
 * Serializable request body holding one required token, written under the JSON key authToken.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthPlexPostRequest(
    @SerialName("authToken") val authToken: kotlin.String
)
