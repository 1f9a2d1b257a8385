/*
 * Lays out the next-up card: a clickable image card on the left and a column of text on the right.
 * The card's width follows the row's height through aspectRatio, which is 16:9 unless the caller
 * passes another ratio. The heading adds the remaining whole seconds when timeLeft is given, and
 * the title and description rows are left out when they are null.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import kotlin.time.Duration

/**
 * The "next up" card near the end of playback: the next item's image (clicking it plays the item),
 * title and description, and the countdown to it playing by itself when there is one.
 */
@Composable
fun NextUpEpisode(
    title: String?,
    description: String?,
    imageUrl: String?,
    onClick: () -> Unit,
    timeLeft: Duration?,
    modifier: Modifier = Modifier,
    aspectRatio: Float = 16f / 9,
) {
    Row(modifier = modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // fillMaxHeight together with aspectRatio lets the height set the width. For example, a
        // row 90 dp tall gives a card 160 dp wide at 16:9.
        Card(onClick = onClick, modifier = Modifier.fillMaxHeight().aspectRatio(aspectRatio)) {
            // Crop fills the whole card, trimming any part of the image that would overhang it.
            AsyncImage(
                model = imageUrl,
                contentDescription = title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        }
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // A timeLeft of 12.7 s adds " · 12s" after the next_up text because inWholeSeconds
            // truncates; a null timeLeft adds nothing.
            Text(
                stringResource(R.string.next_up) + (timeLeft?.let { " · ${it.inWholeSeconds}s" } ?: ""),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // The title is capped at two lines and ends in an ellipsis.
            title?.let {
                Text(
                    it,
                    style = MaterialTheme.typography.titleMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The description sets no maxLines, so only the space the row gives it limits how much
            // shows.
            description?.let {
                Text(
                    it,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurface,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
