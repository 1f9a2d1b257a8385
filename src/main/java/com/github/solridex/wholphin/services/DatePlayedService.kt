package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.BaseItem
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/**
 * When the user last played an item; for an episode, when they last played any episode of its
 * series. Series dates are looked up once and kept.
 */
@Singleton
class DatePlayedService
    @Inject
    constructor(
        private val api: ApiClient,
        private val ioScope: CoroutineScope,
    ) {
        private val seriesLastPlayed = ConcurrentHashMap<UUID, LocalDateTime>()

        suspend fun getLastPlayed(item: BaseItem): LocalDateTime? {
            val seriesId = item.data.seriesId
            if (item.type != BaseItemKind.EPISODE || seriesId == null) return item.data.userData?.lastPlayedDate
            seriesLastPlayed[seriesId]?.let { return it }
            val date =
                api.itemsApi
                    .getItems(
                        parentId = seriesId,
                        recursive = true,
                        includeItemTypes = listOf(BaseItemKind.EPISODE),
                        sortBy = listOf(ItemSortBy.DATE_PLAYED),
                        sortOrder = listOf(SortOrder.DESCENDING),
                        limit = 1,
                        enableUserData = true,
                    ).content.items
                    .firstOrNull()
                    ?.userData
                    ?.lastPlayedDate
            date?.let { seriesLastPlayed[seriesId] = it }
            return date
        }
    }
