package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.PlaybackLanguageChoiceDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.PlaybackLanguageChoice
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.SubtitlePlaybackMode
import org.jellyfin.sdk.model.api.UserConfiguration

/**
 * Picks the audio and subtitle streams of a media source from the languages the user chose for the
 * series and the user's server settings ([UserConfiguration]).
 */
@Singleton
class StreamChoiceService
    @Inject
    constructor(
        private val serverRepository: ServerRepository,
        private val playbackLanguageChoiceDao: PlaybackLanguageChoiceDao,
    ) {
        /**
         * The languages the current user chose while watching [item]'s series; null for items not in a series.
         */
        suspend fun getLanguageChoice(item: BaseItemDto): PlaybackLanguageChoice? {
            val user = serverRepository.current.value?.user ?: return null
            return item.seriesId?.let { playbackLanguageChoiceDao.get(user.rowId, it) }
        }

        /**
         * The series' chosen language, else the preferred one, else the source's default stream.
         */
        fun chooseAudio(
            source: MediaSourceInfo,
            choice: PlaybackLanguageChoice?,
            config: UserConfiguration?,
        ): MediaStream? {
            val audio = source.mediaStreams.orEmpty().filter { it.type == MediaStreamType.AUDIO }
            val language = choice?.audioLanguage ?: config?.audioLanguagePreference
            val inLanguage = audio.filter { language != null && it.language == language }
            return inLanguage.firstOrNull { it.isDefault } ?: inLanguage.firstOrNull()
                ?: audio.firstOrNull { it.index == source.defaultAudioStreamIndex }
                ?: audio.firstOrNull { it.isDefault } ?: audio.firstOrNull()
        }

        /**
         * The subtitle stream to show, or null for none, as the subtitle mode says. A language chosen
         * for the series is shown always; subtitles turned off for the series stay off.
         */
        fun chooseSubtitle(
            source: MediaSourceInfo,
            audio: MediaStream?,
            choice: PlaybackLanguageChoice?,
            config: UserConfiguration?,
        ): MediaStream? {
            if (choice?.subtitlesDisabled == true) return null
            val subtitles = source.mediaStreams.orEmpty().filter { it.type == MediaStreamType.SUBTITLE }
            val language = choice?.subtitleLanguage ?: config?.subtitleLanguagePreference?.takeIf { it.isNotBlank() }
            val inLanguage = subtitles.filter { language == null || it.language == language }
            val mode =
                if (choice?.subtitleLanguage != null) {
                    SubtitlePlaybackMode.ALWAYS
                } else {
                    config?.subtitleMode ?: SubtitlePlaybackMode.DEFAULT
                }
            return when (mode) {
                SubtitlePlaybackMode.NONE -> null
                SubtitlePlaybackMode.ALWAYS -> inLanguage.firstOrNull()
                SubtitlePlaybackMode.ONLY_FORCED ->
                    inLanguage.firstOrNull { it.isForced } ?: subtitles.firstOrNull { it.isForced }
                // Foreign audio gets subtitles in the preferred language; otherwise only forced ones.
                SubtitlePlaybackMode.SMART ->
                    if (language != null && audio?.language != null && audio.language != language) {
                        inLanguage.firstOrNull()
                    } else {
                        inLanguage.firstOrNull { it.isForced }
                    }
                // The file's default and forced flags decide; the preferred language wins among them.
                SubtitlePlaybackMode.DEFAULT -> (inLanguage + subtitles).firstOrNull { it.isDefault || it.isForced }
            }
        }
    }
