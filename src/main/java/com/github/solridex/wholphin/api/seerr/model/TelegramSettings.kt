/*
 * Serializable Telegram settings with nested options; each field defaults to null, so absent keys
 * still decode.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class TelegramSettings(
    val enabled: Boolean? = null,
    val types: Int? = null,
    val options: TelegramSettingsOptions? = null,
)
