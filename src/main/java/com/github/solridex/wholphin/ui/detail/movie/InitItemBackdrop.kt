/*
 * Publishes the loaded item, its chosen streams and remote trailers, marks loading as successful,
 * then hands the item to the backdrop service.
 */
package com.github.solridex.wholphin.ui.detail.movie

import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Trailer
import com.github.solridex.wholphin.util.LoadingState

internal suspend fun initItemBackdrop(
    viewModel: MovieViewModel,
    item: BaseItem,
    result: ChosenStreams,
    remoteTrailers: List<Trailer>,
) {
    viewModel.item.value = item
    viewModel.chosenStreams.value = result
    viewModel.trailers.value = remoteTrailers
    // Set only after the item, streams and trailers above are assigned.
    viewModel.loading.value = LoadingState.Success
    viewModel.backdropService.submit(item)
}
