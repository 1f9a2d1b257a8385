/*
 * Renders a playlist from PlaylistViewModel state: a header row with the title and play, shuffle,
 * sort and column buttons, above a fixed-column grid of indexed items. Two dialogs sit outside the
 * loading switch. The sort dialog opens from the sort button, and the item dialog opens from a
 * card's second callback, holding the chosen IndexedValue so playback can start from its position.
 * Sort and view changes go back through the view model, whose flows drive recomposition.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.cards.GridCard
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.data.stringRes
import com.github.solridex.wholphin.ui.fontAwesome
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/**
 * A playlist: play or shuffle it, sort it, change its columns, open an item or play from it (long press).
 */
@Composable
fun PlaylistDetails(
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: PlaylistViewModel = hiltViewModel(),
) {
    // Loads on first show and again whenever the destination id changes.
    LaunchedEffect(destination.itemId) { viewModel.init(destination.itemId) }
    val loading by viewModel.loading.collectAsState()
    val playlist by viewModel.playlist.collectAsState()
    val items by viewModel.items.collectAsState()
    val sort by viewModel.sortAndDirection.collectAsState()
    val viewOptions by viewModel.viewOptions.collectAsState()
    var sortDialog by remember { mutableStateOf(false) }
    // A non-null value means the item dialog is open; its index is the item's position in the
    // list.
    var chosen by remember { mutableStateOf<IndexedValue<BaseItem>?>(null) }
    val focusRequester = remember { FocusRequester() }
    // DEFAULT is the playlist's own order, so it is labelled as the playlist rather than by a sort
    // name.
    fun label(option: ItemSortBy) = if (option == ItemSortBy.DEFAULT) R.string.playlist else option.stringRes
    // The arrow glyph is rendered with the fontAwesome family next to the sort label and on the
    // active option in the dialog.
    val arrow = if (sort.direction == SortOrder.DESCENDING) R.string.fa_arrow_down_long else R.string.fa_arrow_up_long

    when (val state = loading) {
        is LoadingState.Error -> ErrorMessage(state, modifier)
        LoadingState.Success ->
            Column(
                modifier = modifier.padding(start = 32.dp, end = 32.dp, top = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // A weight of 1 takes the leftover width, so the buttons keep their natural
                    // size and a long title is cut to one line.
                    Text(
                        playlist?.name ?: "",
                        style = MaterialTheme.typography.headlineMedium,
                        maxLines = 1,
                        modifier = Modifier.weight(1f),
                    )
                    // Both play buttons are disabled for an empty playlist; this one holds the
                    // focus requester.
                    Button(
                        onClick = { viewModel.play() },
                        enabled = items.isNotEmpty(),
                        modifier = Modifier.focusRequester(focusRequester),
                    ) {
                        Text(stringResource(R.string.play))
                    }
                    Button(
                        onClick = { viewModel.play(shuffle = true) },
                        enabled = items.isNotEmpty(),
                    ) { Text(stringResource(R.string.shuffle)) }
                    Button(onClick = { sortDialog = true }) {
                        Text(stringResource(arrow) + " ", fontFamily = fontAwesome)
                        Text(stringResource(label(sort.sort)))
                    }
                    // Cycles the columns from 2 up to 10: at 10 or more it wraps to 2, otherwise
                    // it adds one, so 4 becomes 5 and 10 becomes 2.
                    Button(
                        onClick = {
                            viewModel.changeViewOptions(
                                viewOptions.copy(
                                    columns = if (viewOptions.columns >= 10) 2 else viewOptions.columns + 1,
                                ),
                            )
                        },
                    ) {
                        Text("${stringResource(R.string.columns)}: ${viewOptions.columns}")
                    }
                }
                // Runs each time the Success content enters composition and moves focus to Play.
                LaunchedEffect(Unit) { focusRequester.tryRequestFocus() }
                // Column count and spacing both come from viewOptions, so pressing the column
                // button lays the grid out again.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(viewOptions.columns),
                    horizontalArrangement = Arrangement.spacedBy(viewOptions.spacing.dp),
                    verticalArrangement = Arrangement.spacedBy(viewOptions.spacing.dp),
                    contentPadding = PaddingValues(bottom = 32.dp),
                ) {
                    // Keyed by position, so duplicate entries of the same item still get distinct
                    // keys.
                    items(items, key = { it.index }) { indexed ->
                        GridCard(
                            indexed.value,
                            { viewModel.navigateTo(indexed.value) },
                            { chosen = indexed },
                            aspectRatio = viewOptions.aspectRatio,
                        )
                    }
                }
            }
        else -> LoadingPage(modifier)
    }

    // Placed after the when, so it is drawn whatever the loading state.
    if (sortDialog) {
        // A newly chosen option starts ascending; choosing the active option flips its direction.
        // For example, the active option ascending becomes descending when picked again, and
        // descending goes back to ascending.
        DialogPopup(
            showDialog = true,
            title = "",
            dialogItems =
                playlistSortOptions.map { option ->
                    DialogItem(
                        headlineContent = { Text(stringResource(label(option))) },
                        onClick = {
                            val ascending = option != sort.sort || sort.direction == SortOrder.DESCENDING
                            viewModel.changeSort(
                                SortAndDirection(option, if (ascending) SortOrder.ASCENDING else SortOrder.DESCENDING),
                            )
                        },
                        trailingContent =
                            if (option == sort.sort) {
                                ({ Text(stringResource(arrow), fontFamily = fontAwesome) })
                            } else {
                                // Only the active option gets a trailing arrow.
                                null
                            },
                    )
                },
            onDismissRequest = { sortDialog = false },
        )
    }
    // Destructures the chosen IndexedValue into position and item; the position is passed to play,
    // and dismissing the dialog clears chosen.
    chosen?.let { (index, item) ->
        DialogPopup(
            showDialog = true,
            title = item.title ?: "",
            dialogItems =
                listOf(
                    DialogItem(stringResource(R.string.play_from_here)) { viewModel.play(index) },
                    DialogItem(stringResource(R.string.go_to)) { viewModel.navigateTo(item) },
                ),
            onDismissRequest = { chosen = null },
        )
    }
}
