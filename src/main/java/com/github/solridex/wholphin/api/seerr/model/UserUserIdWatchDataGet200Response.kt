/*
 * Serializable watch data holding recently watched media and a play count, each null when absent
 * from input.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class UserUserIdWatchDataGet200Response (
    val recentlyWatched: List<MediaInfo>? = null,
    val playCount: Int? = null
)
