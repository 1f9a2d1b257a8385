/*
 * Holds one episode record decoded by kotlinx.serialization; every field is nullable and defaults
 * to null when missing from the input.
 */
package com.github.solridex.wholphin.api.seerr.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Episode(
    val id: Int? = null,
    val name: String? = null,
    val airDate: String? = null,
    val episodeNumber: Int? = null,
    val overview: String? = null,
    val productionCode: String? = null,
    val seasonNumber: Int? = null,
    val showId: Int? = null,
    val stillPath: String? = null,
    @Contextual
    val voteAverage: BigDecimal? = null,
    val voteCount: Int? = null,
)
