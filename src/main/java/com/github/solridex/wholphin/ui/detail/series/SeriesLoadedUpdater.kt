/*
 * Writes one finished load into the view model, setting trailers, position, seasons and episodes
 * before loading becomes Success, so observers see Success only with the data already in place.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Trailer
import com.github.solridex.wholphin.util.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Publishes the loaded trailers, seasons and episodes
class SeriesLoadedUpdater(
    private val viewModel: SeriesViewModel,
    private val remoteTrailers: List<Trailer>,
    private val seasons: List<BaseItem?>,
    private val episodes: EpisodeList,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.trailers.value = remoteTrailers
        viewModel.position.update {
            // Only a successful episode list has an initial index; any other EpisodeList variant
            // resets the episode index to 0.
            it.copy(episodeIndex = (episodes as? EpisodeList.Success)?.initialEpisodeIndex ?: 0)
        }
        viewModel.seasons.value = seasons
        viewModel.episodes.value = episodes
        viewModel.loading.value = LoadingState.Success
    }
}
