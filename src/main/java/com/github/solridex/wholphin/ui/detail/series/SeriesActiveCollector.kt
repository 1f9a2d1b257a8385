package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Follows the Seerr active state and refreshes the discover entry for the series
class SeriesActiveCollector(
    private val viewModel: SeriesViewModel,
    private val item: BaseItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished lookup when the active state changes again, so stale
        // results are not published.
        viewModel.seerrService.getActive()
            .collectLatest(SeriesDiscoverCollector(viewModel, item))
    }
}
