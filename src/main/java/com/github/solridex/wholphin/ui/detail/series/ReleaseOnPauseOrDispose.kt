/*
 * Ends a resume/pause lifecycle effect by calling release on the given SeriesViewModel when the
 * composable pauses or leaves composition.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

fun LifecycleResumePauseEffectScope.releaseOnPauseOrDispose(viewModel: SeriesViewModel): LifecyclePauseOrDisposeEffectResult =
    onPauseOrDispose {
        // This runs on every pause, not only on disposal, so it can run once for each resume and
        // pause cycle.
        viewModel.release()
    }
