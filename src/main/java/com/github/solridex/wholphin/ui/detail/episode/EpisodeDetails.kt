/*
 * Renders one episode from EpisodeViewModel's LiveData as a loading page, an error or its content.
 * The content shows the series title, episode name, quick details, stream details, overview and a
 * row of buttons. Each button calls the view model, which applies the change and reloads the item.
 * The options menu, delete confirmation, media info and add-to-playlist dialogs are driven by
 * local mutable states. A lifecycle effect refreshes the item and plays the series theme on each
 * resume, and stops the theme on pause.
 */
package com.github.solridex.wholphin.ui.detail.episode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.ConfirmDeleteDialog
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.EpisodeName
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.components.MediaInfoDialog
import com.github.solridex.wholphin.ui.components.OverviewText
import com.github.solridex.wholphin.ui.components.QuickDetails
import com.github.solridex.wholphin.ui.components.VideoStreamDetails
import com.github.solridex.wholphin.ui.detail.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.detail.movie.DetailsButton
import com.github.solridex.wholphin.ui.detail.movie.requestFocusOnShow
import com.github.solridex.wholphin.ui.detail.movie.streamChoiceItems
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.MediaSourceInfo

/**
 * The page of one episode.
 */
@Composable
fun EpisodeDetails(
    preferences: UserPreferences,
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: EpisodeViewModel =
        hiltViewModel<EpisodeViewModel, EpisodeViewModel.Factory>(key = "episode-${destination.itemId}") {
            // The key includes the item id, so each episode gets its own view model, created with
            // that id.
            it.create(destination.itemId)
        },
) {
    // Treated as Loading until the LiveData first emits.
    val loading by viewModel.loading.observeAsState(LoadingState.Loading)
    LifecycleResumeEffect(viewModel) {
        // Shown again, e.g. back from playback: what playing changed is fetched again.
        if (viewModel.loading.value == LoadingState.Success) viewModel.refresh()
        // This runs on every resume. On the first resume the item is usually not loaded yet, so
        // playTheme returns early; init starts the theme itself after loading.
        viewModel.playTheme()
        // Stops the theme song on pause or disposal, for example when playback takes over the
        // screen.
        onPauseOrDispose { viewModel.release() }
    }
    when (val state = loading) {
        is LoadingState.Error -> ErrorMessage(state, modifier)
        // The content is composed only once item is non-null; a null item after Success shows
        // nothing.
        LoadingState.Success ->
            viewModel.item.observeAsState().value?.let { EpisodeDetailsContent(it, viewModel, modifier) }
        else -> LoadingPage(modifier)
    }
}

@Composable
private fun EpisodeDetailsContent(
    item: BaseItem,
    viewModel: EpisodeViewModel,
    modifier: Modifier,
) {
    val context = LocalContext.current
    // Null until a stream choice has been read; it feeds the stream details and the options menu.
    val chosen by viewModel.chosenStreams.observeAsState()
    val canDelete by viewModel.canDelete.observeAsState(false)
    // The dialog currently open. The stream choice items can replace it with a sub-menu through
    // their callback.
    val dialog = remember { mutableStateOf<DialogParams?>(null) }
    val showDelete = remember { mutableStateOf(false) }
    val mediaInfo = remember { mutableStateOf<MediaSourceInfo?>(null) }
    val addToPlaylist = remember { mutableStateOf(false) }
    val playFocus = remember { FocusRequester() }
    // Runs once, putting focus on the play button when the page first shows.
    LaunchedEffect(Unit) { playFocus.requestFocusOnShow() }

    Column(
        modifier = modifier.padding(horizontal = 48.dp, vertical = 32.dp).fillMaxWidth(.7f),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(
            item.data.seriesName ?: "",
            style = MaterialTheme.typography.displaySmall,
            color = MaterialTheme.colorScheme.onSurface,
        )
        EpisodeName(item.data)
        QuickDetails(item.ui.quickDetails, item.timeRemainingOrRuntime)
        // Passes the number of media sources, or 0 when the episode has none.
        VideoStreamDetails(chosen, item.data.mediaSources?.size ?: 0)
        OverviewText(item.data.overview ?: "", 4, onClick = {})
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // A position above zero switches the label to Resume and adds Restart. For example,
            // 754000 ms resumes at 754000, and Restart plays from 0.
            val position = item.playbackPosition.inWholeMilliseconds
            DetailsButton(
                R.string.fa_play,
                stringResource(if (position > 0) R.string.resume else R.string.play),
                { viewModel.play(position) },
                Modifier.focusRequester(playFocus),
            )
            if (position > 0) {
                DetailsButton(R.string.fa_arrows_rotate, stringResource(R.string.restart), { viewModel.play(0) })
            }
            // Toggles the watched state; the icon shows eye-slash when the episode is already
            // played.
            DetailsButton(
                if (item.played) R.string.fa_eye_slash else R.string.fa_eye,
                null,
                { viewModel.setWatched(!item.played) },
            )
            // Sends the opposite of the current favourite flag; the reload after the change brings
            // the new value.
            DetailsButton(R.string.fa_heart, null, { viewModel.setFavorite(!item.favorite) })
            // The series button appears only when the episode has a seriesId.
            item.data.seriesId?.let { seriesId ->
                DetailsButton(R.string.fa_tv, stringResource(R.string.go_to_series), {
                    viewModel.navigateTo(Destination.MediaItem(seriesId, BaseItemKind.SERIES))
                })
            }
            // The menu is built at click time from the current chosen streams and canDelete, so it
            // does not change while it is open.
            DetailsButton(R.string.fa_ellipsis, null, {
                // Media information uses the chosen source, or else the first source, and is left
                // out when there is none.
                dialog.value =
                    DialogParams(
                        false,
                        item.name ?: "",
                        streamChoiceItems(
                            context,
                            item,
                            chosen,
                            viewModel::chooseVersion,
                            viewModel::chooseTrack,
                        ) { dialog.value = it } +
                            listOfNotNull(
                                (chosen?.source ?: item.data.mediaSources?.firstOrNull())?.let { s ->
                                    DialogItem(context.getString(R.string.media_information)) { mediaInfo.value = s }
                                },
                                DialogItem(context.getString(R.string.add_to_playlist)) { addToPlaylist.value = true },
                                DialogItem(context.getString(R.string.send_media_info_log_to_server)) {
                                    // Does nothing when the item id is unknown.
                                    viewModel.sendMediaInfo()
                                },
                                if (canDelete) {
                                    // Delete is offered only when the server check in the view
                                    // model allowed it.
                                    DialogItem(context.getString(R.string.delete)) { showDelete.value = true }
                                } else {
                                    null
                                },
                            ),
                    )
            })
        }
    }

    // Dismiss clears the dialog only if it is still this one. A sub-menu already put in place by a
    // menu action is therefore not closed by the old menu's dismissal.
    dialog.value?.let { params ->
        DialogPopup(
            true,
            params.title,
            params.items,
            onDismissRequest = { if (dialog.value == params) dialog.value = null },
        )
    }
    if (showDelete.value) {
        // Hides the confirmation first, then deletes. The view model goes back only if the delete
        // succeeds.
        ConfirmDeleteDialog(item.name ?: "", onCancel = { showDelete.value = false }, onDeleteConfirmed = {
            showDelete.value = false
            viewModel.delete()
        })
    }
    // Dismissing sets it back to null, which removes the dialog.
    mediaInfo.value?.let { MediaInfoDialog(it) { mediaInfo.value = null } }
    if (addToPlaylist.value) AddToPlaylistDialog(item.id, { addToPlaylist.value = false })
}
