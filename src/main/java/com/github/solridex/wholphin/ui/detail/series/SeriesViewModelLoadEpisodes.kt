package com.github.solridex.wholphin.ui.detail.series

/** Sets the given episode list state into [viewModel.episodes]. */
internal fun setLoadedEpisodes(
    viewModel: SeriesViewModel,
    result: EpisodeList,
) {
    // Replaces the previous episode state outright; nothing is merged here.
    viewModel.episodes.value = result
}
