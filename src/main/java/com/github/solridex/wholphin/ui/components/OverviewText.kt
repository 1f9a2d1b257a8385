/*
 * Shows an item's overview text as a clickable, focusable box, clipped to a set number of lines.
 * One interaction source feeds both the clickable and the focus state, so the box gets a
 * translucent background while focused. A click plays a sound and then runs the caller's handler.
 */
package com.github.solridex.wholphin.ui.components

import android.content.Context
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.ui.playOnClickSound
import com.github.solridex.wholphin.ui.playSoundOnFocus

@Composable
fun OverviewText(
    overview: String,
    maxLines: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textBoxHeight: Dp = (20.dp * maxLines),
    enabled: Boolean = true,
) {
    val context = LocalContext.current
    // If the caller passes its own interactionSource, it shares this focus state with the
    // clickable below.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // This shadows the onClick parameter, so the clickable gets this wrapper. It is rebuilt only
    // when context or the caller's onClick changes.
    val onClick = remember(context, onClick) {
        {
            playOnClickSound(context)
            onClick()
        }
    }
    // Unspecified leaves the box without a visible fill when it is not focused.
    val bgColor =
        if (isFocused) MaterialTheme.colorScheme.onPrimary.copy(alpha = .4f) else Color.Unspecified
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .background(bgColor, shape = RoundedCornerShape(8.dp))
            .playSoundOnFocus(true)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                onClick = onClick,
            ),
    ) {
        // The text fills the fixed height even when the overview is shorter. Longer text is cut
        // with an ellipsis after maxLines.
        Text(
            text = overview,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier
                .padding(8.dp)
                .height(textBoxHeight),
        )
    }
}
