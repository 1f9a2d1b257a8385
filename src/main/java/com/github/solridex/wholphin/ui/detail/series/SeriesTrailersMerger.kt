/*
 * Replaces the trailer list in the view model with the local and remote trailers joined into one
 * list.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.Trailer
import kotlinx.coroutines.CoroutineScope

// Shows local trailers ahead of remote ones
class SeriesTrailersMerger(
    private val viewModel: SeriesViewModel,
    private val localTrailers: List<Trailer>,
    private val remoteTrailers: List<Trailer>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Trailers present in both lists are kept twice; the previous value is discarded.
        viewModel.trailers.value = localTrailers + remoteTrailers
    }
}
