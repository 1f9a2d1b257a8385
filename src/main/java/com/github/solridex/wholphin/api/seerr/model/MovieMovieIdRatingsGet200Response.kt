/*
 * Holds a movie's ratings response, decoded with kotlinx.serialization. Every field is nullable
 * and defaults to null, so a key missing from the JSON decodes to null instead of failing.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class MovieMovieIdRatingsGet200Response (

    val title: kotlin.String? = null,

    val year: kotlin.Int? = null,

    val url: kotlin.String? = null,

    val criticsScore: kotlin.Int? = null,

    val criticsRating: CriticsRating? = null,

    val audienceScore: kotlin.Int? = null,

    val audienceRating: AudienceRating? = null

) {

    /**
     *
     *
     * Values: ROTTEN,FRESH,CERTIFIED_FRESH
     */
    @Serializable

    enum class CriticsRating(val value: kotlin.String) {

        @SerialName(value = "Rotten") ROTTEN("Rotten"),

        @SerialName(value = "Fresh") FRESH("Fresh"),

        @SerialName(value = "Certified Fresh") CERTIFIED_FRESH("Certified Fresh");

    }

    /**
     *
     *
     * Values: SPILLED,UPRIGHT
     */
    @Serializable

    enum class AudienceRating(val value: kotlin.String) {

        /**
         * The value property repeats the serial name, so callers can read the wire string without
         * going through the serializer.
         */
        @SerialName(value = "Spilled") SPILLED("Spilled"),

        @SerialName(value = "Upright") UPRIGHT("Upright");

    }


}
