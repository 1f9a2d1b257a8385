/*
 * Holds a JSON-serializable body where only mediaType is required and every other field defaults
 * to null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RequestRequestIdPutRequest(
    val mediaType: MediaType,
    val seasons: List<Int>? = null,
    val is4k: Boolean? = null,
    @SerialName(value = "serverId") val serverid: kotlin.Int? = null,
    @SerialName(value = "profileId") val profileid: kotlin.Int? = null,
    val rootFolder: kotlin.String? = null,
    @SerialName(value = "languageProfileId") val languageProfileid: kotlin.Int? = null,
    @SerialName(value = "userId") val userid: kotlin.Int? = null
) {
    @Serializable
    enum class MediaType(val value: kotlin.String) {
        /**
         * The JSON form comes from SerialName, which here equals value.
         */
        @SerialName(value = "movie") MOVIE("movie"),
        @SerialName(value = "tv") TV("tv");
    }
}
