/*
 * Reacts to a deleted-item event by rebuilding the series' season list, aiming at the currently
 * requested season number, and then publishing it to the view model.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.DeletedItem
import com.github.solridex.wholphin.ui.setValueOnMain
import timber.log.Timber

// Reloads the seasons when an item of this series was deleted
class SeriesDeletedItemHandler(
    private val viewModel: SeriesViewModel,
    private val item: BaseItem,
) : suspend (com.github.solridex.wholphin.services.DeletedItem) -> Unit {
    override suspend fun invoke(value: DeletedItem) {
        // Deletions from other series are ignored; the match uses the series id on the deleted
        // item's data.
        if (value.item.data.seriesId == viewModel.seriesId) {
            Timber.d("Item %s deleted from series %s", value.item.id, viewModel.seriesId)
            // A failure while awaiting the seasons propagates out of invoke, leaving the old list
            // in place.
            val seasons =
                viewModel
                    .getSeasons(item, viewModel.seasonEpisodeIds?.seasonNumber)
                    .await()
            viewModel.seasons.setValueOnMain(seasons)
        }
    }
}
