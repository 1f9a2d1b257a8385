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
 * series. Series dates are looked up once and kept until invalidated.
 */
@Singleton
class DatePlayedService
    @Inject
    constructor(
        private val api: ApiClient,
        private val ioScope: CoroutineScope,
    ) {
        /** Last-played dates by item or series id. */
        private val datesPlayed = ConcurrentHashMap<UUID, LocalDateTime>()

        /** Forgets the cached date of [item] (and its series), e.g. after it was played. */
        fun invalidate(item: BaseItem) {
            datesPlayed.remove(item.id)
            item.data.seriesId?.let { datesPlayed.remove(it) }
        }

        suspend fun getLastPlayed(item: BaseItem): LocalDateTime? {
            val seriesId = item.data.seriesId
            if (item.type != BaseItemKind.EPISODE || seriesId == null) return item.data.userData?.lastPlayedDate
            datesPlayed[seriesId]?.let { return it }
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
            date?.let { datesPlayed[seriesId] = it }
            return date
        }
    }
