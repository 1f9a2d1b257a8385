/*
 * Decodes a combined ratings response with an rt entry and an imdb entry, each null when its key
 * is absent.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName keeps the JSON keys fixed even if the properties are renamed.
 */
@Serializable

data class MovieMovieIdRatingscombinedGet200Response (

    @SerialName(value = "rt") val rt: MovieMovieIdRatingsGet200Response? = null,

    @SerialName(value = "imdb") val imdb: MovieMovieIdRatingscombinedGet200ResponseImdb? = null

)
