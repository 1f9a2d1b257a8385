/*
 * Builds a pager over the seasons directly under a series, sorted by index number in ascending
 * order. It is backed by the view model's API client and runs in the view model's coroutine scope.
 * The fields requested depend on the page type.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.util.ApiRequestPager
import com.github.solridex.wholphin.util.GetItemsRequestHandler
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber

internal suspend fun createSeasonsPager(
    viewModel: SeriesViewModel,
    series: BaseItem,
    seasonNum: Int?,
): ApiRequestPager<GetItemsRequest> {
    Timber.v("getSeasons for %s", series.id)
    // Setting recursive to false keeps the results to the children directly under the series.
    val request =
        GetItemsRequest(
            parentId = series.id,
            includeItemTypes = listOf(BaseItemKind.SEASON),
            recursive = false,
            sortBy = listOf(ItemSortBy.INDEX_NUMBER),
            sortOrder = listOf(SortOrder.ASCENDING),
            fields =
                if (viewModel.seriesPageType == SeriesPageType.DETAILS) {
                    // The details page also asks for the primary image aspect ratio, while both
                    // page types ask for the can-delete flag.
                    listOf(
                        ItemFields.PRIMARY_IMAGE_ASPECT_RATIO,
                        ItemFields.CAN_DELETE,
                    )
                } else {
                    listOf(ItemFields.CAN_DELETE)
                },
        )
    // The pager is initialized with seasonNum, or with 0 when seasonNum is null.
    return ApiRequestPager(
        viewModel.api,
        request,
        GetItemsRequestHandler,
        viewModel.viewModelScope,
        10,
    ).init(seasonNum ?: 0)
}
