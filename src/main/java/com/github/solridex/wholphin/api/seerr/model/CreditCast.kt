/*
 * Holds one cast credit as a kotlinx.serialization data class. Film fields (title, releaseDate)
 * and series fields (name, firstAirDate, episodeCount) sit side by side, and every property
 * defaults to null, so a missing key decodes as null.
 */
package com.github.solridex.wholphin.api.seerr.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CreditCast(
    val id: Int? = null,
    val originalLanguage: String? = null,
    val episodeCount: Int? = null,
    val overview: String? = null,
    val originCountry: List<String>? = null,
    val originalName: String? = null,
    val voteCount: Int? = null,
    val name: String? = null,
    val mediaType: String? = null,
    @Contextual val popularity: BigDecimal? = null,
    val creditId: String? = null,
    val backdropPath: String? = null,
    val firstAirDate: String? = null,
    @Contextual val voteAverage: BigDecimal? = null,
    val genreIds: List<Int>? = null,
    val posterPath: String? = null,
    val profilePath: String? = null,
    val originalTitle: String? = null,
    val video: Boolean? = null,
    val title: String? = null,
    val adult: Boolean? = null,
    val releaseDate: String? = null,
    val character: String? = null,
    val mediaInfo: MediaInfo? = null,
)
