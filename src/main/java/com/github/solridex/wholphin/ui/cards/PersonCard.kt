/*
 * Draws a cast or crew member as a 2:3 portrait card, with the name and, when known, the role
 * below it. The photo loads with Coil and is cropped to fill the card. Without a photo, a person
 * glyph from the icon font stands in, and a red heart marks a favourite. Clicks and long clicks go
 * to the caller.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.Person
import com.github.solridex.wholphin.ui.fontAwesome

/** Width of a person card in a row of cast and crew. */
val personRowCardWidth = 120.dp

/**
 * A cast or crew member: photo (or a person icon), a heart when a favourite, the name and role.
 */
@Composable
fun PersonCard(
    item: Person,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // The card is transparent, so only the photo box shows its shape. Its 2:3 height follows
        // whatever width the caller's modifier gives the column.
        Card(
            onClick = onClick,
            onLongClick = onLongClick,
            colors = CardDefaults.colors(containerColor = Color.Transparent),
            modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f),
        ) {
            Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant)) {
                if (item.imageUrl != null) {
                    AsyncImage(
                        item.imageUrl,
                        item.name,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize(),
                    )
                } else {
                    // A 40 sp person glyph, centred on the surface colour, marks a missing photo.
                    Text(
                        stringResource(R.string.fa_user),
                        fontFamily = fontAwesome,
                        fontSize = 40.sp,
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
                // The heart is drawn after the photo so it lies on top, in the top left corner 6
                // dp in.
                if (item.favorite) {
                    Text(
                        stringResource(R.string.fa_heart),
                        fontFamily = fontAwesome,
                        color = Color.Red,
                        modifier = Modifier.align(Alignment.TopStart).padding(6.dp),
                    )
                }
            }
        }
        // A null name gives an empty line, which still takes a line's height in the column.
        Text(
            item.name ?: "",
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium,
        )
        // The role line is left out when there is none, so cards with and without roles differ in
        // height.
        item.role?.let {
            Text(it, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
    }
}
