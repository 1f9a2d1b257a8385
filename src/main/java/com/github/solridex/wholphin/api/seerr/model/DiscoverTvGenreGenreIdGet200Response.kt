/*
 * Holds one decoded page of results as a serializable model: paging counts, a genre, and a list of
 * TvResult items.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization accepts JSON with any of these keys
 * missing instead of failing.
 */
@Serializable
data class DiscoverTvGenreGenreIdGet200Response(
    @SerialName(value = "page")
    val page: Int? = null,
    @SerialName(value = "totalPages")
    val totalPages: Int? = null,
    @SerialName(value = "totalResults")
    val totalResults: Int? = null,
    @SerialName(value = "genre")
    val genre: Genre? = null,
    @SerialName(value = "results")
    val results: List<TvResult>? = null,
)
