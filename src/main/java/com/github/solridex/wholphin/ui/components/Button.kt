/*
 * Wraps the Material 3 button so that it shows D-pad focus by colour. It tracks its own focus and
 * swaps its container and content colours while focused.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.sp
import androidx.tv.material3.MaterialTheme

val BUTTON_ICON_FONT_SIZE = 20.sp

/**
 * A TV button: it takes D-pad focus, and shows it by turning to the theme's accent colour.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // Focus is kept in local state, set by onFocusChanged on the button, and each change
    // recomposes the button with the other colours.
    var focused by remember { mutableStateOf(false) }
    val scheme = androidx.compose.material3.MaterialTheme.colorScheme
    // When focused, the button uses the primary container with on-primary content. When unfocused,
    // it uses the TV theme's surface variant with on-surface content.
    androidx.compose.material3.Button(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.onFocusChanged { focused = it.isFocused },
        colors =
            ButtonDefaults.buttonColors(
                containerColor = if (focused) scheme.primary else MaterialTheme.colorScheme.surfaceVariant,
                contentColor = if (focused) scheme.onPrimary else scheme.onSurface,
            ),
        content = content,
    )
}
