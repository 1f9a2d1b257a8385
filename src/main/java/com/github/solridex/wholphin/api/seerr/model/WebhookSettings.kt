package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Settings for webhook notification agent
 */
@Serializable
data class WebhookSettings(
    /* Enable the Webhook notification agent */
    val enabled: Boolean? = null,
    /* The types of notifications that will be sent */
    val types: Int? = null,
    val options: WebhookSettingsOptions? = null,
)
