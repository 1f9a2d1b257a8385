/*
 * Shows one library item as a picture card with its title and an optional subtitle below it. The
 * picture and its badges come from ItemCardImage, fed from the item's favourite and played flags
 * and its user data, and click handling is left to the caller. A null item still takes up a card's
 * space as a blank tile with an empty title, so a grid can lay out slots before their items load.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.data.model.BaseItem

/**
 * An item of a grid or row: its picture with badges, and its title under it. A null item is a
 * placeholder still loading.
 */
@Composable
fun GridCard(
    item: BaseItem?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    aspectRatio: Float = item?.data?.primaryImageAspectRatio?.toFloat() ?: (2f / 3f),
    imageContentScale: ContentScale = ContentScale.Crop,
    showTitle: Boolean = true,
) {
    Column(modifier = modifier) {
        // The default aspect ratio comes from the item's primary image, and it falls back to 2:3
        // portrait when there is no item or no ratio. The card and the image take the same ratio,
        // so the picture fills the card exactly.
        Card(
            onClick = onClick,
            onLongClick = onLongClick,
            colors = CardDefaults.colors(containerColor = Color.Transparent),
            modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio),
        ) {
            // A null item passes no picture, no name, no badges and zero counts, so the
            // placeholder is an empty tile of the surface colour.
            ItemCardImage(
                item?.imageUrl,
                item?.title,
                true,
                item?.favorite == true,
                item?.played == true,
                item?.data?.userData?.unplayedItemCount ?: 0,
                item?.data?.userData?.playedPercentage,
                item?.data?.mediaSourceCount ?: 0,
                Modifier.fillMaxWidth().aspectRatio(aspectRatio),
                true,
                imageContentScale,
            )
        }
        // With titles off, only the picture is drawn and both text lines are skipped.
        if (!showTitle) return@Column
        Text(
            item?.title ?: "",
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(top = 4.dp),
        )
        // The subtitle line appears only when the item has one, so cards in one row may differ in
        // height.
        item?.subtitle?.let {
            Text(it, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        }
    }
}
