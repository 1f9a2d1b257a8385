/*
 * Holds optional webhook settings as a kotlinx serializable value, where every field defaults to
 * null when absent.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class WebhookSettingsOptions(
    val webhookUrl: String? = null,
    val authHeader: String? = null,
    val jsonPayload: String? = null,
    val supportVariables: Boolean? = null,
)
