/*
 * JSON model of one watchlist entry; every field is optional and defaults to null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class UserUserIdWatchlistGet200ResponseResultsInner(
    val tmdbId: Int? = null,
    val ratingKey: String? = null,
    val type: String? = null,
    val title: String? = null,
)
