/*
 * Refreshes the series screen after an item was deleted. Deleting the series itself navigates
 * back. On the details page the seasons are fetched again, and the screen goes back if none
 * remain. Otherwise the loaded episode list refreshes its pages from the selected position and
 * keeps the selection, or goes back when it becomes empty.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.setValueOnMain
import kotlinx.coroutines.flow.update
import org.jellyfin.sdk.model.api.BaseItemKind

internal suspend fun refreshAfterDelete(
    viewModel: SeriesViewModel,
    item: BaseItem,
) {
    when {
        item.type == BaseItemKind.SERIES -> {
            viewModel.navigationManager.goBack()
        }

        viewModel.seriesPageType == SeriesPageType.DETAILS -> {
            // Does nothing when the series item is not loaded yet.
            val series = viewModel.item.value ?: return
            val seasons = viewModel.getSeasons(series, null).await()
            if (seasons.isEmpty()) {
                viewModel.navigationManager.goBack()
            } else {
                setValueOnMain(viewModel.seasons, seasons)
            }
        }

        else -> {
            val (_, episodePosition) = viewModel.position.value
            // Does nothing unless the episodes are in the Success state.
            val success = viewModel.episodes.value as? EpisodeList.Success ?: return
            val episodes = success.episodes
            // The last index is taken before the refresh, so it reflects the size before the
            // delete; with 5 episodes and position 4 deleted, the selection becomes 3.
            val lastIndex = episodes.lastIndex
            episodes.refreshPagesAfter(episodePosition)
            if (episodes.isEmpty()) {
                viewModel.navigationManager.goBack()
            } else if (episodePosition != lastIndex) {
                setValueOnMain(
                    viewModel.episodes,
                    EpisodeList.Success(success.seasonId, episodes, episodePosition),
                )
            } else {
                // The last episode was removed, so move the selection back by one
                setValueOnMain(
                    viewModel.episodes,
                    EpisodeList.Success(success.seasonId, episodes, episodePosition - 1),
                )
                // The shared position is also moved back so that it matches the index stored in
                // the episode list.
                viewModel.position.update { it.copy(episodeIndex = episodePosition - 1) }
            }
        }
    }
}
