/*
 * Shows the recommended home rows for a view model and the dialogs opened from them. The view
 * model's loading state picks an error message, a loading page or the row content. Focus, click,
 * play and "more" callbacks from HomePageContent either navigate through the view model's
 * navigationManager or open the more-options dialog. From that dialog the user can open the
 * playlist dialog or the delete confirmation. Each dialog is driven by its own remembered state
 * holder, and all three are composed after the main content.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.OneTimeLaunchedEffect
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel
import com.github.solridex.wholphin.ui.data.RowColumn
import com.github.solridex.wholphin.ui.detail.MoreDialogActions
import com.github.solridex.wholphin.ui.detail.PlaylistDialog
import com.github.solridex.wholphin.ui.detail.PlaylistLoadingState
import com.github.solridex.wholphin.ui.detail.buildMoreDialogItemsForHome
import com.github.solridex.wholphin.ui.main.HomePageContent
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.rememberPosition
import com.github.solridex.wholphin.util.HomeRowLoadingState
import com.github.solridex.wholphin.util.LoadingState
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import org.jellyfin.sdk.model.api.MediaType

@Composable
fun RecommendedContent(
    preferences: UserPreferences,
    viewModel: RecommendedViewModel,
    modifier: Modifier = Modifier,
    playlistViewModel: AddPlaylistViewModel = hiltViewModel(),
    onFocusPosition: ((RowColumn) -> Unit)? = null,
) {
    val context = LocalContext.current
    // Holds the row, column and item whose more-options dialog is open; while it is absent, the
    // block at the end composes nothing.
    val moreDialog = remember { mutableStateOf<Optional<RowColumnItem>>(Optional.absent()) }
    // Holds the item id to add to a playlist; the playlist dialog is shown only while this has a
    // value.
    val showPlaylistDialog = remember { mutableStateOf<Optional<UUID>>(Optional.absent()) }
    // A non-null value shows the delete confirmation for that position and item.
    val showDeleteDialog = remember { mutableStateOf<RowColumnItem?>(null) }
    val playlistState by playlistViewModel.playlistState.observeAsState(
        PlaylistLoadingState.Pending,
    )

    // Keyed on viewModel so OneTimeLaunchedEffect gets the same lambda across recompositions while
    // the view model is unchanged.
    val onInit: suspend CoroutineScope.() -> Unit = remember(viewModel) { { viewModel.init() } }
    OneTimeLaunchedEffect(onInit)
    // Falls back to Loading until the LiveData emits, so the loading page shows first.
    val loading by viewModel.loading.observeAsState(LoadingState.Loading)
    val rows by viewModel.rows.collectAsState()

    when (val state = loading) {
        is LoadingState.Error -> ErrorMessage(state, modifier)
        LoadingState.Loading,
        LoadingState.Pending,
            -> LoadingPage(modifier)

        LoadingState.Success -> {
            val positionState = rememberPosition()
            val position by positionState
            val showClock = preferences.appPreferences.interfacePreferences.showClock

            // Rebuilt when rows change, because the empty-row count below reads the current list.
            val onPositionChange = remember(positionState, rows, onFocusPosition) {
                { it: RowColumn ->
                    positionState.value = it
                    // Dynamically find the correct position relative to this content
                    // (ie the position sent up to update the top row needs to attempt to match
                    // how the rendering logic gets the correct focus for any other rows)
                    val otherEmptyRowsBeforePosition = rows
                        .subList(0, it.row)
                        .filter { it is HomeRowLoadingState.Success && it.items.isEmpty() }
                        .count()
                    // Rows that loaded successfully but have no items are skipped when counting.
                    // With rows [empty, filled, loading, empty, filled] and focus on row 4, the
                    // rows before it include two empty ones, so the parent is told row 2.
                    val position = it.copy(row = it.row - otherEmptyRowsBeforePosition)
                    onFocusPosition?.invoke(position)
                }
            }
            // A click navigates to the item's own destination, while the play action below goes
            // straight to playback.
            val onItemClick = remember(viewModel) {
                { _: RowColumn, item: BaseItem -> viewModel.navigationManager.navigateTo(item.destination()) }
            }
            // No keys are needed because moreDialog is itself remembered for the life of this
            // composable.
            val onItemMore = remember {
                { position: RowColumn, item: BaseItem -> moreDialog.value.makePresent(RowColumnItem(position, item)) }
            }
            val onItemPlay = remember(viewModel) {
                { _: RowColumn, item: BaseItem -> viewModel.navigationManager.navigateTo(Destination.Playback(item)) }
            }
            HomePageContent(
                rows = rows,
                position = position,
                onFocusPosition = onPositionChange,
                onItemClick = onItemClick,
                onItemMore = onItemMore,
                onItemMorePlay = onItemPlay,
                showClock = showClock,
                updateBackdrop = viewModel::updateBackdrop,
                modifier = modifier,
            )
        }
    }

    // Runs only while moreDialog holds a value. It destructures that value into the grid position,
    // which the watch, favorite and delete actions pass back to the view model.
    moreDialog.value.compose { (position, item) ->
        val name = item.title ?: ""
        val playbackPosition = item.playbackPosition
        val watched = item.played
        val favorite = item.favorite
        // Whether deletion is offered depends on both the item and the app preferences.
        val canDelete = viewModel.canDelete(item, preferences.appPreferences)
        val actions =
            MoreDialogActions(
                navigateTo = remember(viewModel) { { viewModel.navigationManager.navigateTo(it) } },
                onClickWatch =
                    remember(viewModel, position) {
                        { itemId, watched ->
                            viewModel.setWatched(position, itemId, watched)
                        }
                    },
                onClickFavorite =
                    remember(viewModel, position) {
                        { itemId, favorite ->
                            viewModel.setFavorite(
                                position,
                                itemId,
                                favorite,
                            )
                        }
                    },
                onClickAddPlaylist =
                    remember(playlistViewModel) {
                        {
                            // Requests video playlists before the dialog opens, so the dialog can
                            // show playlistState as it moves past Pending.
                            playlistViewModel.loadPlaylists(MediaType.VIDEO)
                            showPlaylistDialog.value.makePresent(it)
                        }
                    },
                onSendMediaInfo = viewModel.mediaReportService::sendReportFor,
                onClickDelete =
                    remember(position, item) {
                        { showDeleteDialog.value = RowColumnItem(position, item) }
                    },
            )
        // seriesId is null here, so the menu is built from the item alone.
        val moreOptions =
            buildMoreDialogItemsForHome(
                context = context,
                item = item,
                seriesId = null,
                playbackPosition = playbackPosition,
                watched = watched,
                favorite = favorite,
                canDelete = canDelete,
                actions = actions,
            )
        // showDialog is always true because this block composes only while a value is present.
        // Dismissing the dialog clears moreDialog.
        DialogPopup(
            showDialog = true,
            title = name,
            dialogItems = moreOptions,
            onDismissRequest = remember {
                { moreDialog.value.makeAbsent() }
            },
            dismissOnClick = true,
            waitToLoad = true,
        )
    }

    // The item id captured here is the one passed to both the add and the create callbacks.
    showPlaylistDialog.value.compose { itemId ->
        PlaylistDialog(
            title = stringResource(R.string.add_to_playlist),
            state = playlistState,
            onDismissRequest = remember {
                { showPlaylistDialog.value.makeAbsent() }
            },
            onClick = remember(playlistViewModel, itemId) {
                {
                    // The dialog closes right after the request is made, without waiting for the
                    // add to finish.
                    playlistViewModel.addToPlaylist(
                        playlistId = it.id,
                        itemId = itemId,
                    )
                    showPlaylistDialog.value.makeAbsent()
                }
            },
            createEnabled = true,
            elevation = 3.dp,
            onClickCreate = remember(playlistViewModel, itemId) {
                {
                    // The same close-immediately rule applies to creating a new playlist with the
                    // entered name.
                    playlistViewModel.createPlaylistAndAddItem(
                        playlistName = it,
                        itemId = itemId,
                    )
                    showPlaylistDialog.value.makeAbsent()
                }
            },
        )
    }

    showDeleteDialog.value?.let { (position, item) ->
        val message = listOf(item.title, item.subtitle).filterNotNull().joinToString(" - ")
        ConfirmDeleteDialog(
            itemName = message,
            onCancel = remember { { showDeleteDialog.value = null } },
            onDeleteConfirmed = remember(viewModel, position, item) {
                {
                    // The dialog state is cleared after asking the view model to delete, so the
                    // confirmation does not reappear.
                    viewModel.deleteItem(position, item)
                    showDeleteDialog.value = null
                }
            },
        )
    }
}
