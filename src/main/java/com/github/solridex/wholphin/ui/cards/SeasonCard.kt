/*
 * Draws a season or episode as a card of fixed width: a picture with badges at the chosen aspect
 * ratio, then a title line and an optional subtitle line. Unlike GridCard, it takes plain values
 * rather than an item, so the caller decides what goes into each badge and line.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

/**
 * A season's or episode's card: its picture with badges, then its title and subtitle under it.
 * [name] stands in the picture when there is no [imageUrl].
 */
@Composable
fun SeasonCard(
    title: String?,
    subtitle: String?,
    name: String?,
    imageUrl: String?,
    favorite: Boolean,
    watched: Boolean,
    unwatchedCount: Int,
    watchedPercent: Double?,
    numberOfVersions: Int,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    seasonWidth: Dp = 140.dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    showImageOverlay: Boolean = true,
    aspectRatio: Float = 2f / 3f,
) {
    // The width is fixed here, 140 dp by default, and the picture height follows from it; at 2:3
    // that makes the picture 210 dp tall.
    Column(modifier = modifier.width(seasonWidth)) {
        // The interaction source is passed to the card, so a caller that supplies its own can
        // watch the card's focus and press events. The default is remembered per card.
        Card(
            onClick = onClick,
            onLongClick = onLongClick,
            interactionSource = interactionSource,
            colors = CardDefaults.colors(containerColor = Color.Transparent),
            modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio),
        ) {
            // Fallback text stays on, so name shows in the picture area whenever imageUrl is null.
            // showImageOverlay can hide every badge.
            ItemCardImage(
                imageUrl,
                name,
                showImageOverlay,
                favorite,
                watched,
                unwatchedCount,
                watchedPercent,
                numberOfVersions,
                Modifier.fillMaxWidth().aspectRatio(aspectRatio),
            )
        }
        Text(
            title ?: "",
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = 4.dp),
        )
        subtitle?.let {
            Text(it, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
    }
}
