/*
 * Replaces the trailer list with local trailers followed by remote ones, and keeps any duplicates.
 */
package com.github.solridex.wholphin.ui.detail.movie

import com.github.solridex.wholphin.data.model.Trailer

internal fun mergeTrailers(
    viewModel: MovieViewModel,
    localTrailers: List<Trailer>,
    remoteTrailers: List<Trailer>,
) {
    viewModel.trailers.value = localTrailers + remoteTrailers
}
