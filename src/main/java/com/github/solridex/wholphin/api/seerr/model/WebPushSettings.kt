package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Settings for Web Push notification agent
 */
@Serializable
data class WebPushSettings(
    /* Enable the Web Push notification agent */
    val enabled: Boolean? = null,
    /* The types of notifications that will be sent */
    val types: Int? = null,
)
