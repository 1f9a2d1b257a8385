/*
 * Wires HomeViewModel and AddPlaylistViewModel into the home screen. The view model's loading
 * state chooses between an error, a spinner and HomePageContent, and the item callbacks either
 * navigate or open one of three dialogs. Each dialog is driven by its own local state holder; the
 * more dialog's actions set the playlist or delete holder, and each dialog clears its own holder
 * when it is dismissed or used. The focused position is kept through rememberPosition, so
 * returning to the page restores focus.
 */
package com.github.solridex.wholphin.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.ConfirmDeleteDialog
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.components.RowColumnItem
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel
import com.github.solridex.wholphin.ui.detail.MoreDialogActions
import com.github.solridex.wholphin.ui.detail.PlaylistDialog
import com.github.solridex.wholphin.ui.detail.PlaylistLoadingState
import com.github.solridex.wholphin.ui.detail.buildMoreDialogItemsForHome
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.rememberPosition
import com.github.solridex.wholphin.util.LoadingState
import java.util.UUID
import org.jellyfin.sdk.model.api.MediaType

/**
 * The home page: the rows the home settings configure. An item opens on click, plays with the play
 * key, and its "more" dialog opens on a long press or the menu key. The rows reload each time the
 * page is shown.
 */
@Composable
fun HomePage(
    preferences: UserPreferences,
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = hiltViewModel(),
    playlistViewModel: AddPlaylistViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Keyed on Unit, so init runs once each time the page enters composition. The view model keeps
    // Success during a reload, so rows already shown do not flip back to the spinner.
    LaunchedEffect(Unit) { viewModel.init() }
    val loading by viewModel.loading.observeAsState(LoadingState.Loading)
    val rows by viewModel.rows.collectAsState()
    val viewOptions by viewModel.viewOptions.collectAsState()
    // Updated on each card focus and passed back in, so HomePageContent can focus that card again
    // after a reload or a return.
    var position by rememberPosition()
    // Holds the row/column and the item whose more dialog is open; null means no dialog.
    var moreDialog by remember { mutableStateOf<RowColumnItem?>(null) }
    var deleteDialog by remember { mutableStateOf<BaseItem?>(null) }
    var playlistDialog by remember { mutableStateOf<UUID?>(null) }
    val playlistState by playlistViewModel.playlistState.observeAsState(PlaylistLoadingState.Pending)

    when (val state = loading) {
        is LoadingState.Error -> ErrorMessage(state, modifier)
        // Pending is the view model's value before init starts its coroutine, so it shows the
        // spinner as well.
        LoadingState.Loading, LoadingState.Pending -> LoadingPage(modifier)
        LoadingState.Success ->
            HomePageContent(
                rows = rows,
                position = position,
                onFocusPosition = { position = it },
                onItemClick = { _, item -> viewModel.navigationManager.navigateTo(item.destination()) },
                onItemMore = { at, item -> moreDialog = RowColumnItem(at, item) },
                onItemMorePlay = { _, item -> viewModel.navigationManager.navigateTo(Destination.Playback(item)) },
                showClock = preferences.appPreferences.interfacePreferences.showClock,
                updateBackdrop = viewModel::updateBackdrop,
                modifier = modifier,
                viewOptions = viewOptions,
            )
    }

    // Destructuring ignores the position; only the item feeds the dialog.
    moreDialog?.let { (_, item) ->
        val actions =
            MoreDialogActions(
                navigateTo = viewModel.navigationManager::navigateTo,
                onClickWatch = viewModel::setWatched,
                onClickFavorite = viewModel::setFavorite,
                onClickAddPlaylist = {
                    playlistViewModel.loadPlaylists(MediaType.VIDEO)
                    playlistDialog = it
                },
                onSendMediaInfo = viewModel.mediaReportService::sendReportFor,
                onClickDelete = { deleteDialog = it },
            )
        // showDialog stays true because whether the dialog exists is decided by moreDialog being
        // non-null; dismissing it clears that state.
        DialogPopup(
            showDialog = true,
            title = item.title ?: "",
            dialogItems =
                buildMoreDialogItemsForHome(
                    context = context,
                    item = item,
                    seriesId = null,
                    playbackPosition = item.playbackPosition,
                    watched = item.played,
                    favorite = item.favorite,
                    canDelete = viewModel.canDelete(item, preferences.appPreferences),
                    actions = actions,
                ),
            onDismissRequest = { moreDialog = null },
            dismissOnClick = true,
            waitToLoad = true,
        )
    }

    // Choosing a playlist and creating one both close the dialog at once, while playlistViewModel
    // does the add.
    playlistDialog?.let { itemId ->
        PlaylistDialog(
            title = stringResource(R.string.add_to_playlist),
            state = playlistState,
            onDismissRequest = { playlistDialog = null },
            onClick = {
                playlistViewModel.addToPlaylist(playlistId = it.id, itemId = itemId)
                playlistDialog = null
            },
            createEnabled = true,
            elevation = 3.dp,
            onClickCreate = {
                playlistViewModel.createPlaylistAndAddItem(playlistName = it, itemId = itemId)
                playlistDialog = null
            },
        )
    }

    deleteDialog?.let { item ->
        ConfirmDeleteDialog(
            itemName = listOfNotNull(item.title, item.subtitle).joinToString(" - "),
            onCancel = { deleteDialog = null },
            onDeleteConfirmed = {
                viewModel.deleteItem(item)
                deleteDialog = null
            },
        )
    }
}
