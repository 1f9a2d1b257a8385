/*
 * Renders a list of possibly-null items as a fixed-column lazy grid, with an optional column of
 * scroll buttons before it. A null item still gets a card slot, but its click, long click and play
 * key do nothing. The buttons share the grid's scroll state and scroll it from a composition
 * coroutine scope. Letter positions are looked up through a suspend call inside that scope.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.ui.components.Button
import kotlinx.coroutines.launch

/**
 * A grid of cards, [columns] wide; [focusRequester] goes to the first card and the play key on a
 * card calls [onClickPlay]. Jump buttons scroll to the top or the end, letter buttons to the
 * position [letterPosition] gives for a letter.
 */
@Composable
fun <T> CardGrid(
    pager: List<T?>,
    onClickItem: (Int, T) -> Unit,
    onLongClickItem: (Int, T) -> Unit,
    onClickPlay: (Int, T) -> Unit,
    letterPosition: suspend (Char) -> Int,
    focusRequester: FocusRequester,
    showJumpButtons: Boolean,
    showLetterButtons: Boolean,
    modifier: Modifier = Modifier,
    cardContent: @Composable (item: T?, onClick: () -> Unit, onLongClick: () -> Unit, modifier: Modifier) -> Unit,
    columns: Int,
    spacing: Dp,
) {
    val gridState = rememberLazyGridState()
    val scope = rememberCoroutineScope()
    Row(modifier = modifier) {
        if (showJumpButtons || showLetterButtons) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                if (showJumpButtons) {
                    Button(onClick = { scope.launch { gridState.scrollToItem(0) } }) { Text("↑") }
                    // An empty list has lastIndex -1, which is raised to 0 so the scroll stays in
                    // range.
                    Button(
                        onClick = { scope.launch { gridState.scrollToItem(pager.lastIndex.coerceAtLeast(0)) } },
                    ) { Text("↓") }
                }
                // "#" followed by A to Z gives 27 buttons; the position for a letter is computed
                // only when its button is clicked.
                if (showLetterButtons) {
                    ("#" + ('A'..'Z').joinToString("")).forEach { letter ->
                        Button(
                            onClick = { scope.launch { gridState.scrollToItem(letterPosition(letter)) } },
                        ) { Text(letter.toString()) }
                    }
                }
            }
        }
        // The padding around the content and the gaps between cards all use spacing.
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            state = gridState,
            contentPadding = PaddingValues(spacing),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            verticalArrangement = Arrangement.spacedBy(spacing),
        ) {
            itemsIndexed(pager) { index, item ->
                val cardModifier =
                    (if (index == 0) Modifier.focusRequester(focusRequester) else Modifier).onKeyEvent {
                        // Only the release of MediaPlay or MediaPlayPause on a loaded card counts.
                        // The handler returns play, so the press and every other key pass through
                        // unconsumed.
                        val play =
                            item != null &&
                                it.type == KeyEventType.KeyUp &&
                                (it.key == Key.MediaPlay || it.key == Key.MediaPlayPause)
                        // The !! holds because play is true only when item is non-null.
                        if (play) onClickPlay(index, item!!)
                        play
                    }
                cardContent(
                    item,
                    { item?.let { onClickItem(index, it) } },
                    { item?.let { onLongClickItem(index, it) } },
                    cardModifier,
                )
            }
        }
    }
}
