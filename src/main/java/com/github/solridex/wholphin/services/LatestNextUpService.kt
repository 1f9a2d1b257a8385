/*
 * Loads three home-screen rows from the Jellyfin server: items the user has started, next-up
 * episodes and a library's newest media. It can also merge the first two rows. Every fetch asks
 * for the same FIELDS with user data switched on, and turns each DTO into a BaseItem bound to the
 * same ApiClient. buildCombined does no fetching of its own. Callers first get lists from
 * getResume and getNextUp, then pass both in to be de-duplicated and ordered by the last-played
 * value that DatePlayedService reports.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.data.model.BaseItem
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.tvShowsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.ItemFields

/**
 * The user's started items, next episodes and the newest items of a library.
 */
@Singleton
class LatestNextUpService
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val datePlayedService: DatePlayedService,
    ) {
        // The server chooses which items come back and in what order, capped at limit. Asking for
        // user data makes each item carry the user's play state.
        suspend fun getResume(
            userId: UUID,
            limit: Int,
        ): List<BaseItem> =
            api.itemsApi
                .getResumeItems(userId = userId, limit = limit, fields = FIELDS, enableUserData = true)
                .content.items
                .map { BaseItem.from(it, api) }

        /**
         * Next episodes of series played in the last [maxDays] days (all when 0); in-progress
         * episodes are left to [getResume].
         */
        suspend fun getNextUp(
            userId: UUID,
            limit: Int,
            enableRewatching: Boolean,
            maxDays: Int,
        ): List<BaseItem> =
            api.tvShowsApi
                .getNextUp(
                    userId = userId,
                    limit = limit,
                    fields = FIELDS,
                    enableUserData = true,
                    nextUpDateCutoff = if (maxDays > 0) LocalDateTime.now().minusDays(maxDays.toLong()) else null,
                    enableResumable = false,
                    enableRewatching = enableRewatching,
                ).content.items
                .map { BaseItem.from(it, api) }

        // When hidePlayed is set, isPlayed=false asks only for unplayed items. Otherwise it is
        // null, so played state does not filter. groupItems lets the server group related items.
        // Unlike the other two fetches, this response's content is the list itself, not a result
        // with items.
        suspend fun getLatest(
            userId: UUID,
            parentId: UUID,
            limit: Int,
            hidePlayed: Boolean,
        ): List<BaseItem> =
            api.userLibraryApi
                .getLatestMedia(
                    userId = userId,
                    parentId = parentId,
                    fields = FIELDS,
                    isPlayed = if (hidePlayed) false else null,
                    enableUserData = true,
                    limit = limit,
                    groupItems = true,
                ).content
                .map { BaseItem.from(it, api) }

        /**
         * Started items and next episodes in one list, the most recently played first.
         */
        suspend fun buildCombined(
            resume: List<BaseItem>,
            nextUp: List<BaseItem>,
        ): List<BaseItem> {
            // A set of resume ids lets any next-up entry that is also in resume be dropped, so the
            // resume copy is the one kept. For example, resume [A, B] and next-up [B, C] give [A,
            // B, C] before sorting.
            val resumeIds = resume.map { it.id }.toSet()
            // Each item's last-played value is looked up once and paired with it. Kotlin's
            // sortedByDescending is stable, so items with equal values keep resume-before-next-up
            // order.
            return (resume + nextUp.filter { it.id !in resumeIds })
                .map { it to datePlayedService.getLastPlayed(it) }
                .sortedByDescending { it.second }
                .map { it.first }
        }

        // FIELDS is shared by all three fetches so that every row's items carry the same extras.
        // CAN_DELETE fills the canDelete flag that MediaManagementService.canDelete reads.
        companion object {
            val FIELDS =
                listOf(
                    ItemFields.PRIMARY_IMAGE_ASPECT_RATIO,
                    ItemFields.OVERVIEW,
                    ItemFields.CAN_DELETE,
                    ItemFields.MEDIA_SOURCE_COUNT,
                )
        }
    }
