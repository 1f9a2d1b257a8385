package com.github.solridex.wholphin.util

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.setValue
import com.github.solridex.wholphin.data.model.BaseItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber

/**
 * How an [ApiRequestPager] asks the server for one page of its request.
 */
interface RequestHandler<T> {
    suspend fun execute(
        api: ApiClient,
        request: T,
        startIndex: Int,
        limit: Int,
    ): BaseItemDtoQueryResult
}

object GetItemsRequestHandler : RequestHandler<GetItemsRequest> {
    override suspend fun execute(
        api: ApiClient,
        request: GetItemsRequest,
        startIndex: Int,
        limit: Int,
    ) = api.itemsApi.getItems(request.copy(startIndex = startIndex, limit = limit, enableTotalRecordCount = true)).content
}

/**
 * The items a request returns, as a list fetched a page at a time: reading an item not fetched yet
 * gives null and fetches its page in [scope]. Compose sees pages arrive.
 */
class ApiRequestPager<T>(
    private val api: ApiClient,
    private val request: T,
    private val handler: RequestHandler<T>,
    private val scope: CoroutineScope,
    private val pageSize: Int = 100,
) : AbstractList<BaseItem?>() {
    private val items = mutableStateMapOf<Int, BaseItem>()
    private var total by mutableIntStateOf(0)
    private val pending = mutableSetOf<Int>()
    private val mutex = Mutex()

    override val size: Int get() = total

    override fun get(index: Int): BaseItem? {
        if (index !in 0 until total) throw IndexOutOfBoundsException("$index of $total")
        return items[index] ?: null.also { loadPage(index / pageSize) }
    }

    /**
     * Fetches the page holding [position] (and so the total), then returns this pager.
     */
    suspend fun init(position: Int = 0): ApiRequestPager<T> {
        fetch(position.coerceAtLeast(0) / pageSize)
        return this
    }

    /**
     * Fetches again from the page holding [position] on, e.g. after an item there was deleted.
     */
    suspend fun refreshPagesAfter(position: Int) {
        val page = position.coerceAtLeast(0) / pageSize
        mutex.withLock { items.keys.filter { it >= page * pageSize }.forEach { items.remove(it) } }
        fetch(page)
    }

    private fun loadPage(page: Int) {
        synchronized(pending) { if (!pending.add(page)) return }
        scope.launch {
            try {
                fetch(page)
            } catch (ex: Exception) {
                Timber.e(ex, "Could not fetch page %d", page)
            } finally {
                synchronized(pending) { pending.remove(page) }
            }
        }
    }

    private suspend fun fetch(page: Int) =
        mutex.withLock {
            val result = handler.execute(api, request, page * pageSize, pageSize)
            result.items.forEachIndexed { i, dto -> items[page * pageSize + i] = BaseItem.from(dto, api) }
            total = result.totalRecordCount
        }
}
