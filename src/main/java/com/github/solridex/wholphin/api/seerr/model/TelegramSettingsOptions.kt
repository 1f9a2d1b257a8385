/*
 * Describes Telegram notification options as a serializable data class whose JSON keys map to
 * properties through @SerialName.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so keys missing from the JSON still decode.
 */
@Serializable

data class TelegramSettingsOptions(

    @SerialName(value = "botUsername") val botUsername: kotlin.String? = null,

    @SerialName(value = "botAPI") val botAPI: kotlin.String? = null,

    @SerialName(value = "chatId") val chatId: kotlin.String? = null,

    @SerialName(value = "messageThreadId") val messageThreadId: kotlin.String? = null,

    @SerialName(value = "sendSilently") val sendSilently: kotlin.Boolean? = null

) {

}
