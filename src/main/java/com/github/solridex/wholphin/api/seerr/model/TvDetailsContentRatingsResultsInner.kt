package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Content rating of a series in one country, keyed by ISO 3166-1 code.
 */
@Serializable
data class TvDetailsContentRatingsResultsInner(
    @SerialName("iso_3166_1")
    val iso31661: String? = null,
    val rating: String? = null,
)
