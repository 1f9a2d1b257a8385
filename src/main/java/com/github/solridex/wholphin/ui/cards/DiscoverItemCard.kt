/*
 * Draws a focusable poster card for one discovery result: a 2:3 poster with an availability badge
 * in the top-right corner, an optional media-type chip in the top-left, and a title and year
 * underneath. Focus comes from the interaction source shared with the inner Card. It drives both
 * the animated spacing and a delayed flag that starts marquee scrolling on the text rows. Each
 * availability state maps to one of the three small circular badge composables below. A preview
 * renders the card with no item.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.data.model.SeerrAvailability
import com.github.solridex.wholphin.data.model.SeerrItemType
import com.github.solridex.wholphin.ui.AppColors
import com.github.solridex.wholphin.ui.Cards
import com.github.solridex.wholphin.ui.PreviewTvSpec
import com.github.solridex.wholphin.ui.enableMarquee
import com.github.solridex.wholphin.ui.fontAwesome
import com.github.solridex.wholphin.ui.theme.WholphinTheme
import kotlinx.coroutines.delay

/**
 * Every field of item is read through a safe call, so a null item gives a blank poster, empty
 * title and year rows, no badge and no chip. The default interaction source is remembered across
 * recompositions; a caller passing its own can watch the same focus state.
 */
@Composable
fun DiscoverItemCard(
    item: DiscoverItem?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    showOverlay: Boolean,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // This is the same source handed to Card below, so it tracks the card's own focus.
    val focused by interactionSource.collectIsFocusedAsState()

    // Focusing grows the poster-to-text gap from 4dp to 12dp while the bottom padding shrinks from
    // 12dp to 4dp. The two always add up to 16dp, so neighbouring content does not shift.
    val spaceBetween by animateDpAsState(if (focused) 12.dp else 4.dp)
    val spaceBelow by animateDpAsState(if (focused) 4.dp else 12.dp)
    // The title and year read this flag, not focused, so scrolling waits until focus has settled.
    var focusedAfterDelay by remember { mutableStateOf(false) }
    val marqueeDelay = 500L
    // Only start the marquee once focus has been held for the delay
    if (focused) {
        // The Unit key starts the effect once, when the focused branch enters composition. Leaving
        // that branch cancels it, so a card scrolled past in under 500 ms never starts its
        // marquee.
        LaunchedEffect(Unit) {
            delay(marqueeDelay)
            // Focus is read again after the wait, so the flag is only set if the card is still
            // focused.
            focusedAfterDelay = focused
        }
    } else {
        // Clearing the flag at once stops the marquee as soon as focus leaves.
        focusedAfterDelay = false
    }

    // The column width is two-thirds of the poster height, matching the 2:3 poster. For example, a
    // 180dp poster gives a 120dp column.
    Column(
        modifier = modifier
            .size(Cards.height2x3 * (2f / 3f), Dp.Unspecified * 1.5f),
        verticalArrangement = Arrangement.spacedBy(spaceBetween),
        horizontalAlignment = Alignment.Start,
    ) {
        // Sharing interactionSource lets the Card's focus handling feed focused above. The
        // transparent container means only the image shows.
        Card(
            onClick = onClick,
            modifier =
                Modifier
                    .size(Dp.Unspecified, Cards.height2x3)
                    .aspectRatio(2f / 3f),
            onLongClick = onLongClick,
            colors =
                CardDefaults.colors(
                    containerColor = Color.Transparent,
                ),
            interactionSource = interactionSource,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Only the poster URL and title come from the item; the other arguments are fixed.
                // FillBounds stretches the image to fill the 2:3 box exactly.
                ItemCardImage(
                    item?.posterUrl,
                    item?.title,
                    false,
                    false,
                    false,
                    0,
                    null,
                    -1,
                    Modifier.fillMaxSize(),
                    false,
                    ContentScale.FillBounds,
                )

                // Pending and processing share the bell badge. Any other availability, or a null
                // item, draws no badge.
                when (item?.availability) {
                    SeerrAvailability.PENDING, SeerrAvailability.PROCESSING -> PendingIndicator(Modifier.align(Alignment.TopEnd))
                    SeerrAvailability.PARTIALLY_AVAILABLE -> PartiallyAvailableIndicator(Modifier.align(Alignment.TopEnd))
                    SeerrAvailability.AVAILABLE -> AvailableIndicator(Modifier.align(Alignment.TopEnd))
                    else -> {}
                }

                if (showOverlay) {
                    // The colour is recomputed only when the type changes. An unmatched type falls
                    // back to translucent black, but its label below is null, so no chip is drawn
                    // with it.
                    val overlayColor =
                        remember(item?.type) {
                            if (item?.type ==
                                SeerrItemType.MOVIE
                            ) {
                                AppColors.Discover.blue.copy(alpha = .8f)
                            } else if (item?.type == SeerrItemType.TV) {
                                AppColors.Discover.purple.copy(alpha = .8f)
                            } else if (item?.type == SeerrItemType.PERSON) {
                                AppColors.Discover.green.copy(alpha = .8f)
                            } else {
                                Color.Black.copy(alpha = .8f)
                            }
                        }
                    // remember only picks the resource id. pluralStringResource is composable, so
                    // it runs outside remember in let, and quantity 1 selects the singular
                    // wording.
                    val text =
                        remember(item?.type) {
                            if (item?.type ==
                                SeerrItemType.MOVIE
                            ) {
                                R.plurals.movies
                            } else if (item?.type == SeerrItemType.TV) {
                                R.plurals.tv_shows
                            } else if (item?.type == SeerrItemType.PERSON) {
                                R.plurals.people
                            } else {
                                null
                            }
                        }?.let {
                            pluralStringResource(it, 1)
                        }
                    // The first padding keeps the chip 4dp from the poster edge; the second gives
                    // 4dp of space inside the coloured pill.
                    text?.let { label ->
                        Text(
                            text = label,
                            modifier =
                                Modifier
                                    .align(Alignment.TopStart)
                                    .padding(4.dp)
                                    .background(overlayColor, shape = CircleShape)
                                    .padding(4.dp),
                            fontSize = 10.sp,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
        // The bottom padding moves opposite to the spacing above, keeping the card's total height
        // steady while focus animates.
        Column(
            modifier =
                Modifier
                    .padding(bottom = spaceBelow)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty string still lays out one line, so cards without an item keep the same
            // height as filled ones.
            Text(
                text = item?.title ?: "",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp)
                        .enableMarquee(focusedAfterDelay),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            // Only the year of the release date is shown; a missing date leaves the row empty but
            // still sized.
            Text(
                text = item?.releaseDate?.year?.toString() ?: "",
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 4.dp)
                        .enableMarquee(focusedAfterDelay),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Shows a yellow bell glyph from the icon font, set on a near-white circle with a yellow rim.
 */
@Composable
fun PendingIndicator(modifier: Modifier = Modifier) {
    // The padding comes before the border and background, so they draw on the inner 16dp. The
    // badge sits 4dp in from the corner and takes 24dp in all.
    Box(
        modifier =
            modifier
                .padding(4.dp)
                .border(
                    width = 0.5.dp,
                    color = AppColors.Discover.yellow,
                    shape = CircleShape,
                ).background(
                    Color.White.copy(alpha = .85f),
                    shape = CircleShape,
                ).size(16.dp),
    ) {
        Text(
            text = stringResource(R.string.fa_bell),
            fontFamily = fontAwesome,
            fontSize = 10.sp,
            modifier = Modifier.align(Alignment.Center),
            color = AppColors.Discover.yellow,
        )
    }
}

/**
 * Shows a white check glyph on a green circle with a white rim, built the same way as the pending
 * badge.
 */
@Composable
fun AvailableIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .padding(4.dp)
                .border(
                    width = 0.5.dp,
                    color = Color.White,
                    shape = CircleShape,
                ).background(
                    color = AppColors.Discover.green.copy(alpha = .85f),
                    shape = CircleShape,
                ).size(16.dp),
    ) {
        Text(
            text = stringResource(R.string.fa_check),
            fontFamily = fontAwesome,
            fontSize = 10.sp,
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
        )
    }
}

/**
 * Uses the same green circle as the available badge, but draws a short white bar in place of a
 * glyph.
 */
@Composable
fun PartiallyAvailableIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier =
            modifier
                .padding(4.dp)
                .border(
                    width = 0.5.dp,
                    color = Color.White,
                    shape = CircleShape,
                ).background(
                    color = AppColors.Discover.green.copy(alpha = .85f),
                    shape = CircleShape,
                ).size(16.dp),
    ) {
        // CircleShape on a 10dp by 2dp rectangle rounds the ends of the bar.
        Box(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .size(width = 10.dp, height = 2.dp)
                    .background(
                        color = Color.White,
                        shape = CircleShape,
                    ),
        )
    }
}

/**
 * Passes a null item to show the empty state: no image data, no badge and blank text rows.
 */
@PreviewTvSpec
@Composable
private fun Preview() {
    WholphinTheme {
        DiscoverItemCard(
            item = null,
            onClick = {},
            onLongClick = {},
            showOverlay = false,
            modifier = Modifier,
        )
    }
}
