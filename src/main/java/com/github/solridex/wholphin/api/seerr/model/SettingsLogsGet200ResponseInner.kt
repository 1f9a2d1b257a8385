/*
 * Holds one log entry decoded by kotlinx.serialization; every field defaults to null, so JSON
 * lacking any of these keys still decodes, and the timestamp stays an unparsed string.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class SettingsLogsGet200ResponseInner (

    @SerialName(value = "label") val label: kotlin.String? = null,

    @SerialName(value = "level") val level: kotlin.String? = null,

    @SerialName(value = "message") val message: kotlin.String? = null,

    @SerialName(value = "timestamp") val timestamp: kotlin.String? = null

)
