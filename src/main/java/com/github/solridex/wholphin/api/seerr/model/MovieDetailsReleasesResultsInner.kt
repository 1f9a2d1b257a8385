/*
 * Holds one country's release entry from movie details, mapping snake_case JSON keys such as the
 * ISO 3166-1 code onto nullable properties.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON that omits any key still decodes.
 */
@Serializable
data class MovieDetailsReleasesResultsInner(
    @SerialName("iso_3166_1")
    val iso31661: kotlin.String? = null,
    @SerialName("rating")
    val rating: kotlin.String? = null,
    @SerialName("release_dates")
    val releaseDates: kotlin.collections.List<MovieDetailsReleasesResultsInnerReleaseDatesInner>? = null,
)
