/*
 * Each run resolves the signed-in user, fetches up to MAX_ITEMS next-up episodes and resumable
 * videos from the server, and turns each item into ContentValues through program. It passes each
 * list to sync, which makes the provider's rows match it by internal provider id. channelId finds
 * or creates the app's preview channel before the next-up rows are written, since each of them
 * carries that channel's id. A process-wide mutex keeps two runs from interleaving. A failing
 * server request throws before either sync, leaving the rows unchanged.
 */
package com.github.solridex.wholphin.services.tvprovider

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.tv.TvContract
import android.media.tv.TvContract.PreviewPrograms
import android.media.tv.TvContract.WatchNextPrograms
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.LatestNextUpService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.tvShowsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.MediaType

/**
 * Publishes the current user's next-up items to the TV home screen: a preview channel of the next-up episodes, and the
 * items to continue watching in the launcher's Watch Next row. Rows are matched by their internal provider id, the
 * item id, so a run updates what an earlier one wrote; with no signed-in user, the rows are removed.
 */
@HiltWorker
class TvProviderWorker
    @AssistedInject
    constructor(
        @Assisted appContext: Context,
        @Assisted params: WorkerParameters,
        private val serverRepository: ServerRepository,
        private val preferences: DataStore<AppPreferences>,
        private val api: ApiClient,
        private val latestNextUpService: LatestNextUpService,
        private val imageUrlService: ImageUrlService,
    ) : CoroutineWorker(appContext, params) {
        // Both read from applicationContext on each use; appIntent builds the same MainActivity
        // intent URI for the channel and for every program.
        private val resolver get() = applicationContext.contentResolver
        private val appIntent
            get() = Intent(applicationContext, MainActivity::class.java).toUri(Intent.URI_INTENT_SCHEME)

        // The lock lives in the companion object, so it serializes runs across all worker
        // instances in the process, periodic and one-time alike.
        override suspend fun doWork(): Result = lock.withLock { publish() }

        private suspend fun publish(): Result {
            // Run in the background, the process may not have restored the signed-in user yet; it does as the app's
            // start would, only with automatic sign-in on.
            val signInAutomatically = preferences.data.first().signInAutomatically
            // With no current user and automatic sign-in off, userId is null and both lists below
            // are empty, so the syncs delete every row they find.
            val userId =
                (serverRepository.current.value ?: if (signInAutomatically) serverRepository.restoreSession() else null)
                    ?.user
                    ?.id
            val prefs = preferences.data.first().homePagePreferences
            // enableResumable is false so that partly watched episodes stay out of the channel;
            // the resume query below sends those to Watch Next. The cutoff is now minus
            // maxDaysNextUp days, so a value of 30 gives now minus 30 days.
            val nextUp =
                userId?.let {
                    api.tvShowsApi
                        .getNextUp(
                            userId = it,
                            limit = MAX_ITEMS,
                            enableResumable = false,
                            enableRewatching = prefs.enableRewatchingNextUp,
                            nextUpDateCutoff = LocalDateTime.now().minusDays(prefs.maxDaysNextUp.toLong()),
                        ).content.items
                }.orEmpty()
            val resume =
                userId?.let {
                    api.itemsApi
                        .getResumeItems(userId = it, limit = MAX_ITEMS, mediaTypes = listOf(MediaType.VIDEO))
                        .content.items
                }.orEmpty()
            // The channel is looked up first because each preview row stores the channel id and
            // the rows URI is built from it.
            val channelId = channelId()
            sync(
                TvContract.buildPreviewProgramsUriForChannel(channelId),
                TvContract::buildPreviewProgramUri,
                nextUp.map {
                    program(BaseItem.from(it, api)).apply { put(PreviewPrograms.COLUMN_CHANNEL_ID, channelId) }
                },
            )
            sync(
                WatchNextPrograms.CONTENT_URI,
                TvContract::buildWatchNextProgramUri,
                resume.map { dto ->
                    program(BaseItem.from(dto, api)).apply {
                        // CONTINUE marks the item as partly watched in the Watch Next row.
                        put(WatchNextPrograms.COLUMN_WATCH_NEXT_TYPE, WatchNextPrograms.WATCH_NEXT_TYPE_CONTINUE)
                        // Without a last-played date the time is now. The local date-time is read
                        // in the device's zone and stored as UTC epoch milliseconds.
                        val lastPlayed = dto.userData?.lastPlayedDate ?: LocalDateTime.now()
                        put(
                            WatchNextPrograms.COLUMN_LAST_ENGAGEMENT_TIME_UTC_MILLIS,
                            lastPlayed.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                        )
                    }
                },
            )
            // The run succeeds even when both lists are empty, which is how the rows get cleared.
            return Result.success()
        }

        /** The app's preview channel, added the first time. */
        private fun channelId(): Long {
            // Finds the channel by its internal provider id. use closes the cursor, and a null
            // cursor or no match falls through to creating the channel.
            resolver.query(
                TvContract.Channels.CONTENT_URI,
                arrayOf(TvContract.Channels._ID),
                "${TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID} = ?",
                arrayOf(CHANNEL),
                null,
            )?.use {
                if (it.moveToFirst()) return it.getLong(0)
            }
            val values =
                ContentValues().apply {
                    // A preview channel named from the next_up string; opening it launches
                    // MainActivity through appIntent.
                    put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW)
                    put(TvContract.Channels.COLUMN_DISPLAY_NAME, applicationContext.getString(R.string.next_up))
                    put(TvContract.Channels.COLUMN_APP_LINK_INTENT_URI, appIntent)
                    put(TvContract.Channels.COLUMN_INTERNAL_PROVIDER_ID, CHANNEL)
                }
            // A null URI from insert throws here and fails the run. requestChannelBrowsable asks
            // the system to show the channel, and is called only when the channel is created.
            return ContentUris.parseId(resolver.insert(TvContract.Channels.CONTENT_URI, values)!!).also {
                TvContract.requestChannelBrowsable(applicationContext, it)
            }
        }

        /**
         * Makes the rows under [rowsUri] the given ones: updates those already there, inserts the
         * others, deletes the rest.
         */
        private fun sync(
            rowsUri: Uri,
            rowUri: (Long) -> Uri,
            rows: List<ContentValues>,
        ) {
            // Maps each existing row's internal provider id to its row id. The PreviewPrograms
            // column names are the same strings in the Watch Next table, so one projection serves
            // both. If two rows share an id, the later one read wins the map entry, and the other
            // is neither updated nor deleted.
            val existing =
                resolver.query(
                    rowsUri,
                    arrayOf(PreviewPrograms._ID, PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID),
                    null,
                    null,
                    null,
                )!!.use { c ->
                    buildMap { while (c.moveToNext()) put(c.getString(1), c.getLong(0)) }
                }
            for (values in rows) {
                // Example: existing maps a to 5 and b to 7, and the rows hold a and c. a updates
                // row 5, c is inserted, and row 7 is deleted below.
                val id = existing[values.getAsString(PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID)]
                if (id != null) resolver.update(rowUri(id), values, null, null) else resolver.insert(rowsUri, values)
            }
            (
                existing - rows.map { it.getAsString(PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID) }.toSet()
            ).values.forEach {
                // Deletes each row whose internal provider id is not among the new rows; with an
                // empty list, that is every row found.
                resolver.delete(rowUri(it), null, null)
            }
        }

        // Sets the columns both tables share; the callers add the channel id, or the Watch Next
        // type and time.
        private fun program(item: BaseItem) =
            ContentValues().apply {
                // The item id is the key that sync matches rows on.
                put(PreviewPrograms.COLUMN_INTERNAL_PROVIDER_ID, item.id.toString())
                put(
                    PreviewPrograms.COLUMN_TYPE,
                    when (item.type) {
                        BaseItemKind.EPISODE -> PreviewPrograms.TYPE_TV_EPISODE
                        BaseItemKind.MOVIE -> PreviewPrograms.TYPE_MOVIE
                        else -> PreviewPrograms.TYPE_CLIP
                    },
                )
                put(PreviewPrograms.COLUMN_TITLE, item.title)
                // Episode title, season number and episode number are set only for episodes, and a
                // missing number writes null.
                if (item.type == BaseItemKind.EPISODE) {
                    put(PreviewPrograms.COLUMN_EPISODE_TITLE, item.name)
                    put(PreviewPrograms.COLUMN_SEASON_DISPLAY_NUMBER, item.data.parentIndexNumber?.toString())
                    put(PreviewPrograms.COLUMN_EPISODE_DISPLAY_NUMBER, item.data.indexNumber?.toString())
                }
                put(PreviewPrograms.COLUMN_SHORT_DESCRIPTION, item.data.overview)
                put(PreviewPrograms.COLUMN_POSTER_ART_URI, imageUrlService.getItemImageUrl(item, ImageType.PRIMARY))
                // Runtime in milliseconds as an Int, or null when unknown; 45 minutes gives
                // 2700000.
                put(PreviewPrograms.COLUMN_DURATION_MILLIS, item.runtime?.inWholeMilliseconds?.toInt())
                put(
                    PreviewPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS,
                    item.playbackPosition.inWholeMilliseconds.toInt(),
                )
                put(PreviewPrograms.COLUMN_INTENT_URI, appIntent)
            }

        companion object {
            private const val CHANNEL = "next_up"
            /**
             * Caps each server request, so the channel and the Watch Next row each get at most 20
             * programs from a run.
             */
            private const val MAX_ITEMS = 20

            /** Runs one at a time, so two runs can't both insert the same row. */
            private val lock = Mutex()
        }
    }
