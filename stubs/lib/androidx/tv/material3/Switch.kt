// Stand-in for androidx.tv:tv-material (package androidx.tv.material3), which no registry serves:
// only the members the app calls, handing on to Compose Material 3.
package androidx.tv.material3

import androidx.compose.runtime.Composable

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
) = androidx.compose.material3.Switch(
    checked,
    onCheckedChange,
    // Outlined in the row's content colour, so that it stays apart from a focused row's accent.
    colors =
        androidx.compose.material3.SwitchDefaults.colors(
            checkedBorderColor = androidx.compose.material3.LocalContentColor.current,
        ),
)
