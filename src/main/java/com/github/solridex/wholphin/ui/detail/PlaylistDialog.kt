/*
 * Shows a dialog listing playlists to pick from, with an optional entry that turns the dialog into
 * a form for naming a new playlist. PlaylistDialog only draws: it takes a PlaylistLoadingState and
 * reports picks and new names through callbacks. AddToPlaylistDialog connects it to
 * AddPlaylistViewModel, loading video playlists and closing the dialog after it adds or creates.
 * The local creating flag chooses between the list and the form. One FocusRequester is shared by
 * the first control of whichever is shown, so focus moves there each time the flag flips.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel
import com.github.solridex.wholphin.ui.tryRequestFocus
import java.util.UUID
import org.jellyfin.sdk.model.api.MediaType

/**
 * Lets the user pick one of the playlists of [state], or, when [createEnabled], name a new one.
 */
@Composable
fun PlaylistDialog(
    title: String,
    state: PlaylistLoadingState,
    onDismissRequest: () -> Unit,
    onClick: (BaseItem) -> Unit,
    createEnabled: Boolean,
    elevation: Dp,
    onClickCreate: (String) -> Unit,
) {
    // Whether the name form replaces the list; it lives only as long as this composition, so
    // reopening the dialog starts back at the list.
    var creating by remember { mutableStateOf(false) }
    // Attached either to the create entry or to the name field, never both, since only one branch
    // is composed at a time.
    val focusRequester = remember { FocusRequester() }
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = elevation,
        ) {
            Column(
                modifier = Modifier.padding(16.dp).widthIn(max = 480.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(8.dp))
                if (creating) {
                    // The typed name is remembered inside the creating branch, so leaving with
                    // Cancel drops it and the next visit starts empty.
                    var name by remember { mutableStateOf("") }
                    // Shared by the keyboard Done action and the create button; a blank name such
                    // as three spaces does nothing, and otherwise outer whitespace is trimmed, so
                    // "  Road trip " is sent as "Road trip".
                    val create = { if (name.isNotBlank()) onClickCreate(name.trim()) }
                    OutlinedTextField(
                        value = name,
                        onValueChange = { name = it },
                        label = { Text(stringResource(R.string.name)) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = { create() }),
                        modifier = Modifier.focusRequester(focusRequester),
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        // Disabled for blank names, matching the check in create so the keyboard
                        // path and the button agree.
                        Button(
                            onClick = create,
                            enabled = name.isNotBlank(),
                        ) { Text(stringResource(R.string.create_playlist)) }
                        // Goes back to the list; the LaunchedEffect below then focuses the create
                        // entry again.
                        Button(onClick = { creating = false }) { Text(stringResource(R.string.cancel)) }
                    }
                } else {
                    LazyColumn {
                        // The create entry sits above the playlists and above any spinner or error
                        // row, so it is shown and focusable while loading is still going on.
                        if (createEnabled) {
                            item {
                                ListItem(
                                    selected = false,
                                    onClick = { creating = true },
                                    headlineContent = { Text(stringResource(R.string.create_playlist)) },
                                    modifier = Modifier.focusRequester(focusRequester),
                                )
                            }
                        }
                        // Pending and Loading both fall to the else branch and show a spinner; a
                        // Success with no playlists shows only the create entry, or nothing when
                        // createEnabled is false. The playlist id is the lazy key, so rows keep
                        // their identity when the list changes.
                        when (state) {
                            is PlaylistLoadingState.Success ->
                                items(state.playlists, key = { it.id }) { playlist ->
                                    ListItem(
                                        selected = false,
                                        onClick = { onClick(playlist) },
                                        headlineContent = { Text(playlist.name ?: "") },
                                    )
                                }
                            is PlaylistLoadingState.Error -> item { ErrorMessage(state.message, state.exception) }
                            else -> item { CircularProgress(Modifier.padding(8.dp)) }
                        }
                    }
                }
                // Keyed on creating, so it runs when the dialog first shows and after every switch
                // between list and form, focusing whichever control holds focusRequester; when
                // createEnabled is false and the list shows, nothing is attached to it.
                LaunchedEffect(creating) { focusRequester.tryRequestFocus() }
            }
        }
    }
}

/**
 * The [PlaylistDialog] of a details page: adds [itemId] to the chosen playlist, or to a new one.
 */
@Composable
fun AddToPlaylistDialog(
    itemId: UUID,
    onDismissRequest: () -> Unit,
    viewModel: AddPlaylistViewModel = hiltViewModel(),
) {
    // Keyed on itemId, so video playlists are requested once per item rather than on every
    // recomposition; a new itemId asks again.
    LaunchedEffect(itemId) { viewModel.loadPlaylists(MediaType.VIDEO) }
    // Pending is shown until the view model's LiveData first emits.
    val state by viewModel.playlistState.observeAsState(PlaylistLoadingState.Pending)
    // Both callbacks start the view model call and dismiss at once, without waiting for its
    // result.
    PlaylistDialog(
        title = stringResource(R.string.add_to_playlist),
        state = state,
        onDismissRequest = onDismissRequest,
        onClick = {
            viewModel.addToPlaylist(it.id, itemId)
            onDismissRequest()
        },
        createEnabled = true,
        elevation = 3.dp,
        onClickCreate = {
            viewModel.createPlaylistAndAddItem(it, itemId)
            onDismissRequest()
        },
    )
}
