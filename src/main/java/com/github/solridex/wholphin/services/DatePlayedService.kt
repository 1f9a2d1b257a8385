package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.BaseItem
import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import org.jellyfin.sdk.api.client.ApiClient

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
    }
