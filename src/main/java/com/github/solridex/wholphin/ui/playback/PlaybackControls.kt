/*
 * Renders the on-screen player controls and tracks whether they should show. ControllerViewState
 * holds the visibility flag and the time of the last pulse. PlaybackButton and the dialog buttons
 * call pulseControls whenever they are focused or clicked, which restarts the hiding countdown.
 * PlaybackControls reads the current item, media and next-up state from PlaybackViewModel, and
 * picks a stepped or an interval seek bar from the playback preferences. It drives the player
 * directly for seeking, play and pause. The audio, subtitle and chapter dialogs are not opened
 * here; the request is passed to the caller through onShowDialog as a PlaybackDialog value.
 */
package com.github.solridex.wholphin.ui.playback

import android.os.SystemClock
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.Button
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.launch

/**
 * Whether the player's controls show. A pulse (any use of the controls) restarts the time after
 * which they hide.
 */
class ControllerViewState {
    /**
     * Backed by Compose state with a private setter, so only the methods below change it and any
     * reader recomposes when it changes.
     */
    var controlsVisible by mutableStateOf(false)
        private set
    /**
     * Holds SystemClock.uptimeMillis, which stops during deep sleep, so it should be compared only
     * against that same clock.
     */
    var lastPulse by mutableLongStateOf(0L)
        private set

    fun showControls() {
        controlsVisible = true
        // Showing the controls also pulses, so the hiding countdown starts fresh every time they
        // appear.
        pulseControls()
    }

    fun hideControls() {
        controlsVisible = false
    }

    fun pulseControls() {
        lastPulse = SystemClock.uptimeMillis()
    }
}

/**
 * The step multiplier while a seek key is held: it grows by one every 10 key repeats, up to one
 * more for every 10 minutes of the item (e.g. at most ×4 for 45 minutes).
 */
fun calculateSeekAccelerationMultiplier(
    repeatCount: Int,
    durationMs: Long,
): Int = (1 + repeatCount / 10).coerceAtMost((1 + durationMs / 600_000).toInt())

/**
 * A round icon button of the player controls; focusing or pressing it counts as use of the controls.
 */
@Composable
fun PlaybackButton(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    onControllerInteraction: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Focus, read from the shared interaction source, inverts the colours: an onSurface disc with
    // a surface-coloured icon.
    val focused by interactionSource.collectIsFocusedAsState()
    Box(
        contentAlignment = Alignment.Center,
        modifier =
            modifier
                .size(48.dp)
                .clip(CircleShape)
                .background(if (focused) MaterialTheme.colorScheme.onSurface else Color.Transparent)
                .onFocusChanged { if (it.isFocused) onControllerInteraction() }
                .clickable(enabled = enabled, interactionSource = interactionSource, indication = null) {
                    // Records the pulse before running the action. Every click, like every focus
                    // gain handled above, counts as use of the controls.
                    onControllerInteraction()
                    onClick()
                },
    ) {
        androidx.compose.material3.Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = if (focused) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.onSurface,
            modifier = Modifier.size(28.dp),
        )
    }
}

/** 5025000 ms as "1:23:45", 65000 as "1:05". */
fun formatPlaybackTime(ms: Long): String =
    ms.coerceAtLeast(0).milliseconds.toComponents { h, m, s, _ ->
        if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
    }

/**
 * The controls over the video: title, seek bar (stepped when the settings give steps, else by the
 * skip distances) with trickplay above it, the time and the buttons.
 */
@Composable
fun PlaybackControls(
    viewModel: PlaybackViewModel,
    controller: ControllerViewState,
    positionMs: Long,
    durationMs: Long,
    bufferedMs: Long,
    isPlaying: Boolean,
    playFocus: FocusRequester,
    onShowDialog: (PlaybackDialog) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Collected as Compose state, so a new item, new media or a new next-up value recomposes the
    // controls.
    val item by viewModel.currentItem.collectAsState()
    val media by viewModel.currentMedia.collectAsState()
    val nextUp by viewModel.nextUp.collectAsState()
    val prefs = viewModel.playbackPreferences
    val player = viewModel.player
    // Shared with whichever seek bar is shown, so focus on the seek bar sets seeking, which
    // reveals the trickplay image.
    val seekSource = remember { MutableInteractionSource() }
    val seeking by seekSource.collectIsFocusedAsState()
    // A bound reference that every button receives as its interaction callback.
    val pulse = controller::pulseControls
    val scope = rememberCoroutineScope()
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier =
            modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(listOf(Color.Transparent, Color.Black.copy(alpha = .8f))))
                .padding(horizontal = 48.dp, vertical = 24.dp),
    ) {
        // Shows the trickplay image only while the seek bar has focus and the loaded media has
        // trickplay info.
        media?.trickplay?.takeIf { seeking }?.let { TrickplayImage(viewModel, it, positionMs) }
        Text(
            item?.title ?: "",
            style = MaterialTheme.typography.headlineSmall,
            color = MaterialTheme.colorScheme.onSurface,
        )
        item?.subtitle?.let {
            Text(it, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
        }
        // Position and buffer are expressed as fractions of the duration; for example, 30000 ms of
        // 120000 ms gives 0.25. With a duration of zero or less, both stay 0 so that nothing is
        // divided by zero.
        val progress = if (durationMs > 0) positionMs.toFloat() / durationMs else 0f
        val buffered = if (durationMs > 0) bufferedMs.toFloat() / durationMs else 0f
        // A positive seekBarSteps selects the stepped bar with that many intervals. Zero or less
        // falls back to the bar that moves by the skip-back and skip-forward distances.
        if (prefs.seekBarSteps > 0) {
            SteppedSeekBarImpl(
                progress,
                durationMs,
                buffered,
                player::seekTo,
                controller,
                intervals = prefs.seekBarSteps,
                interactionSource = seekSource,
            )
        } else {
            IntervalSeekBarImpl(
                progress,
                durationMs,
                buffered,
                player::seekTo,
                controller,
                prefs.skipBackMs.milliseconds,
                prefs.skipForwardMs.milliseconds,
                interactionSource = seekSource,
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(
                "${formatPlaybackTime(positionMs)} / ${formatPlaybackTime(durationMs)}",
                color = MaterialTheme.colorScheme.onSurface,
            )
            Spacer(Modifier.weight(1f))
            // Previous and next are suspend calls launched in the composition's scope, which is
            // cancelled once these controls leave the composition.
            PlaybackButton(R.drawable.baseline_skip_previous_24, { scope.launch { viewModel.playPrevious() } }, pulse)
            // Rewind clamps at 0: for example, 3000 ms into the item with a 10000 ms skip seeks to
            // 0. Fast forward below adds its distance with no upper clamp.
            PlaybackButton(
                R.drawable.baseline_fast_rewind_24,
                { player.seekTo((player.currentPosition - prefs.skipBackMs).coerceAtLeast(0)) },
                pulse,
            )
            // The icon follows the isPlaying parameter, but the click reads player.isPlaying at
            // the moment of the press. playFocus lets the caller move focus to this button.
            PlaybackButton(
                if (isPlaying) R.drawable.baseline_pause_24 else R.drawable.baseline_play_arrow_24,
                { if (player.isPlaying) player.pause() else player.play() },
                pulse,
                Modifier.focusRequester(playFocus),
            )
            PlaybackButton(
                R.drawable.baseline_fast_forward_24,
                { player.seekTo(player.currentPosition + prefs.skipForwardMs) },
                pulse,
            )
            // Disabled while there is no next-up item.
            PlaybackButton(
                R.drawable.baseline_skip_next_24,
                { scope.launch { viewModel.playNextUp() } },
                pulse,
                enabled = nextUp != null,
            )
            Spacer(Modifier.size(16.dp))
            // Each dialog button pulses before it reports which dialog to show.
            Button(onClick = { pulse(); onShowDialog(PlaybackDialog.AUDIO) }) { Text(stringResource(R.string.audio)) }
            Button(onClick = { pulse(); onShowDialog(PlaybackDialog.SUBTITLES) }) {
                Text(stringResource(R.string.subtitles))
            }
            // The Chapters button appears only when the loaded media has at least one chapter.
            if (media?.chapters?.isNotEmpty() == true) {
                Button(onClick = { pulse(); onShowDialog(PlaybackDialog.CHAPTERS) }) {
                    Text(stringResource(R.string.chapters))
                }
            }
        }
    }
}

/**
 * The dialogs that PlaybackControls can ask its caller to open through onShowDialog.
 */
enum class PlaybackDialog { AUDIO, SUBTITLES, CHAPTERS }
