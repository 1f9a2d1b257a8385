/*
 * Models one TV entry from a Seerr response for kotlinx serialization; every field is nullable
 * with a null default, so absent JSON keys decode to null.
 */
package com.github.solridex.wholphin.api.seerr.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The Contextual BigDecimal fields need a BigDecimal serializer registered in the Json module, or
 * encoding and decoding this class fails at runtime.
 */
@Serializable
data class TvResult(
    val id: Int? = null,
    val mediaType: String? = null,

    @Contextual
    val popularity: BigDecimal? = null,
    val posterPath: String? = null,
    val backdropPath: String? = null,
    val voteCount: Int? = null,

    @Contextual
    val voteAverage: BigDecimal? = null,
    val genreIds: List<Int>? = null,
    val overview: String? = null,
    val originalLanguage: String? = null,
    val name: String? = null,
    val originalName: String? = null,
    val originCountry: List<String>? = null,
    val firstAirDate: String? = null,
    val mediaInfo: MediaInfo? = null,
)
