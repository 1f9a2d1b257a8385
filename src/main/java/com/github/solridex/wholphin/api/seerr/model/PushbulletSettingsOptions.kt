/*
 * Holds the Pushbullet access token and channel tag nested under the settings' options field.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be omitted.
 */
@Serializable
data class PushbulletSettingsOptions(
    @SerialName(value = "accessToken") val accessToken: kotlin.String? = null,
    @SerialName(value = "channelTag") val channelTag: kotlin.String? = null,
)
