/*
 * Draws the home page body: a header with the focused item and an optional clock, above a lazy
 * column of rows whose cards report focus, clicks and remote keys back through callbacks. Row and
 * column positions always index the full rows list, while the lazy column walks only the shown
 * subset, so indices stay stable when empty rows are hidden. The starting focus is worked out from
 * position on each composition, and one card takes it through a FocusRequester when that card is
 * placed. cardAspectRatio sizes every card from the view options, and Clock ticks on minute
 * boundaries.
 */
package com.github.solridex.wholphin.ui.main

import android.text.format.DateFormat
import android.view.KeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.nativeKeyCode
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import org.jellyfin.sdk.model.api.ImageType
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.HomeRowViewOptions
import com.github.solridex.wholphin.ui.bringIntoViewOnFocus
import com.github.solridex.wholphin.ui.cards.GridCard
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.data.RowColumn
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.HomeRowLoadingState
import java.util.Date
import kotlinx.coroutines.delay

/**
 * Titled rows of item cards, drawn as [viewOptions] say, under a header showing the focused item.
 * Rows that loaded no items are left out; positions count every row of [rows]. The card at
 * [position] takes the focus first.
 */
@Composable
fun HomePageContent(
    rows: List<HomeRowLoadingState>,
    position: RowColumn,
    // Unit? as RecommendedContent passes a lambda ending in a safe call.
    onFocusPosition: (RowColumn) -> Unit?,
    onItemClick: (RowColumn, BaseItem) -> Unit,
    onItemMore: (RowColumn, BaseItem) -> Unit,
    onItemMorePlay: (RowColumn, BaseItem) -> Unit,
    showClock: Boolean,
    updateBackdrop: (BaseItem) -> Unit,
    modifier: Modifier = Modifier,
    viewOptions: HomeRowViewOptions = HomeRowViewOptions(),
) {
    val cardHeight = viewOptions.height.dp
    // Keeps every row that is not a Success with zero items, so Loading and Error rows stay
    // visible. For rows [Success(empty), Loading, Success(3 items)], shown is [1, 2].
    val shown = rows.indices.filter { (rows[it] as? HomeRowLoadingState.Success)?.items?.isEmpty() != true }
    // Null when the remembered row is not a Success or the column is past its end, for instance
    // after an item was deleted from that row.
    val focused = (rows.getOrNull(position.row) as? HomeRowLoadingState.Success)?.items?.getOrNull(position.column)
    // The first focus goes to the remembered card, else to the first card shown.
    val start =
        if (focused != null) {
            position
        } else {
            // Takes the first shown Success row, which by the filter above has at least one item,
            // so column 0 exists. The result is null if no row has loaded.
            shown.firstOrNull { rows[it] is HomeRowLoadingState.Success }?.let { RowColumn(it, 0) }
        }
    // This is an index into shown, not into rows. With shown [1, 2] and start row 2, the list
    // starts at item 1; a null start gives indexOf -1, which is coerced to 0.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = shown.indexOf(start?.row).coerceAtLeast(0))
    val startFocus = remember { FocusRequester() }
    // Set once a request succeeds, so later placements, which happen on every relayout, do not
    // pull focus back to the start card.
    var focusTaken by remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        // The fixed 150dp header keeps the rows below from shifting as the length of the focused
        // item's text changes.
        Box(modifier = Modifier.fillMaxWidth().height(150.dp).padding(start = 32.dp, end = 32.dp, top = 24.dp)) {
            focused?.let { FocusedItem(it) }
            if (showClock) Clock(Modifier.align(Alignment.TopEnd))
        }
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(start = 32.dp, end = 32.dp, bottom = 48.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // Keyed by index into rows, so a reload with the same row count keeps each row's lazy
            // item state.
            items(shown, key = { it }) { rowIndex ->
                val row = rows[rowIndex]
                Column(Modifier.bringIntoViewOnFocus(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(row.title, style = MaterialTheme.typography.titleLarge)
                    when (row) {
                        is HomeRowLoadingState.Loading -> CircularProgress(Modifier.height(cardHeight))
                        is HomeRowLoadingState.Error ->
                            Text(
                                row.message ?: row.cause?.localizedMessage ?: "",
                                color = MaterialTheme.colorScheme.onSurface,
                            )
                        is HomeRowLoadingState.Success ->
                            LazyRow(
                                horizontalArrangement = Arrangement.spacedBy(16.dp),
                                contentPadding = PaddingValues(4.dp),
                            ) {
                                itemsIndexed(row.items) { column, item ->
                                    val at = RowColumn(rowIndex, column)
                                    // Only one card can match, since start names a single row and
                                    // column.
                                    val isStart = start?.row == rowIndex && start.column == column
                                    val aspectRatio = cardAspectRatio(item, viewOptions)
                                    GridCard(
                                        item = item,
                                        onClick = { item?.let { onItemClick(at, it) } },
                                        onLongClick = { item?.let { onItemMore(at, it) } },
                                        aspectRatio = aspectRatio,
                                        showTitle = viewOptions.showTitles,
                                        modifier =
                                            Modifier
                                                .width(cardHeight * aspectRatio)
                                                .then(if (isStart) Modifier.focusRequester(startFocus) else Modifier)
                                                .onPlaced {
                                                    if (isStart && !focusTaken) {
                                                        // The result of tryRequestFocus is stored, so a
                                                        // failed attempt is tried again on the next
                                                        // placement.
                                                        focusTaken = startFocus.tryRequestFocus()
                                                    }
                                                }
                                                .onFocusChanged {
                                                    // A card for a null item can take focus but leaves
                                                    // position and backdrop unchanged; its clicks and
                                                    // keys do nothing either.
                                                    if (it.hasFocus && item != null) {
                                                        onFocusPosition(at)
                                                        updateBackdrop(item)
                                                    }
                                                }.onKeyEvent {
                                                    // Only key-up is handled, so a held key acts once,
                                                    // on release. Returning false lets other handlers
                                                    // see the event.
                                                    if (item == null || it.type != KeyEventType.KeyUp) {
                                                        return@onKeyEvent false
                                                    }
                                                    when (it.key.nativeKeyCode) {
                                                        KeyEvent.KEYCODE_MENU -> onItemMore(at, item)
                                                        KeyEvent.KEYCODE_MEDIA_PLAY,
                                                        KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                                                        -> onItemMorePlay(at, item)
                                                        else -> return@onKeyEvent false
                                                    }
                                                    // Returning true marks the event consumed, but only
                                                    // for the menu and play keys.
                                                    true
                                                },
                                    )
                                }
                            }
                    }
                }
            }
        }
    }
}

/** Thumbs are wide; other images keep the item's own shape. */
fun cardAspectRatio(
    item: BaseItem?,
    viewOptions: HomeRowViewOptions,
): Float =
    if (viewOptions.imageType == ImageType.THUMB) {
        // With a 200dp card height, a thumb card is about 355.6dp wide.
        16f / 9f
    } else {
        // Falls back to 2/3 when the item or its image ratio is missing, so a 200dp height gives a
        // width of about 133.3dp.
        item?.data?.primaryImageAspectRatio?.toFloat() ?: (2f / 3f)
    }

/**
 * Header text for the focused item: the title on one line, the subtitle only if present, and up to
 * two lines of overview, all within 60% of the width.
 */
@Composable
private fun FocusedItem(item: BaseItem) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp), modifier = Modifier.fillMaxWidth(0.6f)) {
        Text(
            item.title ?: "",
            style = MaterialTheme.typography.headlineMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        item.subtitle?.let { Text(it, style = MaterialTheme.typography.titleMedium, maxLines = 1) }
        item.data.overview?.let {
            Text(it, style = MaterialTheme.typography.bodyMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Shows the current time in the device's 12- or 24-hour format, refreshed at each minute boundary.
 */
@Composable
private fun Clock(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    var now by remember { mutableStateOf(Date()) }
    LaunchedEffect(Unit) {
        while (true) {
            // Waits until the next whole minute. At 45.3 seconds past, 60000 - 45300 gives 14700
            // ms, so the shown minute changes close to the real one. The loop ends when the effect
            // leaves composition.
            delay(60_000 - System.currentTimeMillis() % 60_000)
            now = Date()
        }
    }
    Text(
        DateFormat.getTimeFormat(context).format(now),
        style = MaterialTheme.typography.titleLarge,
        modifier = modifier,
    )
}
