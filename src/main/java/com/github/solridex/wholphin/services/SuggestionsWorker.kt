package com.github.solridex.wholphin.services

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.flow.first
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userViewsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import timber.log.Timber

/**
 * Computes the current user's suggestions into the [SuggestionsCache]: for each movie and TV
 * library, the unwatched movies or series that share genres with the ones watched last.
 */
@HiltWorker
class SuggestionsWorker
    @AssistedInject
    constructor(
        @Assisted context: Context,
        @Assisted workerParams: WorkerParameters,
        private val serverRepository: ServerRepository,
        private val preferences: DataStore<AppPreferences>,
        private val api: ApiClient,
        private val cache: SuggestionsCache,
    ) : CoroutineWorker(context, workerParams) {
        override suspend fun doWork(): Result {
            val signInAutomatically = preferences.data.first().signInAutomatically
            val user =
                (serverRepository.current.value ?: if (signInAutomatically) serverRepository.restoreSession() else null)
                    ?.user ?: return Result.success()
            return try {
                val libraries = api.userViewsApi.getUserViews().content.items
                for (library in libraries) {
                    val kind =
                        when (library.collectionType) {
                            CollectionType.MOVIES -> BaseItemKind.MOVIE
                            CollectionType.TVSHOWS -> BaseItemKind.SERIES
                            else -> continue
                        }
                    cache.put(user.id, library.id, suggest(library.id, kind))
                }
                Result.success()
            } catch (e: Exception) {
                Timber.w(e, "Could not compute suggestions")
                Result.retry()
            }
        }

        private suspend fun suggest(
            parentId: UUID,
            kind: BaseItemKind,
        ): List<UUID> {
            val played =
                api.itemsApi
                    .getItems(
                        parentId = parentId,
                        recursive = true,
                        includeItemTypes = listOf(if (kind == BaseItemKind.SERIES) BaseItemKind.EPISODE else kind),
                        isPlayed = true,
                        sortBy = listOf(ItemSortBy.DATE_PLAYED),
                        sortOrder = listOf(SortOrder.DESCENDING),
                        limit = RECENT,
                        fields = listOf(ItemFields.GENRES),
                    ).content.items
            // Episodes seldom have genres: their series' count.
            val watched =
                if (kind == BaseItemKind.SERIES) {
                    val seriesIds = played.mapNotNull { it.seriesId }.distinct()
                    if (seriesIds.isEmpty()) {
                        listOf()
                    } else {
                        api.itemsApi.getItems(ids = seriesIds, fields = listOf(ItemFields.GENRES)).content.items
                    }
                } else {
                    played
                }
            val genreIds = watched.flatMap { it.genreItems.orEmpty() }.mapNotNull { it.id }.distinct()
            if (genreIds.isEmpty()) return listOf()
            return api.itemsApi
                .getItems(
                    parentId = parentId,
                    recursive = true,
                    includeItemTypes = listOf(kind),
                    isPlayed = false,
                    genreIds = genreIds,
                    excludeItemIds = watched.map { it.id },
                    sortBy = listOf(ItemSortBy.COMMUNITY_RATING),
                    sortOrder = listOf(SortOrder.DESCENDING),
                    limit = SUGGESTED,
                ).content.items
                .map { it.id }
        }

        companion object {
            const val WORK_NAME = "suggestions"
            private const val RECENT = 20
            private const val SUGGESTED = 20
        }
    }
