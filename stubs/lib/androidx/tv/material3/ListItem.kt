// Stand-in for androidx.tv:tv-material (package androidx.tv.material3), which no registry serves:
// only the members the app calls, handing on to Compose Material 3 and Foundation.
package androidx.tv.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * A list row that takes focus and reacts to D-pad Enter; the focused row shows the accent colour,
 * a selected row a tinted container.
 */
@Composable
fun ListItem(
    selected: Boolean,
    onClick: () -> Unit,
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    supportingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val scheme = androidx.compose.material3.MaterialTheme.colorScheme
    androidx.compose.material3.ListItem(
        headlineContent = headlineContent,
        modifier =
            modifier.selectable(
                selected = selected,
                enabled = enabled,
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            ),
        supportingContent = supportingContent,
        trailingContent = trailingContent,
        colors =
            when {
                focused ->
                    ListItemDefaults.colors(
                        containerColor = scheme.primary,
                        headlineColor = scheme.onPrimary,
                        supportingColor = scheme.onPrimary,
                        trailingIconColor = scheme.onPrimary,
                    )
                selected -> ListItemDefaults.colors(containerColor = scheme.secondaryContainer)
                else -> ListItemDefaults.colors(containerColor = scheme.surface)
            },
    )
}
