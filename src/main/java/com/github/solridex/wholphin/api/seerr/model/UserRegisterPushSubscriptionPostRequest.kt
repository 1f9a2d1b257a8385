package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Endpoint, auth and p256dh have no defaults, so decoding fails if any is missing; only userAgent
 * may be absent.
 */
@Serializable
data class UserRegisterPushSubscriptionPostRequest(
    /* Push subscription endpoint */
    @SerialName(value = "endpoint")
    val endpoint: kotlin.String,
    /* Push subscription auth key */
    @SerialName(value = "auth")
    val auth: kotlin.String,
    /* Push subscription public key */
    @SerialName(value = "p256dh")
    val p256dh: kotlin.String,
    @SerialName(value = "userAgent")
    val userAgent: kotlin.String? = null,
)
