/*
 * Turns each active flag into the series' discover entry or null, and writes the result into
 * discoverSeries.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import kotlinx.coroutines.flow.update
import timber.log.Timber

// Looks up the series in Seerr while it is active, otherwise clears the discover entry
class SeriesDiscoverCollector(
    private val viewModel: SeriesViewModel,
    private val item: BaseItem,
) : suspend (@kotlin.ParameterName(name = "value") Boolean) -> Unit {
    override suspend fun invoke(active: Boolean) {
        val value: DiscoverItem? =
            if (active) {
                try {
                    // A null series from getTvSeries skips createDiscoverItem and leaves the value
                    // null.
                    viewModel.seerrService.getTvSeries(item)?.let { series ->
                        viewModel.seerrService.createDiscoverItem(series)
                    }
                } catch (ex: Exception) {
                    // Any exception in the lookup is logged and becomes null, so a failed request
                    // clears the entry instead of stopping the collection.
                    Timber.e(ex)
                    null
                }
            } else {
                null
            }
        // The update ignores the previous entry and always replaces it.
        viewModel.discoverSeries.update { value }
    }
}
