/*
 * Models one push subscription of a user as decoded from JSON by kotlinx.serialization.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so decoding tolerates missing keys.
 */
@Serializable
data class UserUserIdPushSubscriptionsGet200Response(
    @SerialName(value = "endpoint")
    val endpoint: kotlin.String? = null,
    @SerialName(value = "p256dh")
    val p256dh: kotlin.String? = null,
    @SerialName(value = "auth")
    val auth: kotlin.String? = null,
    @SerialName(value = "userAgent")
    val userAgent: kotlin.String? = null,
)
