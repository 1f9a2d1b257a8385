/*
 * Holds a media request body for kotlinx.serialization, where only mediaType and mediaId are
 * required and SerialName maps the lowercase-id properties to camelCase JSON keys.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class RequestPostRequest(
    val mediaType: MediaType,
    val mediaId: Int,
    @SerialName("tvdbId")
    val tvdbid: Int? = null,
    val seasons: List<Int>? = null,
    val is4k: Boolean? = null,
    @SerialName("serverId")
    val serverid: Int? = null,
    @SerialName("profileId")
    val profileid: Int? = null,
    val rootFolder: String? = null,
    @SerialName("languageProfileId")
    val languageProfileid: Int? = null,
    @SerialName("userId")
    val userid: Int? = null,
) {
    /**
     * SerialName sets each constant's JSON string, and value repeats that string for direct use.
     */
    @Serializable
    public enum class MediaType(
        public val value: String,
    ) {
        @SerialName("movie")
        MOVIE("movie"),
        @SerialName("tv")
        TV("tv"),
    }
}
