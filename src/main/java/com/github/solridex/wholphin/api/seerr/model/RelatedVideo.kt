/*
 * Holds one related video as a serializable data class whose fields are all nullable with null
 * defaults, so JSON lacking any of these keys still decodes. The JSON key "size" is read into
 * propertySize, and the nested Type enum maps the JSON type strings to constants.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The video specification used by TheMovieDB.
 *
 * @param url URL of the video
 */

@Serializable
data class RelatedVideo(

    @SerialName(value = "url")
    val url: kotlin.String? = null,

    @SerialName(value = "key")
    val key: kotlin.String? = null,

    @SerialName(value = "name")
    val name: kotlin.String? = null,

    @SerialName(value = "size")
    val propertySize: kotlin.Int? = null,

    @SerialName(value = "type")
    val type: RelatedVideo.Type? = null,

    @SerialName(value = "site")
    val site: kotlin.String? = null

) {

    /**
     * Values: CLIP, TEASER, TRAILER, FEATURETTE, OPENING_CREDITS, BEHIND_THE_SCENES, BLOOPERS
     */
    @Serializable
    enum class Type(val value: kotlin.String) {

        /**
         * Decoding matches this SerialName text exactly, case included; value carries the same
         * string for code that needs it outside serialization.
         */
        @SerialName(value = "Clip")
        CLIP("Clip"),

        @SerialName(value = "Teaser")
        TEASER("Teaser"),

        @SerialName(value = "Trailer")
        TRAILER("Trailer"),

        @SerialName(value = "Featurette")
        FEATURETTE("Featurette"),

        /**
         * The JSON text has a space, unlike the constant name OPENING_CREDITS, so this SerialName
         * is what lets "Opening Credits" decode to it.
         */
        @SerialName(value = "Opening Credits")
        OPENING_CREDITS("Opening Credits"),

        @SerialName(value = "Behind the Scenes")
        BEHIND_THE_SCENES("Behind the Scenes"),

        @SerialName(value = "Bloopers")
        BLOOPERS("Bloopers");

    }

}
