/*
 * Holds a user's profile, region and language choices, movie and TV request quotas, and watchlist
 * sync flags as one serializable record.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so JSON lacking a key still decodes and that field
 * reads as null.
 */
@Serializable
data class UserSettings(
    val username: String? = null,
    val email: String? = null,
    val discordId: String? = null,
    val locale: String? = null,
    val discoverRegion: String? = null,
    val streamingRegion: String? = null,
    val originalLanguage: String? = null,
    val movieQuotaLimit: Int? = null,
    val movieQuotaDays: Int? = null,
    val tvQuotaLimit: Int? = null,
    val tvQuotaDays: Int? = null,
    val globalMovieQuotaDays: Int? = null,
    val globalMovieQuotaLimit: Int? = null,
    val globalTvQuotaLimit: Int? = null,
    val globalTvQuotaDays: Int? = null,
    val watchlistSyncMovies: Boolean? = null,
    val watchlistSyncTv: Boolean? = null,
)
