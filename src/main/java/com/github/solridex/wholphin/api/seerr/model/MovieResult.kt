/*
 * JSON model of one movie in a result list; id, mediaType and title must be present, and the rest
 * may be missing. The BigDecimal fields are @Contextual, so the Json instance that decodes this
 * needs a BigDecimal serializer registered.
 */
package com.github.solridex.wholphin.api.seerr.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MovieResult(
    val id: Int,
    val mediaType: String,
    val title: String,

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
    val originalTitle: String? = null,
    val releaseDate: String? = null,
    val adult: Boolean? = null,
    val video: Boolean? = null,
    val mediaInfo: MediaInfo? = null,
)
