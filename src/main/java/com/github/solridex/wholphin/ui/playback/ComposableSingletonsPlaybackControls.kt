package com.github.solridex.wholphin.ui.playback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.github.solridex.wholphin.R

/**
 * A row holding a single play [PlaybackButton] with no-op callbacks.
 *
 * Held as a singleton so it is reused instead of being re-allocated every composition.
 */
internal val playbackControlsRowLambda: @Composable () -> Unit = {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        content = {
            PlaybackButton(
                R.drawable.baseline_play_arrow_24,
                {},
                {}
            )
        }
    )
}
