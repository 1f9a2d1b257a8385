package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Seerr's record of a title. status: 1 unknown, 2 pending, 3 processing, 4 partially available,
 * 5 available, 6 deleted.
 */
@Serializable
data class MediaInfo(
    val id: Int? = null,
    val tmdbId: Int? = null,
    val tvdbId: Int? = null,
    val status: Int? = null,
    val requests: List<MediaRequest>? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
