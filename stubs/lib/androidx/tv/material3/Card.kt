// Stand-in for androidx.tv:tv-material (package androidx.tv.material3), which no registry serves:
// only the members the app calls, handing on to Compose Material 3 and Foundation.
package androidx.tv.material3

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.CardDefaults as Material3CardDefaults

/** A card that takes focus, outlined in the accent colour, and reacts to D-pad Enter (click) and a long press. */
@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    colors: CardColors = Material3CardDefaults.cardColors(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    androidx.compose.material3.Card(
        modifier =
            modifier
                .clip(Material3CardDefaults.shape)
                .border(
                    if (focused) 3.dp else 0.dp,
                    androidx.compose.material3.MaterialTheme.colorScheme.primary,
                    Material3CardDefaults.shape,
                )
                .combinedClickable(
                    interactionSource = source,
                    indication = LocalIndication.current,
                    onLongClick = onLongClick,
                    onClick = onClick,
                ),
        colors = colors,
        content = content,
    )
}

object CardDefaults {
    @Composable
    fun colors(containerColor: Color): CardColors = Material3CardDefaults.cardColors(containerColor = containerColor)
}
