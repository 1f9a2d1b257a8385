/*
 * Decodes a reply holding one optional message, null when the JSON omits it.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class SettingsMetadatasTestPost200Response (

    @SerialName(value = "message") val message: kotlin.String? = null

)
