/*
 * Looks up the item's local trailers and, when any exist, merges them ahead of the remote trailers
 * on the main dispatcher.
 */
package com.github.solridex.wholphin.ui.detail.movie

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Trailer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun initLocalTrailers(
    viewModel: MovieViewModel,
    item: BaseItem,
    remoteTrailers: List<Trailer>,
) {
    val localTrailers = viewModel.trailerService.getLocalTrailers(item)
    // With no local trailers, the trailer list is left untouched.
    if (localTrailers.isNotEmpty()) {
        withContext(Dispatchers.Main) {
            mergeTrailers(viewModel, localTrailers, remoteTrailers)
        }
    }
}
