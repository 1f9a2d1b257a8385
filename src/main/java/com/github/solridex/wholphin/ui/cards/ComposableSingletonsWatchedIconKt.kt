/*
 * Renders WatchedIcon on its own, with Modifier.size giving it a 64dp square
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val watchedIconPreview: @Composable () -> Unit = {
    WatchedIcon(Modifier.size(64.dp))
}
