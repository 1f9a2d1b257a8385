/*
 * Holds the optional message text of an error response body; null when omitted.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class KeywordKeywordIdGet500Response (

    @SerialName(value = "message")
    val message: kotlin.String? = null

)
