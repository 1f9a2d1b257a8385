package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.util.ApiRequestPager
import java.util.UUID
import org.jellyfin.sdk.model.api.request.GetItemsRequest

/**
 * The episodes of the season the series overview shows.
 */
sealed interface EpisodeList {
    data object Loading : EpisodeList

    data class Error(
        val exception: Throwable,
    ) : EpisodeList

    data class Success(
        val seasonId: UUID,
        val episodes: ApiRequestPager<GetItemsRequest>,
        val initialEpisodeIndex: Int,
    ) : EpisodeList
}

/**
 * Which season, and which episode of it, the series overview is at.
 */
data class SeasonEpisodePosition(
    val seasonIndex: Int = 0,
    val episodeIndex: Int = 0,
)

/**
 * The index of the season with [seasonId], else of the one numbered [seasonNumber]; -1 if neither
 * is among the seasons.
 */
fun findIndexOf(
    seasonNumber: Int?,
    seasonId: UUID?,
    pager: ApiRequestPager<GetItemsRequest>,
): Int =
    pager.indexOfFirst { it != null && it.id == seasonId }.takeIf { it >= 0 }
        ?: pager.indexOfFirst { it != null && seasonNumber != null && it.data.indexNumber == seasonNumber }
