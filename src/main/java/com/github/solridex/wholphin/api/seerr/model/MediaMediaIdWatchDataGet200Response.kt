/*
 * Response model holding two optional watch-data payloads of the same type, read from the JSON
 * keys "data" and "data4k".
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so kotlinx.serialization still decodes a response that omits either
 * key.
 */
@Serializable
data class MediaMediaIdWatchDataGet200Response(
    @SerialName("data")
    val data: MediaMediaIdWatchDataGet200ResponseData? =
        null,

    @SerialName("data4k")
    val data4k: MediaMediaIdWatchDataGet200ResponseData? =
        null,

    )
