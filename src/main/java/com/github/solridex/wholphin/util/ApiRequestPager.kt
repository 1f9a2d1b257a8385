package com.github.solridex.wholphin.util

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.setValue
import com.github.solridex.wholphin.data.model.BaseItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemDtoQueryResult
import timber.log.Timber

/**
 * Runs a request of type [T] for one page of items.
 */
interface RequestHandler<T> {
    suspend fun execute(
        api: ApiClient,
        request: T,
        startIndex: Int,
        limit: Int,
    ): BaseItemDtoQueryResult
}

/**
 * The items a [request] finds, as a list loaded page by page from the server: an item not loaded
 * yet reads as null and starts loading its page in [scope]. Reads are Compose state, so a grid
 * showing the list redraws as pages arrive.
 */
class ApiRequestPager<T>(
    private val api: ApiClient,
    private val request: T,
    private val handler: RequestHandler<T>,
    private val scope: CoroutineScope,
    private val pageSize: Int = 50,
    private val mapper: (BaseItemDto) -> BaseItem = { BaseItem.from(it, api) },
) : AbstractList<BaseItem?>() {
    private var total by mutableIntStateOf(0)
    private val items = mutableStateMapOf<Int, BaseItem>()
    private val loading = mutableSetOf<Int>()

    override val size: Int get() = total

    // Compared by identity: comparing contents would read, and so load, every page.
    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)

    override fun get(index: Int): BaseItem? {
        val item = items[index]
        if (item == null) {
            val page = index / pageSize
            if (loading.add(page)) {
                scope.launch {
                    try {
                        loadPage(page)
                    } catch (e: Exception) {
                        Timber.w(e, "Could not load page %d", page)
                    } finally {
                        loading.remove(page)
                    }
                }
            }
        }
        return item
    }

    /**
     * Loads the page holding [position], which also gives the list its size.
     */
    suspend fun init(position: Int = 0): ApiRequestPager<T> {
        loadPage(position.coerceAtLeast(0) / pageSize)
        return this
    }

    /**
     * Forgets the items from the page of [position] on and loads that page again, e.g. after an
     * item there was deleted.
     */
    suspend fun refreshPagesAfter(position: Int) {
        val page = position.coerceAtLeast(0) / pageSize
        items.keys.filter { it >= page * pageSize }.forEach { items.remove(it) }
        loadPage(page)
    }

    private suspend fun loadPage(page: Int) {
        val result = handler.execute(api, request, page * pageSize, pageSize)
        result.items.forEachIndexed { i, dto -> items[page * pageSize + i] = mapper(dto) }
        total = result.totalRecordCount
    }
}
