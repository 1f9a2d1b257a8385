/*
 * Pushbullet notification settings model whose JSON field names are fixed by SerialName, with the
 * token details nested in an options object.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input missing any key still decodes.
 */
@Serializable
data class PushbulletSettings(
    @SerialName(value = "enabled") val enabled: kotlin.Boolean? = null,
    @SerialName(value = "types") val types: kotlin.Int? = null,
    @SerialName(value = "options") val options: PushbulletSettingsOptions? = null,
)
