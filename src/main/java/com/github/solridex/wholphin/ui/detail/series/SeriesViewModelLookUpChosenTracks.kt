package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.ChosenStreams

/** Sets a chosen-streams lookup result into [viewModel.chosenStreams]. */
internal fun setChosenTracks(
    viewModel: SeriesViewModel,
    chosen: ChosenStreams?,
) {
    // A null result clears any previously chosen streams.
    viewModel.chosenStreams.value = chosen
}
