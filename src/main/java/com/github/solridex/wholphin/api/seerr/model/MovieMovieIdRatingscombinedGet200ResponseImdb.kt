package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key decodes as null; criticsScore is IMDb's decimal rating.
 */
@Serializable

data class MovieMovieIdRatingscombinedGet200ResponseImdb (

    @SerialName(value = "title") val title: kotlin.String? = null,

    @SerialName(value = "url") val url: kotlin.String? = null,

    @SerialName(value = "criticsScore") @Contextual val criticsScore: java.math.BigDecimal? = null

)
