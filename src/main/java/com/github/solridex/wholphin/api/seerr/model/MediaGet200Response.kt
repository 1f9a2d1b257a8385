/*
 * Holds a paged media list decoded from JSON, pairing page details with the media entries.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so decoding still succeeds when either JSON key is missing.
 */
@Serializable
data class MediaGet200Response(
    @SerialName(value = "pageInfo") val pageInfo: PageInfo? = null,
    @SerialName(value = "results") val results: List<MediaInfo>? = null
)
