/*
 * Serves GetItemsRequest pages to ApiRequestPager, overriding only the paging fields of the
 * request it is given.
 */
package com.github.solridex.wholphin.util

import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.request.GetItemsRequest

/**
 * Pages of a [GetItemsRequest] (`GET /Items`).
 */
object GetItemsRequestHandler : RequestHandler<GetItemsRequest> {
    /**
     * The copy replaces any paging already on the request and always asks for the total count,
     * which the pager uses as its list size.
     */
    override suspend fun execute(
        api: ApiClient,
        request: GetItemsRequest,
        startIndex: Int,
        limit: Int,
    ): BaseItemDtoQueryResult =
        api.itemsApi
            .getItems(request.copy(startIndex = startIndex, limit = limit, enableTotalRecordCount = true))
            .content
}
