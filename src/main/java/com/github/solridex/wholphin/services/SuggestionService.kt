package com.github.solridex.wholphin.services

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.await
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.ItemFields

/**
 * The current user's suggestions for a library, as [SuggestionsWorker] computed them into the
 * [SuggestionsCache].
 */
@Singleton
class SuggestionService
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val cache: SuggestionsCache,
        private val workManager: WorkManager,
    ) {
        /**
         * The suggested items of library [parentId]. When none were computed yet for the user, the
         * worker runs now and its result is awaited.
         */
        suspend fun getSuggestions(parentId: UUID): List<BaseItem?> {
            val userId = serverRepository.current.value?.user?.id ?: return listOf()
            val ids = cache.get(userId, parentId) ?: run {
                computeNow()
                cache.get(userId, parentId)
            }
            if (ids.isNullOrEmpty()) return listOf()
            val items =
                api.itemsApi
                    .getItems(ids = ids, fields = listOf(ItemFields.PRIMARY_IMAGE_ASPECT_RATIO, ItemFields.CAN_DELETE))
                    .content.items
            return items.sortedBy { ids.indexOf(it.id) }.map { BaseItem.from(it, api) }
        }

        private suspend fun computeNow() {
            workManager.enqueueUniqueWork(
                NOW,
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<SuggestionsWorker>().build(),
            ).await()
            withTimeoutOrNull(60.seconds) {
                workManager.getWorkInfosForUniqueWorkFlow(NOW).first { infos ->
                    infos.isNotEmpty() && infos.all { it.state.isFinished }
                }
            }
        }

        companion object {
            private const val NOW = "suggestions_now"
        }
    }
