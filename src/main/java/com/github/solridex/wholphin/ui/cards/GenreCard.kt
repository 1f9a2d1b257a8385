/*
 * Draws a genre as a 16:9 card: the genre's picture fills the card, a black layer at 45% opacity
 * dims it, and the name sits centred in white on top. Clicks and long clicks go straight to the
 * caller.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.ui.components.Genre

/**
 * A wide tile of a genre: its picture, darkened, under its name.
 */
@Composable
fun GenreCard(
    item: Genre,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(onClick = onClick, onLongClick = onLongClick, modifier = modifier.aspectRatio(16f / 9f)) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The positional arguments turn off the overlay, the favourite and watched badges, the
            // unwatched count, progress and versions, and the fallback text, since the name is
            // already drawn on top. Without a picture, only the surface colour shows under the dim
            // layer.
            ItemCardImage(item.imageUrl, item.name, false, false, false, 0, null, 0, Modifier.fillMaxSize(), false)
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    item.name,
                    style = MaterialTheme.typography.titleLarge,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(8.dp),
                )
            }
        }
    }
}
