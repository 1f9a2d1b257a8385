/*
 * Holds one paged studio movie-discovery response (paging counts, studio, movie results) decoded
 * from JSON by kotlinx.serialization.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so JSON missing any of these keys still decodes.
 */
@Serializable
data class DiscoverMoviesStudioStudioIdGet200Response(

    @SerialName(value = "page") val page: Int? = null,
    @SerialName(value = "totalPages") val totalPages: Int? = null,
    @SerialName(value = "totalResults") val totalResults: Int? = null,
    @SerialName(value = "studio") val studio: ProductionCompany? = null,
    @SerialName(value = "results") val results: List<MovieResult>? = null
)
