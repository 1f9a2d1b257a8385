package com.github.solridex.wholphin.ui.playback

import android.view.KeyEvent
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.media3.ui.PlayerView
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.TRACK_DISABLED
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.fontAwesome
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.seekBack
import com.github.solridex.wholphin.ui.seekForward
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.MediaSegmentType
import org.jellyfin.sdk.model.api.TrickplayInfo

/**
 * The player: the video, and over it the controls, the skip-segment button, the next-up card and
 * the track dialogs. Leaving the page stops playback.
 */
@Composable
fun PlaybackPage(
    preferences: UserPreferences,
    destination: Destination,
    modifier: Modifier = Modifier,
) {
    val viewModel =
        hiltViewModel<PlaybackViewModel, PlaybackViewModel.Factory>(key = destination.toString()) {
            it.create(destination)
        }
    val player = viewModel.player
    val prefs = preferences.appPreferences.playbackPreferences
    val loading by viewModel.loading.collectAsState()
    val segment by viewModel.currentSegment.collectAsState()
    val showNextUp by viewModel.showNextUp.collectAsState()
    val nextUp by viewModel.nextUp.collectAsState()
    val timeLeft by viewModel.nextUpTimeLeft.collectAsState()
    val displayModeId by viewModel.refreshRateService.displayModeId.collectAsState()
    val controller = remember { ControllerViewState() }
    var dialog by remember { mutableStateOf<PlaybackDialog?>(null) }
    var skipMs by remember { mutableLongStateOf(0L) }
    var positionMs by remember { mutableLongStateOf(0L) }
    var durationMs by remember { mutableLongStateOf(0L) }
    var bufferedMs by remember { mutableLongStateOf(0L) }
    var isPlaying by remember { mutableStateOf(false) }
    val keys = remember { FocusRequester() }
    val playFocus = remember { FocusRequester() }
    val skipFocus = remember { FocusRequester() }
    val nextFocus = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    val window = LocalActivity.current?.window

    DisposableEffect(viewModel) { onDispose { viewModel.release() } }
    DisposableEffect(displayModeId) {
        window?.attributes = window.attributes.apply { preferredDisplayModeId = displayModeId }
        onDispose { window?.attributes = window.attributes.apply { preferredDisplayModeId = 0 } }
    }
    LaunchedEffect(player) {
        while (true) {
            positionMs = player.currentPosition
            durationMs = player.duration.coerceAtLeast(0)
            bufferedMs = player.bufferedPosition
            isPlaying = player.isPlaying
            delay(250)
        }
    }
    LaunchedEffect(controller.controlsVisible, controller.lastPulse, isPlaying) {
        if (controller.controlsVisible && isPlaying) {
            delay(prefs.controllerTimeoutMs)
            controller.hideControls()
        }
    }
    LaunchedEffect(controller.controlsVisible, segment, showNextUp, loading) {
        when {
            controller.controlsVisible -> {}
            showNextUp -> nextFocus.tryRequestFocus()
            segment != null -> skipFocus.tryRequestFocus()
            else -> keys.tryRequestFocus()
        }
    }
    LaunchedEffect(controller.controlsVisible) { if (controller.controlsVisible) playFocus.tryRequestFocus() }
    BackHandler(controller.controlsVisible) { controller.hideControls() }

    Box(
        modifier =
            modifier
                .fillMaxSize()
                .background(Color.Black)
                .onPreviewKeyEvent {
                    viewModel.userInteracted()
                    false
                },
    ) {
        AndroidView(
            factory = {
                PlayerView(it).apply {
                    useController = false
                    // The keys are the page's, not the view's.
                    descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    isFocusable = false
                }
            },
            update = { it.player = player },
            modifier = Modifier.fillMaxSize(),
        )
        // Keys while the controls are hidden: left/right skip, the centre shows the controls (or pauses).
        Box(
            Modifier
                .fillMaxSize()
                .focusRequester(keys)
                .onKeyEvent {
                    if (it.type != KeyEventType.KeyDown || controller.controlsVisible) return@onKeyEvent false
                    when (it.nativeKeyEvent.keyCode) {
                        KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_MEDIA_REWIND -> {
                            player.seekBack(prefs.skipBackMs.milliseconds)
                            skipMs = -prefs.skipBackMs
                        }
                        KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                            player.seekForward(prefs.skipForwardMs.milliseconds)
                            skipMs = prefs.skipForwardMs
                        }
                        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY, KeyEvent.KEYCODE_MEDIA_PAUSE ->
                            if (player.isPlaying) player.pause() else player.play()
                        KeyEvent.KEYCODE_MEDIA_NEXT -> scope.launch { viewModel.playNextUp() }
                        KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                            if (prefs.oneClickPause && player.isPlaying) player.pause()
                            controller.showControls()
                        }
                        KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> controller.showControls()
                        else -> return@onKeyEvent false
                    }
                    true
                }.focusable(),
        )
        when (val state = loading) {
            LoadingState.Loading, LoadingState.Pending -> LoadingPage()
            is LoadingState.Error -> ErrorMessage(state, Modifier.align(Alignment.Center))
            LoadingState.Success -> {}
        }
        if (skipMs != 0L) {
            SkipIndicator(skipMs, { skipMs = 0 }, Modifier.align(Alignment.Center))
        }
        segment?.takeIf { !showNextUp && !controller.controlsVisible }?.let { s ->
            Button(
                onClick = {
                    viewModel.seekPastSegment(s)
                    viewModel.currentSegment.value = null
                },
                modifier = Modifier.align(Alignment.BottomEnd).padding(48.dp).focusRequester(skipFocus),
            ) { Text(stringResource(segmentLabel(s.type))) }
        }
        val next = nextUp
        if (showNextUp && next != null) {
            NextUpEpisode(
                next.name,
                next.data.overview,
                viewModel.imageUrlService.getItemImageUrl(next, ImageType.PRIMARY),
                { scope.launch { viewModel.playNextUp() } },
                timeLeft,
                Modifier
                    .align(Alignment.BottomEnd)
                    .padding(32.dp)
                    .height(180.dp)
                    .width(640.dp)
                    .background(MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp), RoundedCornerShape(8.dp))
                    .focusRequester(nextFocus),
                next.data.primaryImageAspectRatio?.toFloat() ?: (16f / 9),
            )
        }
        if (controller.controlsVisible) {
            PlaybackControls(
                viewModel, controller, positionMs, durationMs, bufferedMs, isPlaying, playFocus, { dialog = it },
                Modifier.align(Alignment.BottomCenter),
            )
        }
        dialog?.let { TrackDialog(viewModel, it) { dialog = null } }
        DownloadSubtitlesDialog(viewModel)
    }
}

private fun segmentLabel(type: MediaSegmentType) =
    when (type) {
        MediaSegmentType.INTRO -> R.string.skip_segment_intro
        MediaSegmentType.OUTRO -> R.string.skip_segment_outro
        MediaSegmentType.RECAP -> R.string.skip_segment_recap
        MediaSegmentType.PREVIEW -> R.string.skip_segment_preview
        MediaSegmentType.COMMERCIAL -> R.string.skip_segment_commercial
        else -> R.string.skip_segment_unknown
    }

/** The audio, subtitle or chapter choices; the one in use is ticked. */
@Composable
private fun TrackDialog(
    viewModel: PlaybackViewModel,
    dialog: PlaybackDialog,
    onDismiss: () -> Unit,
) {
    val media by viewModel.currentMedia.collectAsState()
    val playback by viewModel.currentItemPlayback.collectAsState()
    val info = media ?: return

    fun choice(
        text: String,
        chosen: Boolean,
        onClick: () -> Unit,
    ) =
        DialogItem(
            { Text(text) },
            onClick,
            trailingContent =
                if (chosen) {
                    { Text(stringResource(R.string.fa_check), fontFamily = fontAwesome) }
                } else {
                    null
                },
        )
    val (title, items) =
        when (dialog) {
            PlaybackDialog.AUDIO ->
                stringResource(R.string.audio) to
                    info.audioStreams.map { s ->
                        choice(s.title, s.index == playback?.audioIndex) { viewModel.changeAudioStream(s.index) }
                    }
            PlaybackDialog.SUBTITLES ->
                stringResource(R.string.subtitles) to
                    listOf(
                        choice(stringResource(R.string.none), playback?.subtitleIndex == TRACK_DISABLED) {
                            viewModel.changeSubtitleStream(TRACK_DISABLED)
                        },
                    ) +
                    info.subtitleStreams.map { s ->
                        choice(s.title, s.index == playback?.subtitleIndex) { viewModel.changeSubtitleStream(s.index) }
                    } +
                    DialogItem(stringResource(R.string.search_and_download)) { viewModel.searchForSubtitles() }
            PlaybackDialog.CHAPTERS ->
                stringResource(R.string.chapters) to
                    info.chapters.map { c ->
                        DialogItem("${formatPlaybackTime(c.position.inWholeMilliseconds)}  ${c.name ?: ""}") {
                            viewModel.player.seekTo(c.position.inWholeMilliseconds)
                        }
                    }
        }
    DialogPopup(showDialog = true, title = title, dialogItems = items, onDismissRequest = onDismiss)
}

/** Searching, the results to download, downloading, or what went wrong. */
@Composable
private fun DownloadSubtitlesDialog(viewModel: PlaybackViewModel) {
    val search by viewModel.subtitleSearch.collectAsState()
    val state = search ?: return
    val dismiss = { viewModel.subtitleSearch.value = null }
    if (state is SubtitleSearch.Success && state.options.isNotEmpty()) {
        DialogPopup(
            showDialog = true,
            title = stringResource(R.string.search_and_download_subtitles),
            dialogItems =
                state.options.map {
                    DialogItem(
                        { Text(it.name ?: "") },
                        { viewModel.downloadSubtitles(it) },
                        supportingContent = {
                            Text(listOfNotNull(it.providerName, it.threeLetterIsoLanguageName).joinToString(" · "))
                        },
                    )
                },
            onDismissRequest = dismiss,
            dismissOnClick = false,
        )
        return
    }
    Dialog(onDismissRequest = dismiss) {
        Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.surface) {
            Box(Modifier.padding(24.dp).widthIn(min = 320.dp)) {
                when (state) {
                    SubtitleSearch.Searching -> searchingLambda()
                    SubtitleSearch.Downloading -> downloadingLambda()
                    is SubtitleSearch.Error -> ErrorMessage(state.message, state.ex)
                    is SubtitleSearch.Success ->
                        Text(stringResource(R.string.no_subtitles_found), color = MaterialTheme.colorScheme.onSurface)
                }
            }
        }
    }
}

/** The trickplay thumbnail for [positionMs]: one cell of a tile image of tileWidth by tileHeight thumbnails. */
@Composable
fun TrickplayImage(
    viewModel: PlaybackViewModel,
    info: TrickplayInfo,
    positionMs: Long,
) {
    if (info.interval <= 0 || info.width <= 0) return
    val perTile = info.tileWidth * info.tileHeight
    val index = (positionMs / info.interval).toInt().coerceAtMost(info.thumbnailCount - 1).coerceAtLeast(0)
    val cell = index % perTile
    val width = 240.dp
    val height = width * info.height / info.width
    Box(Modifier.size(width, height).clipToBounds()) {
        AsyncImage(
            model = viewModel.trickplayUrl(info, index / perTile),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier =
                Modifier
                    .wrapContentSize(Alignment.TopStart, unbounded = true)
                    .offset(-width * (cell % info.tileWidth), -height * (cell / info.tileWidth))
                    .requiredSize(width * info.tileWidth, height * info.tileHeight),
        )
    }
}
