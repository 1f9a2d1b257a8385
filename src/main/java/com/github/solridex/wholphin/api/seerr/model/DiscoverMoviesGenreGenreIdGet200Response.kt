/*
 * Models one page of genre-filtered movie results, with paging counts and the genre, as a
 * kotlinx.serialization class.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response missing any key still decodes, and callers must
 * null-check each value.
 */
@Serializable
data class DiscoverMoviesGenreGenreIdGet200Response(
    val page: Int? = null,
    val totalPages: Int? = null,
    val totalResults: Int? = null,
    val genre: com.github.solridex.wholphin.api.seerr.model.Genre? = null,
    val results: List<com.github.solridex.wholphin.api.seerr.model.MovieResult>? = null,
)
