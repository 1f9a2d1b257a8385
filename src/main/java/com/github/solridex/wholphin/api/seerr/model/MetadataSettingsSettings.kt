/*
 * Holds the TV and anime metadata source choices. Each is an optional enum that decodes from the
 * lowercase strings tvdb or tmdb.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MetadataSettingsSettings(
    val tv: Tv? = null,
    val anime: Anime? = null
) {

    /**
     * Values: tvdb,tmdb
     */
    @Serializable
    enum class Anime(val value: String) {
        /**
         * The SerialName, not the constant name, sets the string used in JSON.
         */
        @SerialName(value = "tvdb")
        TVDB("tvdb"),
        @SerialName(value = "tmdb")
        TMDB("tmdb"),
    }

    /**
     * Values: tvdb,tmdb
     */
    @Serializable
    enum class Tv(val value: String) {
        @SerialName(value = "tvdb")
        TVDB("tvdb"),
        @SerialName(value = "tmdb")
        TMDB("tmdb"),
    }
}
