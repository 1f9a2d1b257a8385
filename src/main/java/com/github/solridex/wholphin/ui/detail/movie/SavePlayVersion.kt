/*
 * Stores the given chosen streams in the view model, replacing any earlier choice.
 */
package com.github.solridex.wholphin.ui.detail.movie

import com.github.solridex.wholphin.data.ChosenStreams

internal fun savePlayVersion(
    viewModel: MovieViewModel,
    chosen: ChosenStreams,
) {
    viewModel.chosenStreams.value = chosen
}
