package com.github.solridex.wholphin.ui.detail.series

import java.util.UUID
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.serializer.UUIDSerializer

/**
 * Simple class to hold season and episode IDs as well as the season and episode numbers
 *
 * @param seasonId the ID of the season
 * @param seasonNumber the season number
 * @param episodeId the ID of the episode, possibly null
 * @param episodeNumber the episode number, possibly null
 */
@Serializable
data class SeasonEpisodeIds(
    @Serializable(with = UUIDSerializer::class)
    val seasonId: UUID,
    val seasonNumber: Int?,
    @Serializable(with = UUIDSerializer::class)
    val episodeId: UUID?,
    val episodeNumber: Int?,
)
