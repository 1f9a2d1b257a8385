/*
 * Draws a 55dp circular-arrow badge that spins and shows the skipped seconds in its centre. The
 * sign of durationMs picks the direction: a negative value spins the arrow the other way and
 * mirrors it. When the 800 ms spin ends, onFinish is called, so the caller decides when to hide
 * the badge.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.ifElse
import kotlin.math.abs

@Composable
fun SkipIndicator(
    durationMs: Long,
    onFinish: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Negative durations mean a rewind; zero counts as forward.
    val backward = durationMs < 0
    // Kept across recompositions, so a new durationMs continues from the last angle instead of
    // snapping back to zero.
    var currentRotation by remember { mutableFloatStateOf(0f) }
    val rotation = remember { Animatable(currentRotation) }

    // Launch the rotation animation
    LaunchedEffect(durationMs, backward, onFinish) {
        // Each change of durationMs cancels the running spin and starts a new 270-degree turn from
        // the current angle; for example, from 270 a forward skip animates to 540.
        rotation.animateTo(
            targetValue = currentRotation +
                if (backward) {
                    -270f
                } else {
                    270f
                },
            animationSpec = tween(durationMillis = 800),
        ) { currentRotation = value }
        // Reached only if animateTo finished, because a cancelled animation throws and skips this
        // call.
        onFinish.invoke()
    }
    Box(
        modifier = modifier.size(55.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Mirroring the right-pointing arrow makes it point left for rewinds.
        Image(
            painter = painterResource(id = R.drawable.circular_arrow_right),
            contentDescription = null,
            modifier =
                Modifier
                    .fillMaxSize()
                    .rotate(currentRotation)
                    .ifElse(
                        backward,
                        Modifier.scale(-1f, 1f),
                    ),
        )
        // Integer division drops the remainder before abs, so -10500 ms shows 10.
        Text(
            modifier = Modifier.align(Alignment.Center),
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 13.sp,
            style = MaterialTheme.typography.bodySmall,
            text = (abs(durationMs / 1000)).toString(),
        )
    }
}
