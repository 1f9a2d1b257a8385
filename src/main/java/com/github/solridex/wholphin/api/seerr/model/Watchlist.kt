/*
 * Models one watchlist entry for serialization, linking a title and ids to its media info and a
 * user.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when any key is absent.
 */
@Serializable
data class Watchlist(
    val id: Int? = null,
    val tmdbId: Int? = null,
    val ratingKey: String? = null,
    val type: String? = null,
    val title: String? = null,
    val media: MediaInfo? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val requestedBy: User? = null,
)
