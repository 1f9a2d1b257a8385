/*
 * Gives a resume/pause lifecycle effect a pause-or-dispose result whose cleanup block does
 * nothing.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

fun LifecycleResumePauseEffectScope.emptyOnPauseOrDispose(): LifecyclePauseOrDisposeEffectResult =
    onPauseOrDispose {
    }
