/*
 * Defines two composable status labels for use inside a box scope. Each draws one localized string
 * as a large title in the theme's on-surface colour. The two differ only in which string resource
 * they show, so either can be passed wherever a box-scoped content lambda is expected.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R

// Composable lambdas that capture nothing, held once and reused wherever they are needed.
internal val searchingLambda: @Composable BoxScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.searching),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleLarge
    )
}

internal val downloadingLambda: @Composable BoxScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.downloading),
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.titleLarge
    )
}
