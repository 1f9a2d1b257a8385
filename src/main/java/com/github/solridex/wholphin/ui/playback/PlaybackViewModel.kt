/*
 * Drives one video playback screen. The init block turns the destination into an item, or into a
 * queue built by playlistCreator, and calls play. play loads the full item, picks its streams and
 * passes them on, while changeStreams asks the server how to play them and loads the answer into
 * the player. Player.Listener callbacks apply the remembered tracks, report progress and stop, and
 * at the end either offer the next item or leave the screen. The shared fields mediaSource,
 * playSessionId, playMethod and reportedItem tie every report to the last changeStreams answer, so
 * reports only make sense after it has run.
 */
package com.github.solridex.wholphin.ui.playback

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ItemPlaybackDao
import com.github.solridex.wholphin.data.ItemPlaybackRepository
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.TRACK_DISABLED
import com.github.solridex.wholphin.data.TRACK_UNSPECIFIED
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Chapter
import com.github.solridex.wholphin.data.model.ItemPlayback
import com.github.solridex.wholphin.data.model.Playlist
import com.github.solridex.wholphin.preferences.ShowNextUpWhen
import com.github.solridex.wholphin.preferences.SkipSegmentBehavior
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.services.DatePlayedService
import com.github.solridex.wholphin.services.DeviceProfileService
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.PlayerFactory
import com.github.solridex.wholphin.services.PlaylistCreator
import com.github.solridex.wholphin.services.RefreshRateService
import com.github.solridex.wholphin.services.ScreensaverService
import com.github.solridex.wholphin.services.ServerEventListener
import com.github.solridex.wholphin.services.StreamChoiceService
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.toServerString
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.mediaInfoApi
import org.jellyfin.sdk.api.client.extensions.mediaSegmentsApi
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.api.client.extensions.subtitleApi
import org.jellyfin.sdk.api.client.extensions.trickplayApi
import org.jellyfin.sdk.api.client.extensions.tvShowsApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.api.client.extensions.videosApi
import org.jellyfin.sdk.model.DeviceInfo
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.MediaSegmentDto
import org.jellyfin.sdk.model.api.MediaSegmentType
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.PlayMethod
import org.jellyfin.sdk.model.api.PlaybackInfoDto
import org.jellyfin.sdk.model.api.PlaybackOrder
import org.jellyfin.sdk.model.api.PlaybackProgressInfo
import org.jellyfin.sdk.model.api.PlaybackStartInfo
import org.jellyfin.sdk.model.api.PlaybackStopInfo
import org.jellyfin.sdk.model.api.PlaystateMessage
import org.jellyfin.sdk.model.api.RemoteSubtitleInfo
import org.jellyfin.sdk.model.api.RepeatMode
import org.jellyfin.sdk.model.api.SubtitleDeliveryMethod
import org.jellyfin.sdk.model.api.TrickplayInfo
import org.jellyfin.sdk.model.api.UserConfiguration
import org.jellyfin.sdk.model.api.VideoRange
import org.jellyfin.sdk.model.serializer.toUUIDOrNull
import timber.log.Timber
import com.github.solridex.wholphin.util.LoadingState

/** Id prefix of the subtitle files loaded beside the video. */
private const val EXTERNAL_SUBTITLE = "external-subtitle-"

/** Stop reports outlive the page that sends them. */
private val reportScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * The player screen's logic: plays a [Destination.Playback] item or a [Destination.PlaybackList]
 * queue with the streams the server offers, reports start, progress and stop, skips or offers
 * media segments, and offers the next item at the end.
 */
@HiltViewModel(assistedFactory = PlaybackViewModel.Factory::class)
class PlaybackViewModel
    /**
     * Built through Factory, so the destination is given at creation and every other argument is
     * injected.
     */
    @AssistedInject
    constructor(
        val context: Context,
        val api: ApiClient,
        val navigationManager: NavigationManager,
        val playlistCreator: PlaylistCreator,
        val itemPlaybackDao: ItemPlaybackDao,
        val serverRepository: ServerRepository,
        val itemPlaybackRepository: ItemPlaybackRepository,
        val playerFactory: PlayerFactory,
        val datePlayedService: DatePlayedService,
        val deviceInfo: DeviceInfo,
        val deviceProfileService: DeviceProfileService,
        val refreshRateService: RefreshRateService,
        val streamChoiceService: StreamChoiceService,
        val userPreferencesService: UserPreferencesService,
        val imageUrlService: ImageUrlService,
        val screensaverService: ScreensaverService,
        @Assisted val destination: Destination,
    ) : ViewModel(),
        Player.Listener {
        // The screen calls create with its destination, and the resulting instance plays only that
        // destination, plus any items it moves to afterwards.
        @AssistedFactory
        interface Factory {
            fun create(destination: Destination): PlaybackViewModel
        }

        // Read once with runBlocking, which blocks the thread building the view model.
        // playbackPreferences below reads from this snapshot, so preference changes made later are
        // not seen by this instance.
        val preferences: UserPreferences = runBlocking { userPreferencesService.getCurrent() }
        val playbackPreferences get() = preferences.appPreferences.playbackPreferences
        // One player per view model. release frees it for good, and released keeps release from
        // running twice.
        val player: Player = playerFactory.createVideoPlayer()

        val loading = MutableStateFlow<LoadingState>(LoadingState.Loading)
        val currentItem = MutableStateFlow<BaseItem?>(null)
        // The audio and subtitle indices in effect. changeStreams and changeTracks set them, and
        // applyTrackSelection and the reports read them.
        val currentItemPlayback = MutableStateFlow<ItemPlayback?>(null)
        // Replaced atomically through updateCurrentMedia. downloadSubtitles also updates it to
        // refresh the subtitle list.
        val currentMedia = MutableStateFlow<CurrentMediaInfo?>(null)

        /** A segment the user is offered to skip. */
        val currentSegment = MutableStateFlow<MediaSegmentDto?>(null)
        // Set after each successful play from adjacent(item, 1). While it is null, no next-up card
        // is offered and the end of playback leaves the screen.
        val nextUp = MutableStateFlow<BaseItem?>(null)
        // Guards offerNextUp so the card is offered once per item. play resets it to false.
        val showNextUp = MutableStateFlow(false)

        /** Time until the next item plays by itself; null when it waits for the user. */
        val nextUpTimeLeft = MutableStateFlow<Duration?>(null)
        // Null when no search is running. Otherwise it moves through Searching or Downloading to
        // Success or Error.
        val subtitleSearch = MutableStateFlow<SubtitleSearch?>(null)
        // Set only for a PlaybackList destination. When set, adjacent takes neighbours from it
        // instead of from the series.
        var playlist: Playlist? = null
        // Segments of the current item, loaded after playback starts. A failed request leaves this
        // empty, so nothing is skipped or offered.
        var segments: List<MediaSegmentDto> = emptyList()
        // The source from the last playback info answer. Track ordinals, start, progress and stop
        // reports all read it.
        var mediaSource: MediaSourceInfo? = null
        var playSessionId: String? = null
        // Derived in changeStreams from the server's answer. applyTrackSelection and changeTracks
        // branch on whether it is TRANSCODE.
        var playMethod = PlayMethod.DIRECT_PLAY
        // Fetched on the first play and kept for every later item in this view model.
        var userConfig: UserConfiguration? = null
        // Segment ids already acted on for the current item. checkSegments runs every playing
        // second while inside a segment, so without this set a segment would be skipped or offered
        // again each second. Only play clears it, so seeking back into a handled segment does
        // nothing.
        private val handledSegments = mutableSetOf<UUID>()
        // The item that has a start report but no stop yet. stopInfo clears it, so each start gets
        // at most one stop.
        private var reportedItem: BaseItem? = null
        // False from each setMediaItem until track overrides are applied. This lets
        // onTracksChanged act only on the first non-empty track list of an item.
        private var tracksApplied = false
        // The auto-play countdown, if one is running. play and release cancel it.
        private var nextUpJob: Job? = null
        // elapsedRealtime is monotonic and counts time asleep, so changes to the wall clock don't
        // affect the pass-out check.
        private var lastInteraction = SystemClock.elapsedRealtime()
        // Makes release idempotent. It can run both at the end of playback and in onCleared.
        private var released = false

        init {
            // Registered before any media is loaded, so the first onTracksChanged and state
            // changes of the first item reach this listener.
            player.addListener(this)
            viewModelScope.launch {
                when (destination) {
                    is Destination.Playback -> {
                        // play() loads the item with its media sources.
                        val item =
                            destination.item
                                ?: BaseItem(BaseItemDto(id = destination.itemId, type = BaseItemKind.VIDEO))
                        // Converts seconds to milliseconds. For example, resuming at 65_000 ms
                        // with a 10 s skip-back starts at 55_000, resuming at 4_000 is clamped to
                        // 0, and a position of 0 always starts at 0.
                        val skipBack = playbackPreferences.skipBackOnResumeSeconds * 1000
                        play(
                            item,
                            if (destination.positionMs > 0) (destination.positionMs - skipBack).coerceAtLeast(0) else 0,
                        )
                    }
                    is Destination.PlaybackList -> {
                        // A failure while building the queue shows the error. The queue is then
                        // null and nothing plays.
                        val queue =
                            runCatching { playlistCreator.createFrom(destination) }
                                .onFailure { loading.value = LoadingState.Error(it) }
                                .getOrNull()
                        playlist = queue
                        // Only the queue's current item is played here. Moving on happens through
                        // playNextUp and playPrevious, which advance the playlist.
                        queue?.current?.let { play(it, 0) }
                    }
                    else -> loading.value = LoadingState.Error("Not playable: $destination")
                }
            }
            viewModelScope.launch {
                // Remote control from another client, through the server's web socket.
                ServerEventListener.events.filterIsInstance<PlaystateMessage>().collect {
                    // Messages without data are ignored.
                    it.data?.let { request -> handlePlaystateRequest(request) }
                }
            }
            viewModelScope.launch {
                // Counts only seconds in which the player was playing, because paused seconds hit
                // continue before the increment. Progress therefore goes out on the 10th, 20th,
                // 30th playing second, however long the pauses between them.
                var seconds = 0
                while (true) {
                    delay(1.seconds)
                    if (!player.isPlaying) continue
                    if (++seconds % 10 == 0) reportProgress()
                    // Runs once per playing second, so a segment is noticed within about a second
                    // of entering it.
                    checkSegments()
                }
            }
        }

        fun updateCurrentMedia(update: (CurrentMediaInfo?) -> CurrentMediaInfo) = currentMedia.update(update)

        /** Called on every key press; a long time without one stops the next item from playing by itself. */
        fun userInteracted() {
            // Compared in offerNextUp against passOutProtectionMs.
            lastInteraction = SystemClock.elapsedRealtime()
        }

        /**
         * Plays [item] from [positionMs] with its remembered or preferred streams; false when it can't.
         */
        suspend fun play(
            item: BaseItem,
            positionMs: Long,
        ): Boolean =
            try {
                // Closes the report of the previous item before anything changes. On the first
                // play reportedItem is null and this does nothing.
                reportStopped()
                // Clears the previous item's per-item state. A countdown left running would
                // otherwise start the old next item over the new one, and old segment ids would
                // linger in the handled set.
                nextUpJob?.cancel()
                showNextUp.value = false
                nextUpTimeLeft.value = null
                currentSegment.value = null
                segments = emptyList()
                handledSegments.clear()
                // Items passed in a destination may lack media sources. Those are fetched again in
                // full before streams are chosen.
                val full =
                    if (item.data.mediaSources != null) {
                        item
                    } else {
                        BaseItem.from(api.userLibraryApi.getItem(item.id).content, api)
                    }
                if (userConfig == null) userConfig = api.userApi.getCurrentUser().content.configuration
                currentItem.value = full
                val chosen = itemPlaybackRepository.getChosenStreams(full, userConfig)
                // Playback needs a media source. Without one, the throw lands in the catch below
                // and the screen shows the error.
                val source = chosen.source ?: throw IllegalStateException("${full.name} has no media source")
                val streams = source.mediaStreams.orEmpty()
                val video = streams.firstOrNull { it.type == MediaStreamType.VIDEO }
                // Picks the narrowest trickplay resolution stored for this source. The result is
                // null when the item has none for it.
                val trickplay = full.data.trickplay?.get(source.id)?.values?.minByOrNull { it.width }
                // With no chosen subtitle the marker is TRACK_DISABLED. The same value goes into a
                // new ItemPlayback and into startPlayback.
                val subtitleIndex = chosen.subtitleStream?.index ?: TRACK_DISABLED
                // When nothing has been saved for this item, a fresh ItemPlayback is built from
                // the chosen indices. Its user row id is 0 when no user is current.
                startPlayback(
                    itemPlaybackToUse =
                        chosen.itemPlayback ?: ItemPlayback(
                            userId = serverRepository.current.value?.user?.rowId ?: 0,
                            itemId = full.id,
                            sourceId = source.id?.toUUIDOrNull(),
                            audioIndex = chosen.audioStream?.index ?: TRACK_UNSPECIFIED,
                            subtitleIndex = subtitleIndex,
                        ),
                    item = full,
                    audioIndex = chosen.audioStream?.index,
                    subtitleIndex = subtitleIndex,
                    positionMs = positionMs,
                    itemPlayback = chosen.itemPlayback,
                    forceTranscoding = false,
                    mediaSource = source,
                    videoStream =
                        video?.let {
                            // Passes the index, an HDR flag and a wide-video flag. A width of 3840
                            // counts and 1920 does not, and a missing width counts as 0.
                            SimpleVideoStream(it.index, it.videoRange == VideoRange.HDR, (it.width ?: 0) >= 3800)
                        },
                    audioStreams = streams.filter { it.type == MediaStreamType.AUDIO }.map(SimpleMediaStream::from),
                    subtitleStreams = subtitleChoices(streams),
                    chapters = Chapter.fromDto(full.data, api),
                    trickPlayInfo = trickplay,
                )
                // The display mode is changed only when the preference is on and the source has a
                // video stream.
                if (playbackPreferences.refreshRateSwitching && video != null) {
                    refreshRateService.changeRefreshRate(video, playbackPreferences.resolutionSwitching)
                }
                // Success is set only after startPlayback returns, so a failure before this point
                // still shows an error.
                loading.value = LoadingState.Success
                // Loaded after playback is under way. A failure here doesn't stop playback; it
                // just leaves no segments.
                segments =
                    runCatching { api.mediaSegmentsApi.getItemSegments(full.id).content.items }
                        .getOrDefault(emptyList())
                // A failure looking up the neighbour leaves nextUp null. The end of playback then
                // leaves the screen instead of offering a card.
                nextUp.value = runCatching { adjacent(full, 1) }.getOrNull()
                prefetchTrickplay(full.runtime ?: Duration.ZERO, trickplay, source)
                true
            } catch (e: Exception) {
                // Any failure above, from fetching the item to starting playback, becomes an error
                // state, and play returns false.
                Timber.e(e, "Could not play %s", item.id)
                loading.value = LoadingState.Error(e)
                false
            }

        /**
         * Asks the server how to play [item] with these streams (direct play, direct stream or
         * transcode) and loads the answer into the player at [positionMs].
         */
        suspend fun changeStreams(
            item: BaseItem,
            currentPlayback: ItemPlayback,
            newAudioIndex: Int?,
            newSubtitleIndex: Int?,
            positionMs: Long,
            fallbackDeviceProfileMode: Boolean,
            allowSmartPlayback: Boolean,
            allowAutoPlayback: Boolean,
        ) {
            val prefs = playbackPreferences
            // The body of the posted playback info answer. Positions are sent in 100-nanosecond
            // ticks: 90_000 ms becomes 900_000_000, and 0 is sent as null. A max bitrate of 0 or
            // less is also left unset. Transcoding is always allowed, while direct play, direct
            // stream and stream copy follow the two flags.
            val info by api.mediaInfoApi.getPostedPlaybackInfo(
                item.id,
                PlaybackInfoDto(
                    userId = serverRepository.current.value?.user?.id,
                    maxStreamingBitrate = prefs.maxBitrate.toInt().takeIf { it > 0 },
                    startTimeTicks = positionMs.takeIf { it > 0 }?.let { it * 10_000 },
                    audioStreamIndex = newAudioIndex,
                    subtitleStreamIndex = newSubtitleIndex,
                    mediaSourceId = currentPlayback.sourceId?.toServerString(),
                    deviceProfile =
                        deviceProfileService.getDeviceProfile(
                            prefs.overrides,
                            prefs.maxBitrate,
                            fallbackDeviceProfileMode,
                        ),
                    enableDirectPlay = allowSmartPlayback,
                    enableDirectStream = allowSmartPlayback,
                    enableTranscoding = true,
                    allowVideoStreamCopy = allowAutoPlayback,
                    allowAudioStreamCopy = allowAutoPlayback,
                    autoOpenLiveStream = true,
                ),
            )
            // Takes the first source of the answer. An empty list throws NoSuchElementException to
            // the caller.
            val source = info.mediaSources.first()
            mediaSource = source
            playSessionId = info.playSessionId
            // A transcoding URL wins. Otherwise the source plays directly if it supports direct
            // play, and is direct-streamed if it does not.
            playMethod =
                when {
                    source.transcodingUrl != null -> PlayMethod.TRANSCODE
                    source.supportsDirectPlay -> PlayMethod.DIRECT_PLAY
                    else -> PlayMethod.DIRECT_STREAM
                }
            // The transcoding URL is relative, so it is joined to the server's base URL. Without
            // one, the static stream URL for this source and session is used.
            val url =
                source.transcodingUrl?.let { api.baseUrl + it }
                    ?: api.videosApi.getVideoStreamUrl(
                        item.id,
                        static = true,
                        mediaSourceId = source.id,
                        playSessionId = info.playSessionId,
                    )
            // Only subtitles the server delivers as separate files with a URL are side-loaded.
            // Subtitles inside the file reach the player as the file's own text tracks.
            val subtitles =
                source.mediaStreams.orEmpty().filter {
                    it.type == MediaStreamType.SUBTITLE &&
                        it.deliveryMethod == SubtitleDeliveryMethod.EXTERNAL &&
                        it.deliveryUrl != null
                }.map {
                    MediaItem.SubtitleConfiguration
                        .Builder(
                            Uri.parse(
                                if (it.isExternalUrl == true) {
                                    // External URLs are used as given, with no token.
                                    // Server-relative ones get the base URL and the token.
                                    it.deliveryUrl!!
                                } else {
                                    withToken(api.baseUrl + it.deliveryUrl)
                                },
                            ),
                        )
                        .setId("$EXTERNAL_SUBTITLE${it.index}")
                        .setMimeType(subtitleMimeType(it.codec))
                        .setLanguage(it.language)
                        .setLabel(it.displayTitle)
                        .build()
                }
            val mediaItem =
                MediaItem
                    .Builder()
                    .setMediaId(item.id.toString())
                    .setUri(withToken(url))
                    .setSubtitleConfigurations(subtitles)
                    .setMediaMetadata(
                        MediaMetadata
                            .Builder()
                            .setTitle(item.title)
                            .setDurationMs(item.runtime?.inWholeMilliseconds)
                            .build(),
                    )
                    .build()
            // Null indices are stored as TRACK_UNSPECIFIED for audio and TRACK_DISABLED for
            // subtitles, matching what play uses for a missing choice.
            currentItemPlayback.value =
                currentPlayback.copy(
                    audioIndex = newAudioIndex ?: TRACK_UNSPECIFIED,
                    subtitleIndex = newSubtitleIndex ?: TRACK_DISABLED,
                )
            // Reset before setMediaItem, so the first track list of the new media triggers
            // applyTrackSelection.
            tracksApplied = false
            player.setMediaItem(mediaItem, positionMs)
            // Set before the start report so progress and stop reports refer to this item and
            // session.
            reportedItem = item
            // report logs a failed start and returns normally, so playback continues without the
            // server knowing.
            report { api.playStateApi.reportPlaybackStart(startInfo(item)) }
        }

        // Adds the access token as a query parameter unless the URL already has one. A URL with a
        // query gets "&", one without gets "?".
        private fun withToken(url: String) =
            if (ApiClient.QUERY_ACCESS_TOKEN in url) {
                url
            } else {
                "$url${if ('?' in url) '&' else '?'}${ApiClient.QUERY_ACCESS_TOKEN}=${api.accessToken}"
            }

        // Matches the lowercased codec. Any other codec, and a null one, is treated as SubRip.
        private fun subtitleMimeType(codec: String?) =
            when (codec?.lowercase()) {
                "vtt", "webvtt" -> "text/vtt"
                "ass", "ssa" -> "text/x-ssa"
                "ttml" -> "application/ttml+xml"
                else -> "application/x-subrip"
            }

        /**
     * The chosen audio stream and subtitle of the item as the player's tracks, matched by their order
     * among the file's own tracks or among the subtitle files loaded beside it (ExoPlayer's carry
     * [EXTERNAL_SUBTITLE] ids, mpv's ":e:" ones); a transcode carries them already.
     */
    fun applyTrackSelection(tracks: Tracks = player.currentTracks) {
        // Without a current choice there is nothing to apply, and tracksApplied stays false.
        val playback = currentItemPlayback.value ?: return
        val streams = mediaSource?.mediaStreams.orEmpty()
        // A transcode already carries the chosen tracks, so nothing is overridden. With no tracks
        // yet, it returns before setting tracksApplied, so the next onTracksChanged tries again.
        if (playMethod == PlayMethod.TRANSCODE || tracks.isEmpty) return
        tracksApplied = true

        // Gives the stream's position among server streams of the same type and the same
        // externality, plus whether it is external. For example, with subtitles at indices 2 and 3
        // in the file and 5 external, index 3 gives (1, false) and index 5 gives (0, true). An
        // index matching no stream gives null.
        fun ordinal(
            type: MediaStreamType,
            index: Int,
        ) = streams.firstOrNull { it.index == index && it.type == type }?.let { s ->
            streams.filter { it.type == type && it.isExternal == s.isExternal }.indexOf(s) to s.isExternal
        }
        // Starts from the current parameters with every override removed, so choices made for an
        // earlier item or track don't carry over.
        val params = player.trackSelectionParameters.buildUpon().clearOverrides()
        // Overrides with the first track of the nth audio group. When no group or stream matches,
        // the player keeps its own audio choice.
        ordinal(MediaStreamType.AUDIO, playback.audioIndex)?.let { (n, _) ->
            tracks.groups.filter { it.type == C.TRACK_TYPE_AUDIO }.getOrNull(n)?.let {
                params.setOverrideForType(TrackSelectionOverride(it.mediaTrackGroup, 0))
            }
        }
        // Splits text groups by the id of their first format, so side-loaded and in-file subtitles
        // can each be counted separately.
        val (external, inFile) =
            tracks.groups.filter { it.type == C.TRACK_TYPE_TEXT }.partition {
                it.getTrackFormat(0).id.orEmpty().let { id -> EXTERNAL_SUBTITLE in id || ":e:" in id }
            }
        // Counts within the matching side of the split, because ordinal numbered external and
        // in-file subtitles separately.
        val text =
            ordinal(MediaStreamType.SUBTITLE, playback.subtitleIndex)?.let { (n, isExternal) ->
                (if (isExternal) external else inFile).getOrNull(n)
            }
        // Text is turned off whenever no group matched, which includes a disabled subtitle choice.
        // Otherwise text is turned back on for the chosen group.
        params.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, text == null)
        text?.let { params.setOverrideForType(TrackSelectionOverride(it.mediaTrackGroup, 0)) }
        player.trackSelectionParameters = params.build()
    }

    // Keeps the current subtitle choice, or TRACK_DISABLED when there is none.
    fun changeAudioStream(index: Int) = changeTracks(index, currentItemPlayback.value?.subtitleIndex ?: TRACK_DISABLED)

        // Keeps the current audio choice, or TRACK_UNSPECIFIED when there is none.
        fun changeSubtitleStream(index: Int) =
            changeTracks(currentItemPlayback.value?.audioIndex ?: TRACK_UNSPECIFIED, index)

        /** Remembers the choice for the item; a transcode is asked for again, otherwise the player switches tracks. */
        private fun changeTracks(
            audioIndex: Int,
            subtitleIndex: Int,
        ) = viewModelScope.launch {
            val item = currentItem.value ?: return@launch
            val playback = currentItemPlayback.value ?: return@launch
            // Falls back to an in-memory copy with the new indices when savePlayback returns null.
            val saved =
                itemPlaybackRepository.savePlayback(item, mediaSource, audioIndex, subtitleIndex)
                    ?: playback.copy(audioIndex = audioIndex, subtitleIndex = subtitleIndex)
            // A transcoded stream carries only the tracks the server chose, so the server is asked
            // again from the current position. Direct play and direct stream switch tracks in the
            // player.
            if (playMethod == PlayMethod.TRANSCODE) {
                changeStreams(item, saved, audioIndex, subtitleIndex, player.currentPosition, false, true, true)
            } else {
                currentItemPlayback.value = saved
                applyTrackSelection()
            }
        }

        /** The subtitle streams for the track menu, the user's language first. */
        private fun subtitleChoices(streams: List<MediaStream>) =
            streams
                .filter { it.type == MediaStreamType.SUBTITLE }
                .sortedWith(SubtitleLanguageComparator(userConfig?.subtitleLanguagePreference))
                .map(SimpleMediaStream::from)

        /** Searches the server's subtitle providers in the user's subtitle language (else the device's). */
        fun searchForSubtitles() =
            viewModelScope.launch {
                val item = currentItem.value ?: return@launch
                // Shows Searching at once. The same value is then replaced by the result or by the
                // error.
                subtitleSearch.value = SubtitleSearch.Searching
                subtitleSearch.value =
                    try {
                        // The user's nonblank subtitle preference comes first. Otherwise the
                        // device locale's three-letter language code is used, for example "eng".
                        val language =
                            userConfig?.subtitleLanguagePreference?.takeIf { it.isNotBlank() }
                                ?: java.util.Locale.getDefault().isO3Language
                        SubtitleSearch.Success(api.subtitleApi.searchRemoteSubtitles(item.id, language).content)
                    } catch (e: Exception) {
                        // The message can be null. The exception is kept alongside it.
                        SubtitleSearch.Error(e.localizedMessage, e)
                    }
            }

        /** Has the server download [subtitle], waits for it to show up among the item's streams and turns it on. */
        fun downloadSubtitles(subtitle: RemoteSubtitleInfo) =
            viewModelScope.launch {
                val item = currentItem.value ?: return@launch
                val playback = currentItemPlayback.value ?: return@launch
                // Downloading replaces any search results while the server fetches the file.
                subtitleSearch.value = SubtitleSearch.Downloading
                try {
                    // The stream indices known before the download. A new subtitle is spotted as
                    // an index outside this set.
                    val known = mediaSource?.mediaStreams.orEmpty().map { it.index }.toSet()
                    api.subtitleApi.downloadRemoteSubtitles(item.id, subtitle.id!!)
                    // Polls the item up to ten times, a second apart, so the wait is about ten
                    // seconds plus request time.
                    repeat(10) {
                        val fresh = api.userLibraryApi.getItem(item.id).content
                        // Looks only at the source being played, matched by id.
                        val streams =
                            fresh.mediaSources?.firstOrNull { it.id == mediaSource?.id }?.mediaStreams.orEmpty()
                        // Takes the last subtitle with a new index when several have appeared.
                        val added = streams.lastOrNull { it.type == MediaStreamType.SUBTITLE && it.index !in known }
                        if (added != null) {
                            subtitleSearch.value = null
                            // Refreshes the subtitle menu from the fresh streams, sorted by the
                            // user's language as before.
                            currentMedia.update { it?.copy(subtitleStreams = subtitleChoices(streams)) }
                            val saved =
                                itemPlaybackRepository.savePlayback(item, mediaSource, playback.audioIndex, added.index)
                                    ?: playback
                            // Asks the server again with the new subtitle index. Only a new
                            // playback info answer lists the downloaded file for side-loading.
                            changeStreams(
                                item,
                                saved,
                                playback.audioIndex,
                                added.index,
                                player.currentPosition,
                                false,
                                true,
                                true,
                            )
                            return@launch
                        }
                        delay(1.seconds)
                    }
                    // Reached when ten polls found no new subtitle.
                    subtitleSearch.value =
                        SubtitleSearch.Error(context.getString(R.string.subtitle_download_too_long), null)
                } catch (e: Exception) {
                    // Download or poll failures end the same way as search failures.
                    subtitleSearch.value = SubtitleSearch.Error(e.localizedMessage, e)
                }
            }

        /** Loads the trickplay tiles of the item ahead of seeking. */
        suspend fun prefetchTrickplay(
            duration: Duration,
            trickplayInfo: TrickplayInfo?,
            mediaSourceId: UUID?,
        ) {
            // Nothing is loaded without trickplay data or a source id. An interval of zero or less
            // would divide by zero below.
            if (trickplayInfo == null || mediaSourceId == null || trickplayInfo.interval <= 0) return
            // Each tile image holds a grid of tileWidth by tileHeight thumbnails.
            val perTile = trickplayInfo.tileWidth * trickplayInfo.tileHeight
            // Caps the count by the runtime. For example, 1_800_000 ms at a 10_000 ms interval
            // gives 181, and a thumbnail count of 180 keeps 180.
            val thumbnails =
                minOf(trickplayInfo.thumbnailCount, (duration.inWholeMilliseconds / trickplayInfo.interval).toInt() + 1)
            val loader = SingletonImageLoader.get(context)
            // Rounds up to whole tiles: 180 thumbnails at 100 per tile gives tiles 0 and 1.
            for (tile in 0 until (thumbnails + perTile - 1) / perTile) {
                trickplayUrl(trickplayInfo, tile, mediaSourceId)?.let {
                    // Only enqueued with Coil's shared loader, so the images sit in its cache when
                    // seeking later asks for the same URLs.
                    loader.enqueue(ImageRequest.Builder(context).data(it).build())
                }
            }
        }

        // The source id defaults to the one in currentMedia. Without a current item or a source id
        // there is no URL.
        fun trickplayUrl(
            info: TrickplayInfo,
            tile: Int,
            mediaSourceId: UUID? = currentMedia.value?.mediaSourceId?.toUUIDOrNull(),
        ): String? {
            val item = currentItem.value ?: return null
            return api.trickplayApi.getTrickplayTileImageUrl(item.id, info.width, tile, mediaSourceId ?: return null)
        }

        /** The episode [offset] places from [item] in its series, or the queue's neighbour. */
        private suspend fun adjacent(
            item: BaseItem,
            offset: Int,
        ): BaseItem? {
            // A queue takes precedence over the series: its peekNext or peekPrevious answers for
            // any item type.
            playlist?.let { return if (offset > 0) it.peekNext() else it.peekPrevious() }
            // Outside a queue, only episodes with a series id have neighbours.
            val seriesId = item.data.seriesId?.takeIf { item.type == BaseItemKind.EPISODE } ?: return null
            val episodes = api.tvShowsApi.getEpisodes(seriesId).content.items
            val index = episodes.indexOfFirst { it.id == item.id }
            // An item missing from the list, or a neighbour past either end, gives null.
            return if (index < 0) null else episodes.getOrNull(index + offset)?.let { BaseItem.from(it, api) }
        }

        suspend fun playNextUp() {
            val next = nextUp.value ?: return
            // Moves the queue position first, so the next peek after this play looks from the new
            // item.
            playlist?.advanceTo(next.id)
            play(next, 0)
        }

        suspend fun playPrevious() {
            // Nothing happens when there is no current item or no previous neighbour.
            val previous = currentItem.value?.let { adjacent(it, -1) } ?: return
            playlist?.advanceTo(previous.id)
            play(previous, 0)
        }

        // Segment types without a preference are ignored.
        private fun behaviourFor(type: MediaSegmentType): SkipSegmentBehavior =
            when (type) {
                MediaSegmentType.INTRO -> playbackPreferences.skipIntros
                MediaSegmentType.OUTRO -> playbackPreferences.skipOutros
                MediaSegmentType.COMMERCIAL -> playbackPreferences.skipCommercials
                MediaSegmentType.RECAP -> playbackPreferences.skipRecaps
                MediaSegmentType.PREVIEW -> playbackPreferences.skipPreviews
                else -> SkipSegmentBehavior.IGNORE
            }

        /** On entering a segment: skip it, offer to, or (credits, when so set) offer the next item. */
        private fun checkSegments() {
            // Milliseconds become 100-nanosecond ticks, the unit of segment bounds.
            val ticks = player.currentPosition * 10_000
            // Start is inclusive and end exclusive. For example, a segment spanning ticks 0 to
            // 900_000_000 covers 0 to 89_999 ms, and at 90_000 ms the position is outside it.
            val segment = segments.firstOrNull { ticks >= it.startTicks && ticks < it.endTicks }
            // Leaving every segment removes any skip offer.
            if (segment == null) {
                currentSegment.value = null
                return
            }
            // add returns false for a segment already handled, so it is acted on once per item.
            if (!handledSegments.add(segment.id)) return
            // With the credits setting and a known next item, an outro shows the next-up card
            // instead of following its skip behaviour.
            if (segment.type == MediaSegmentType.OUTRO &&
                playbackPreferences.showNextUpWhen == ShowNextUpWhen.DURING_CREDITS &&
                nextUp.value != null
            ) {
                offerNextUp()
                return
            }
            when (behaviourFor(segment.type)) {
                SkipSegmentBehavior.AUTO_SKIP -> seekPastSegment(segment)
                SkipSegmentBehavior.ASK_TO_SKIP -> currentSegment.value = segment
                else -> {}
            }
        }

        /** Shows the next-up card; with auto play (and someone still watching) it plays after a countdown. */
        fun offerNextUp() {
            // Offered once per item, and never without a next item.
            if (showNextUp.value || nextUp.value == null) return
            showNextUp.value = true
            // Zero or less turns the protection off. With 3_600_000 ms and the last key press two
            // hours ago, the card shows but nothing plays by itself.
            val passOut = playbackPreferences.passOutProtectionMs
            if (!playbackPreferences.autoPlayNext ||
                (passOut > 0 && SystemClock.elapsedRealtime() - lastInteraction > passOut)
            ) {
                return
            }
            // Counts down from the configured delay, publishing the time left. For example, 5 s
            // shows 5, 4, 3, 2, 1 and then plays, while a delay of 0 plays at once. play and
            // release cancel it.
            nextUpJob =
                viewModelScope.launch {
                    var left = playbackPreferences.autoPlayNextDelaySeconds.seconds
                    while (left > Duration.ZERO) {
                        nextUpTimeLeft.value = left
                        delay(1.seconds)
                        left -= 1.seconds
                    }
                    // Cleared before playNextUp because play cancels nextUpJob. If it still
                    // pointed at this coroutine, play would cancel itself at its next suspension.
                    nextUpJob = null
                    playNextUp()
                }
        }

        override fun onTracksChanged(tracks: Tracks) {
            // Acts only until the tracks of the current media have been applied. Later track
            // changes, such as the user's own choices, are left alone.
            if (!tracksApplied) applyTrackSelection(tracks)
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Each play or pause change is reported at once instead of waiting for the next tenth
            // playing second.
            viewModelScope.launch { reportProgress() }
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Only the end of the media matters here.
            if (playbackState != Player.STATE_ENDED) return
            viewModelScope.launch {
                // The stop goes out first. With a next item the card is offered; otherwise the
                // player is released and the screen leaves.
                reportStopped()
                if (nextUp.value != null) {
                    offerNextUp()
                } else {
                    release()
                    navigationManager.goBack()
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            Timber.e(error, "Playback failed")
            // The error replaces the loaded state. Playback does not retry.
            loading.value = LoadingState.Error(error)
        }

        // Report failures are logged and swallowed, so they never break playback or navigation.
        private suspend fun report(call: suspend () -> Unit) =
            try {
                call()
            } catch (e: Exception) {
                Timber.w(e, "Playback report failed")
            }

        // One millisecond is 10_000 ticks of 100 nanoseconds.
        private fun ticks() = player.currentPosition * 10_000

        // A negative audio index is left out. The subtitle index is sent as stored, markers
        // included.
        private fun startInfo(item: BaseItem) =
            PlaybackStartInfo(
                canSeek = true,
                itemId = item.id,
                mediaSourceId = mediaSource?.id,
                audioStreamIndex = currentItemPlayback.value?.audioIndex?.takeIf { it >= 0 },
                subtitleStreamIndex = currentItemPlayback.value?.subtitleIndex,
                isPaused = !player.playWhenReady,
                isMuted = false,
                positionTicks = ticks(),
                playMethod = playMethod,
                playSessionId = playSessionId,
                repeatMode = RepeatMode.REPEAT_NONE,
                playbackOrder = PlaybackOrder.DEFAULT,
            )

        suspend fun reportProgress() {
            // Progress is sent only between a start and its stop.
            val item = reportedItem ?: return
            val start = startInfo(item)
            // Reuses the start fields, but isPaused comes from isPlaying instead of playWhenReady,
            // so buffering also reports as paused.
            report {
                api.playStateApi.reportPlaybackProgress(
                    PlaybackProgressInfo(
                        canSeek = true,
                        itemId = item.id,
                        mediaSourceId = start.mediaSourceId,
                        audioStreamIndex = start.audioStreamIndex,
                        subtitleStreamIndex = start.subtitleStreamIndex,
                        isPaused = !player.isPlaying,
                        isMuted = false,
                        positionTicks = start.positionTicks,
                        playMethod = playMethod,
                        playSessionId = playSessionId,
                        repeatMode = RepeatMode.REPEAT_NONE,
                        playbackOrder = PlaybackOrder.DEFAULT,
                    ),
                )
            }
        }

        // Clearing reportedItem here makes every later stop, progress or repeated stop call a
        // no-op until the next start.
        private fun stopInfo(): Pair<BaseItem, PlaybackStopInfo>? {
            val item = reportedItem ?: return null
            reportedItem = null
            return item to
                PlaybackStopInfo(
                    itemId = item.id,
                    mediaSourceId = mediaSource?.id,
                    positionTicks = ticks(),
                    playSessionId = playSessionId,
                    failed = false,
                )
        }

        suspend fun reportStopped() {
            // Sends the stop, then passes the item to invalidateDatePlayed.
            val (item, info) = stopInfo() ?: return
            report { api.playStateApi.reportPlaybackStopped(info) }
            invalidateDatePlayed(item)
        }

        /** Stops playback for good: reports the stop, frees the player and the display mode. */
        fun release() {
            // Safe to call from both the end of playback and onCleared; the second call returns at
            // once.
            if (released) return
            released = true
            nextUpJob?.cancel()
            // Taken before the player is released, because ticks() reads the player's position.
            val stop = stopInfo()
            player.removeListener(this)
            player.release()
            refreshRateService.resetRefreshRate()
            if (stop != null) {
                // Runs in reportScope because viewModelScope is cancelled when the view model is
                // cleared, which would drop this report.
                reportScope.launch {
                    report { api.playStateApi.reportPlaybackStopped(stop.second) }
                    invalidateDatePlayed(stop.first)
                }
            }
        }

        // Clearing the view model releases the player and reports the stop if one is still due.
        override fun onCleared() = release()
    }
