/*
 * Draws an item's picture inside a box of the surface colour and lays badges over its corners. A
 * heart goes top left, a watched tick or an unwatched count top right, and a version count bottom
 * right, with a progress bar along the bottom edge. The picture loads asynchronously from its URL
 * with Coil, and when there is none the name can stand in as centred text. WatchedIcon is the
 * round tick used for the watched badge.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.fontAwesome
import androidx.compose.ui.res.stringResource

/**
 * A card's picture with its badges: favourite, watched or the count of unwatched episodes, the
 * watched share as a bar, and the number of versions. Without a picture the name shows instead,
 * when [useFallbackText].
 */
@Composable
fun ItemCardImage(
    imageUrl: String?,
    name: String?,
    showOverlay: Boolean,
    favorite: Boolean,
    watched: Boolean,
    unwatchedCount: Int,
    watchedPercent: Double?,
    numberOfVersions: Int,
    modifier: Modifier = Modifier,
    useFallbackText: Boolean = true,
    contentScale: ContentScale = ContentScale.Crop,
) {
    Box(modifier = modifier.background(MaterialTheme.colorScheme.surfaceVariant)) {
        // With no URL and fallback text off, nothing is drawn here and only the background shows.
        // A null name gives an empty label.
        if (imageUrl == null && useFallbackText) {
            Text(
                name ?: "",
                modifier = Modifier.align(Alignment.Center).padding(8.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
            )
        } else if (imageUrl != null) {
            AsyncImage(
                model = imageUrl,
                contentDescription = name,
                contentScale = contentScale,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Every badge depends on showOverlay, so a caller can ask for a bare picture, as the genre
        // card does.
        if (showOverlay) {
            if (favorite) {
                Text(
                    stringResource(R.string.fa_heart),
                    fontFamily = fontAwesome,
                    color = Color.Red,
                    modifier = Modifier.align(Alignment.TopStart).padding(6.dp),
                )
            }
            // Watched wins over the count: a watched item shows the tick only, and a count of zero
            // or less shows nothing.
            if (watched) {
                WatchedIcon(Modifier.align(Alignment.TopEnd).padding(6.dp))
            } else if (unwatchedCount > 0) {
                Text(
                    unwatchedCount.toString(),
                    color = MaterialTheme.colorScheme.onPrimary,
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(6.dp)
                            .background(androidx.compose.material3.MaterialTheme.colorScheme.primary, CircleShape)
                            .padding(horizontal = 6.dp),
                )
            }
            // A single version gets no badge; two or more show the number.
            if (numberOfVersions > 1) {
                Text(numberOfVersions.toString(), modifier = Modifier.align(Alignment.BottomEnd).padding(6.dp))
            }
            // watchedPercent is read on a 0–100 scale, so 37.5 gives a bar over 0.375 of the
            // width, and values above 100 are clamped to the full width. The bar is hidden for
            // null, at zero or below, and once the item counts as watched.
            watchedPercent?.takeIf { it > 0 && !watched }?.let {
                Box(
                    Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth((it / 100).toFloat().coerceIn(0f, 1f))
                        .height(4.dp)
                        .background(androidx.compose.material3.MaterialTheme.colorScheme.primary),
                )
            }
        }
    }
}

/**
 * The badge of a watched item.
 */
@Composable
fun WatchedIcon(modifier: Modifier = Modifier) {
    // A 24 dp circle in the primary colour, with the tick glyph from the icon font centred in the
    // on-primary colour. The caller's modifier comes first, so its alignment and padding place the
    // circle.
    Box(
        modifier =
            modifier
                .size(24.dp)
                .background(androidx.compose.material3.MaterialTheme.colorScheme.primary, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(stringResource(R.string.fa_check), fontFamily = fontAwesome, color = MaterialTheme.colorScheme.onPrimary)
    }
}
