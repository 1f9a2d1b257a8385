/*
 * Draws a D-pad-driven playback seek bar and turns left/right presses into seek positions handed
 * to `onSeek`. `SteppedSeekBarImpl` moves in fixed fractions of the duration, and
 * `IntervalSeekBarImpl` moves in fixed time amounts; both keep a local pending position so that
 * quick presses build on the last target rather than on the player's lagging progress. Each
 * wrapper passes its left/right handlers to `SeekBarDisplay`. That composable treats a tap as one
 * step on key-up and each auto-repeated key-down as a scaled step. The pending position is used
 * only while the bar is focused and after a press; losing focus clears it.
 */
package com.github.solridex.wholphin.ui.playback

import android.view.KeyEvent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import kotlin.time.Duration

/**
 * A seek bar which moves in steps of 1/[intervals] of the duration
 */
@Composable
fun SteppedSeekBarImpl(
    progress: Float,
    durationMs: Long,
    bufferedProgress: Float,
    onSeek: (Long) -> Unit,
    controllerViewState: ControllerViewState,
    modifier: Modifier = Modifier,
    intervals: Int = 10,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
) {
    val focused by interactionSource.collectIsFocusedAsState()

    // Set by every left/right handler and cleared only by the focus effect below.
    var hasSeeked by remember { mutableStateOf(false) }

    // `remember` has no key, so this takes `progress` only on first composition; after that only
    // `onLeft`/`onRight` write it.
    var seekProgress by remember { mutableFloatStateOf(progress) }
    // While focused after a press, the bar shows the pending target. For example, with the player
    // at 0.30 and two right taps (`intervals` 10), the bar shows 0.50 even if `progress` still
    // reports 0.30.
    val progressToUse =
        if (focused && hasSeeked) {
            seekProgress
        } else {
            progress
        }

    // Runs again on each focus change. Clearing `hasSeeked` on blur makes the bar follow the
    // player again, and the first press after refocus starts from the player's position.
    LaunchedEffect(focused) {
        if (!focused) {
            hasSeeked = false
        }
    }

    // Fraction per step; the default of 10 gives 0.1.
    val offset = 1f / intervals

    // Fraction to milliseconds; for example, 0.25 of 3,600,000 ms gives 900,000.
    val seek = { percent: Float ->
        onSeek((durationMs * percent).toLong())
    }

    // Steps from `progressToUse`, so presses accumulate. For example, multiplier 3 from 0.25 gives
    // -0.05, which is clamped to 0.
    val onLeft = { multiplier: Int ->
        controllerViewState.pulseControls()
        seekProgress = (progressToUse - (multiplier * offset))
            .coerceAtLeast(0f)
        hasSeeked = true
        seek(seekProgress)
    }
    // Clamped at the end; for example, 0.95 + 0.1 gives 1.0, so `onSeek(durationMs)`.
    val onRight = { multiplier: Int ->
        controllerViewState.pulseControls()
        seekProgress = (multiplier * offset + progressToUse)
            .coerceAtMost(1f)
        hasSeeked = true
        seek(seekProgress)
    }

    // Receives the pending value, not the raw `progress`.
    SeekBarDisplay(
        progress = progressToUse,
        bufferedProgress = bufferedProgress,
        durationMs = durationMs,
        onLeft = onLeft,
        onRight = onRight,
        interactionSource = interactionSource,
        enabled = enabled,
        modifier = modifier,
    )
}

/**
 * A seek bar which seeks by [seekBack] or [seekForward] for each left/right D-pad press
 */
@Composable
fun IntervalSeekBarImpl(
    progress: Float,
    durationMs: Long,
    bufferedProgress: Float,
    onSeek: (Long) -> Unit,
    controllerViewState: ControllerViewState,
    seekBack: Duration,
    seekForward: Duration,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
) {
    val focused by interactionSource.collectIsFocusedAsState()

    var hasSeeked by remember { mutableStateOf(false) }

    // Seek position to be used when user has pressed left/right, but it hasn't updated the player yet
    var seekPositionMs by remember { mutableLongStateOf((progress * durationMs).toLong()) }
    // Same rule as the stepped bar, but in milliseconds; for example, progress 0.5 of 600,000 ms
    // gives 300,000.
    val progressToUse =
        if (focused && hasSeeked) {
            seekPositionMs
        } else {
            (progress * durationMs).toLong()
        }

    LaunchedEffect(focused) {
        if (!focused) {
            hasSeeked = false
        }
    }

    // Converts back to a fraction, because `SeekBarDisplay` draws fractions of its width.
    val progressToUsePercent = (progressToUse.toDouble() / durationMs).toFloat()

    // With `seekBack` 10 s and multiplier 2 from 15,000 ms, the result is -5,000 ms, which is
    // clamped to 0.
    val onLeft = { multiplier: Int ->
        controllerViewState.pulseControls()
        seekPositionMs = (progressToUse - (seekBack.inWholeMilliseconds * multiplier))
            .coerceAtLeast(0L)
        hasSeeked = true
        onSeek(seekPositionMs)
    }
    // Clamped to `durationMs`, so holding right stops at the end.
    val onRight = { multiplier: Int ->
        controllerViewState.pulseControls()
        seekPositionMs = (seekForward.inWholeMilliseconds * multiplier + progressToUse)
            .coerceAtMost(durationMs)
        hasSeeked = true
        onSeek(seekPositionMs)
    }
    SeekBarDisplay(
        progress = progressToUsePercent,
        bufferedProgress = bufferedProgress,
        durationMs = durationMs,
        onLeft = onLeft,
        onRight = onRight,
        interactionSource = interactionSource,
        enabled = enabled,
        modifier = modifier,
    )
}

/**
 * Draws the track and consumes left/right key events for the focused bar. A single tap calls the
 * handler with 1 on key-up, while a held key calls it on every repeated key-down with a multiplier
 * from `calculateSeekAccelerationMultiplier`.
 */
@Composable
fun SeekBarDisplay(
    progress: Float,
    bufferedProgress: Float,
    durationMs: Long,
    onLeft: (multiplier: Int) -> Unit,
    onRight: (multiplier: Int) -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val progressColor = MaterialTheme.colorScheme.border
    val backgroundColor = MaterialTheme.colorScheme.onSurface
    val focused by interactionSource.collectIsFocusedAsState()

    // Records whether the current hold already sought on repeats, so its key-up adds no extra
    // single step.
    var leftHandledByRepeat by remember { mutableStateOf(false) }
    var rightHandledByRepeat by remember { mutableStateOf(false) }

    // Focus doubles the height (6 dp to 12 dp), and `animateDpAsState` animates the change.
    val heightFactor = if (focused) 2f else 1f
    val indicatorHeightDp =
        animateDpAsState(
            6.dp * heightFactor,
        )

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        // Returning true from the key handler consumes the event, so left/right change the
        // position instead of moving focus.
        Canvas(
            modifier =
            Modifier
                .fillMaxWidth()
                .height(indicatorHeightDp.value)
                .padding(horizontal = 4.dp)
                .onPreviewKeyEvent {
                    val native = it.nativeKeyEvent
                    when (native.keyCode) {
                        KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_SYSTEM_NAVIGATION_LEFT -> {
                            if (it.type == KeyEventType.KeyDown) {
                                // A `repeatCount` of 0 is the first down; values above 0 are
                                // auto-repeats while the key is held.
                                val repeatCount = native.repeatCount
                                if (repeatCount > 0) {
                                    leftHandledByRepeat = true
                                    onLeft.invoke(
                                        calculateSeekAccelerationMultiplier(
                                            repeatCount,
                                            durationMs,
                                        ),
                                    )
                                } else {
                                    // The first down only resets the flag, and the seek waits for
                                    // key-up, so a tap gives exactly one step.
                                    leftHandledByRepeat = false
                                }
                            } else if (it.type == KeyEventType.KeyUp) {
                                // Tap: down(0), then up, calls `onLeft(1)`. Hold: down(0),
                                // down(1), down(2) each seek, and the up does nothing.
                                if (!leftHandledByRepeat) {
                                    onLeft.invoke(1)
                                }
                                leftHandledByRepeat = false
                            } else {
                                // Key event types other than down/up pass through unconsumed.
                                return@onPreviewKeyEvent false
                            }
                        }

                        // Mirrors the left branch with its own flag, so the two directions do not
                        // interfere.
                        KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_SYSTEM_NAVIGATION_RIGHT -> {
                            if (it.type == KeyEventType.KeyDown) {
                                val repeatCount = native.repeatCount
                                if (repeatCount > 0) {
                                    rightHandledByRepeat = true
                                    onRight.invoke(
                                        calculateSeekAccelerationMultiplier(
                                            repeatCount,
                                            durationMs,
                                        ),
                                    )
                                } else {
                                    rightHandledByRepeat = false
                                }
                            } else if (it.type == KeyEventType.KeyUp) {
                                if (!rightHandledByRepeat) {
                                    onRight.invoke(1)
                                }
                                rightHandledByRepeat = false
                            } else {
                                return@onPreviewKeyEvent false
                            }
                        }

                        else -> {
                            // Do nothing
                            return@onPreviewKeyEvent false
                        }
                    }
                    // Down and up events for the four handled keys are consumed, including a first
                    // down that does no seek yet.
                    true
                }.focusable(
                    enabled = enabled,
                    interactionSource = interactionSource,
                ),
        ) {
            // Each line's stroke width equals the canvas height and it is centred vertically, so
            // it fills the canvas; round caps give pill ends. Layers are drawn bottom to top:
            // track, buffered, then progress.
            val center = this.size.height / 2
            // Background
            drawLine(
                backgroundColor.copy(alpha = .25f),
                start = Offset(x = 0f, y = center),
                end = Offset(x = size.width, y = center),
                strokeWidth = size.height,
                cap = StrokeCap.Round,
            )
            // Buffered portion
            drawLine(
                backgroundColor.copy(alpha = .65f),
                start = Offset(x = 0f, y = center),
                end = Offset(x = size.width * bufferedProgress, y = center),
                strokeWidth = size.height,
                cap = StrokeCap.Round,
            )
            // Progress indicator line
            drawLine(
                progressColor,
                start = Offset(x = 0f, y = center),
                end = Offset(x = size.width * progress, y = center),
                strokeWidth = size.height,
                cap = StrokeCap.Round,
            )
            // Progress indicator circle
            drawCircle(
                Color.White,
                radius = size.height + 2f,
                center = Offset(size.width * progress, y = center),
            )
        }
    }
}
