/*
 * Defines two reusable composable lambdas for button row content. One draws a centered microphone
 * glyph in the fontAwesome font and gives it a localized content description. The other draws a
 * localized retry label in the theme's labelLarge style. Both are RowScope extensions, so they can
 * be passed where a button takes its row content.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.fontAwesome

/** Static content for search box action button */
@Suppress("ktlint:standard:function-naming")
internal val voiceSearchIconContent: @Composable (RowScope.() -> Unit) =
    @Composable {
        val desc = stringResource(R.string.voice_search)
        val icon = stringResource(R.string.fa_microphone)
        // Keyed on desc, the same semantics lambda survives recompositions and is rebuilt only
        // when the localized description changes, such as after a locale switch.
        val semantics =
            remember(desc) {
                {
                        properties: SemanticsPropertyReceiver ->
                    properties.contentDescription = desc
                }
            }
        // The Box fills the button's content slot and centers the glyph on both axes.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The icon text is shown in the fontAwesome font, so accessibility services read the
            // contentDescription set through semantics.
            Text(
                text = icon,
                fontFamily = fontAwesome,
                fontSize = BUTTON_ICON_FONT_SIZE,
                textAlign = TextAlign.Center,
                modifier = Modifier.semantics(properties = semantics),
            )
        }
    }

/** Static content for the "Retry" button */
@Suppress("ktlint:standard:function-naming")
internal val retryButtonContent: @Composable (RowScope.() -> Unit) =
    @Composable {
        // The label takes its typography from MaterialTheme, so it follows any theme override.
        Text(
            text = stringResource(R.string.retry),
            style = MaterialTheme.typography.labelLarge,
        )
    }
