/*
 * Renders one key/value pair as a horizontal row of two weighted boxes and tints the row while it
 * has focus. TableRow holds the two composable cells and an optional click handler.
 * TableRowComposable reads onClick to choose both the focus colour and whether the row gets a
 * clickable or a focusable modifier, and it gives both cells one shared text style.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.ProvideTextStyle
import com.github.solridex.wholphin.ui.ifElse

/**
 * A row composed of a "key" and "value" whose content is composable
 */
@Composable
fun TableRowComposable(
    row: TableRow,
    modifier: Modifier = Modifier,
    keyWeight: Float = 0.3f,
    valueWeight: Float = 0.7f,
    focusable: Boolean = true,
    textStyle: TextStyle =
        MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onBackground),
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The same interaction source goes to whichever modifier is used, so this focus state follows
    // the clickable row and the plain focusable row alike.
    val focused by interactionSource.collectIsFocusedAsState()
    // A focused clickable row gets the border colour at 75% alpha, a focused row without a handler
    // gets onBackground at 25% alpha, and an unfocused row keeps Color.Unspecified.
    val background =
        if (focused && row.onClick != null) {
            MaterialTheme.colorScheme.border.copy(alpha = 0.75f)
        } else if (focused) {
            MaterialTheme.colorScheme.onBackground.copy(alpha = 0.25f)
        } else {
            Color.Unspecified
        }
    Row(
        modifier =
            modifier
                .background(background)
                .ifElse(
                    row.onClick != null,
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = LocalIndication.current,
                        enabled = true,
                        onClick = remember(row) { { row.onClick?.invoke() } },
                    ),
                    Modifier.focusable(focusable, interactionSource),
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ProvideTextStyle(textStyle) {
            // Weights divide the width in proportion, so the defaults 0.3 and 0.7 give 30% and
            // 70%, and 1f with 2f would give one third and two thirds.
            Box(modifier = Modifier.weight(keyWeight), contentAlignment = Alignment.TopStart) {
                // The 4.dp padding is passed to the cell as an argument, so it only takes effect
                // if the cell lambda applies that modifier.
                row.key.invoke(this, Modifier.padding(4.dp))
            }
            Box(modifier = Modifier.weight(valueWeight), contentAlignment = Alignment.TopStart) {
                row.value.invoke(this, Modifier.padding(4.dp))
            }
        }
    }
}

/**
 * One row of a key/value table, e.g. of media information; the row is clickable when [onClick] is
 * set.
 */
data class TableRow(
    val key: @Composable BoxScope.(Modifier) -> Unit,
    val value: @Composable BoxScope.(Modifier) -> Unit,
    val onClick: (() -> Unit)? = null,
)
