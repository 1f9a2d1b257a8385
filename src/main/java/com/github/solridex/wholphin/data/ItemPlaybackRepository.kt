/*
 * Scopes every read and write to the row id of ServerRepository's current user, so with nobody
 * signed in reads give null and saves store nothing. getChosenStreams loads the saved row and
 * resolves the source, then audio, then subtitle, in that order because the subtitle choice is
 * handed the audio stream. Each of the three falls back to StreamChoiceService when nothing usable
 * was saved. savePlayback writes the row and, for items with a series id, also records the
 * languages of the streams it was given.
 */
package com.github.solridex.wholphin.data

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.ItemPlayback
import com.github.solridex.wholphin.data.model.PlaybackLanguageChoice
import com.github.solridex.wholphin.services.StreamChoiceService
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.UserConfiguration
import org.jellyfin.sdk.model.serializer.toUUIDOrNull

/**
 * Remembers, per user and item, the version and the audio and subtitle streams chosen for it (and
 * the languages for its series), and works out the streams an item plays with.
 */
@Singleton
class ItemPlaybackRepository
    @Inject
    constructor(
        private val serverRepository: ServerRepository,
        private val itemPlaybackDao: ItemPlaybackDao,
        private val playbackLanguageChoiceDao: PlaybackLanguageChoiceDao,
        private val streamChoiceService: StreamChoiceService,
    ) {
        // Read anew on each access, so it follows user changes; null when no server or user is
        // current.
        private val userRowId get() = serverRepository.current.value?.user?.rowId

        suspend fun getItemPlayback(itemId: UUID): ItemPlayback? =
            userRowId?.let { itemPlaybackDao.getItem(it, itemId) }

        /**
         * The streams [item] (with its media sources) plays with: the remembered ones, else those the
         * language preferences pick.
         */
        suspend fun getChosenStreams(
            item: BaseItem,
            config: UserConfiguration? = null,
        ): ChosenStreams {
            val saved = getItemPlayback(item.id)
            val sources = item.data.mediaSources.orEmpty()
            // Source ids are parsed as UUIDs to compare with the saved one, so an id that does not
            // parse never matches. With no match, for example a saved source since removed from
            // the item, the first source is used, and null when the item has no sources.
            val source =
                sources.firstOrNull { saved?.sourceId != null && it.id?.toUUIDOrNull() == saved.sourceId }
                    ?: sources.firstOrNull()
            val streams = source?.mediaStreams.orEmpty()
            val choice = streamChoiceService.getLanguageChoice(item.data)
            // A saved index is used only when it is non-negative and the chosen source has a
            // stream with it, so a saved 2 on a source with streams 0 and 1 falls through to
            // chooseAudio.
            val audio =
                streams.firstOrNull { saved != null && saved.audioIndex >= 0 && it.index == saved.audioIndex }
                    ?: source?.let { streamChoiceService.chooseAudio(it, choice, config) }
            val subtitle =
                when (saved?.subtitleIndex) {
                    // No saved row or an unspecified track lets chooseSubtitle pick. A saved index
                    // the source has no stream for gives null, with no fallback.
                    null, TRACK_UNSPECIFIED ->
                        source?.let { streamChoiceService.chooseSubtitle(it, audio, choice, config) }
                    TRACK_DISABLED -> null
                    else -> streams.firstOrNull { it.index == saved.subtitleIndex }
                }
            return ChosenStreams(saved, source, audio, subtitle)
        }

        /**
         * Remembers [source] and the stream indices for [item] ([TRACK_DISABLED] turns subtitles off),
         * and their languages for the item's series.
         */
        suspend fun savePlayback(
            item: BaseItem,
            source: MediaSourceInfo?,
            audioIndex: Int,
            subtitleIndex: Int,
        ): ItemPlayback? {
            val userId = userRowId ?: return null
            // rowId is the stored row's, or 0 when none is stored. A source id that is not a UUID
            // is kept as null, which later makes getChosenStreams fall back to the first source.
            val playback =
                ItemPlayback(
                    rowId = getItemPlayback(item.id)?.rowId ?: 0,
                    userId = userId,
                    itemId = item.id,
                    sourceId = source?.id?.toUUIDOrNull(),
                    audioIndex = audioIndex,
                    subtitleIndex = subtitleIndex,
                )
            itemPlaybackDao.saveItem(playback)
            item.data.seriesId?.let { seriesId ->
                val streams = source?.mediaStreams.orEmpty()
                // Languages come from the streams with the given indices in source; an index with
                // no stream, or a null source, gives a null language.
                playbackLanguageChoiceDao.save(
                    PlaybackLanguageChoice(
                        userId = userId,
                        seriesId = seriesId,
                        itemId = item.id,
                        audioLanguage = streams.firstOrNull { it.index == audioIndex }?.language,
                        subtitleLanguage = streams.firstOrNull { it.index == subtitleIndex }?.language,
                        subtitlesDisabled = subtitleIndex == TRACK_DISABLED,
                    ),
                )
            }
            // This is the object built above, not a re-read, so for a new row it still shows rowId
            // 0.
            return playback
        }
    }
