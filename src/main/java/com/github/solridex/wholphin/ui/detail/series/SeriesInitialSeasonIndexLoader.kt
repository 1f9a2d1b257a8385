/*
 * Computes the season index to open at and writes it into the position state, leaving the other
 * position fields as they were.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.util.ApiRequestPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber

// Finds the season to show first and stores it in the position
class SeriesInitialSeasonIndexLoader(
    private val seasons: List<BaseItem?>,
    private val viewModel: SeriesViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val initialSeasonIndex =
            if (seasons is ApiRequestPager<*>) {
                // Only a pager is searched, by the requested season number and id; the unchecked
                // cast takes its requests to be GetItemsRequest.
                @Suppress("UNCHECKED_CAST")
                findIndexOf(
                    viewModel.seasonEpisodeIds?.seasonNumber,
                    viewModel.seasonEpisodeIds?.seasonId,
                    seasons as ApiRequestPager<GetItemsRequest>,
                )
            } else {
                // Any other list opens at the first season.
                0
            }
        Timber.v("Got initial season index: $initialSeasonIndex")
        // A negative result, for example -1, is raised to 0, so the first season is chosen when no
        // index is found.
        viewModel.position.update { it.copy(seasonIndex = initialSeasonIndex.coerceAtLeast(0)) }
    }
}
