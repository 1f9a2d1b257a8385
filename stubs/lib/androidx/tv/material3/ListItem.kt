// Stand-in for androidx.tv:tv-material (package androidx.tv.material3), which no registry serves:
// only the members the app calls, handing on to Compose Material 3 and Foundation.
package androidx.tv.material3

import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A list row that takes focus and reacts to D-pad Enter; a selected row gets a tinted container. */
@Composable
fun ListItem(
    selected: Boolean,
    onClick: () -> Unit,
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    supportingContent: (@Composable () -> Unit)? = null,
) = androidx.compose.material3.ListItem(
    headlineContent = headlineContent,
    modifier = modifier.selectable(selected = selected, enabled = enabled, onClick = onClick),
    supportingContent = supportingContent,
    colors =
        if (selected) {
            ListItemDefaults.colors(containerColor = androidx.compose.material3.MaterialTheme.colorScheme.secondaryContainer)
        } else {
            ListItemDefaults.colors()
        },
)
