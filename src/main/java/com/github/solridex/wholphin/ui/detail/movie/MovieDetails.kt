/*
 * Shows the page of a movie-like item from a per-item MovieViewModel: a loading page or an error
 * until the item has loaded, then a scrolling column. The column has a header of details and
 * action buttons, followed by rows of chapters, people, extras and similar items. Open dialogs are
 * local state: one slot for menu dialogs, which submenus replace, plus separate flags for delete
 * confirmation, media information, adding to a playlist and the full overview. Every action goes
 * to the view model, whose observed values recompose the page; resume and pause hooks refresh,
 * playTheme and release.
 */
package com.github.solridex.wholphin.ui.detail.movie

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import com.github.solridex.wholphin.data.model.Chapter
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.cards.DiscoverItemCard
import com.github.solridex.wholphin.ui.cards.PersonCard
import com.github.solridex.wholphin.ui.cards.SeasonCard
import com.github.solridex.wholphin.ui.cards.personRowCardWidth
import com.github.solridex.wholphin.ui.components.ConfirmDeleteDialog
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.components.MediaInfoDialog
import com.github.solridex.wholphin.ui.components.OverviewText
import com.github.solridex.wholphin.ui.components.QuickDetails
import com.github.solridex.wholphin.ui.components.VideoStreamDetails
import com.github.solridex.wholphin.ui.detail.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.MediaSourceInfo

/**
 * The page of a movie, video or music video.
 */
@Composable
fun MovieDetails(
    preferences: UserPreferences,
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: MovieViewModel =
        hiltViewModel<MovieViewModel, MovieViewModel.Factory>(key = "movie-${destination.itemId}") {
            // The key holds the item id, so each item gets its own view model instance, which the
            // factory creates with that id.
            it.create(destination.itemId)
        },
) {
    // Starts as Loading, so the loading page shows until the view model publishes a state.
    val loading by viewModel.loading.observeAsState(LoadingState.Loading)
    // Runs on every resume and again if the view model changes; before the first load succeeds, a
    // resume requests no refresh.
    LifecycleResumeEffect(viewModel) {
        // Shown again, e.g. back from playback: what playing changed is fetched again.
        if (viewModel.loading.value == LoadingState.Success) viewModel.refresh()
        // Called on every resume, while release runs on every pause or disposal, so the two
        // alternate.
        viewModel.playTheme()
        onPauseOrDispose { viewModel.release() }
    }
    // Any state other than Error and Success shows the loading page; on Success nothing is drawn
    // until the item value is non-null.
    when (val state = loading) {
        is LoadingState.Error -> ErrorMessage(state, modifier)
        LoadingState.Success ->
            viewModel.item.observeAsState().value?.let { MovieDetailsContent(it, viewModel, modifier) }
        else -> LoadingPage(modifier)
    }
}

@Composable
private fun MovieDetailsContent(
    item: BaseItem,
    viewModel: MovieViewModel,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val chosen by viewModel.chosenStreams.observeAsState()
    // Lists default to empty, so their rows stay hidden until data arrives.
    val trailers by viewModel.trailers.observeAsState(listOf())
    val chapters by viewModel.chapters.observeAsState(listOf())
    val people by viewModel.people.observeAsState(listOf())
    val extras by viewModel.extras.observeAsState(listOf())
    val discovered by viewModel.discovered.collectAsState()
    val canDelete by viewModel.canDelete.observeAsState(false)
    // A single slot for menu dialogs: opening a submenu replaces its value, so only one menu shows
    // at a time.
    val dialog = remember { mutableStateOf<DialogParams?>(null) }
    val showDelete = remember { mutableStateOf(false) }
    val mediaInfo = remember { mutableStateOf<MediaSourceInfo?>(null) }
    val showOverview = remember { mutableStateOf(false) }
    val addToPlaylist = remember { mutableStateOf(false) }
    // Attached to the play button, which is asked for focus when the header first composes.
    val playFocus = remember { FocusRequester() }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 48.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        item {
            // Asked here, as the header is composed only when the list is laid out.
            LaunchedEffect(Unit) { playFocus.requestFocusOnShow() }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth(.7f)) {
                Text(
                    item.name ?: "",
                    style = MaterialTheme.typography.displaySmall,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                QuickDetails(item.ui.quickDetails, item.timeRemainingOrRuntime)
                item.data.genres?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        it.joinToString(", "),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                }
                VideoStreamDetails(chosen, item.data.mediaSources?.size ?: 0)
                OverviewText(item.data.overview ?: "", 3, onClick = { showOverview.value = true })
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Saved position in milliseconds; above zero, the main button resumes from it
                    // and a restart button plays from 0.
                    val position = item.playbackPosition.inWholeMilliseconds
                    DetailsButton(
                        R.string.fa_play,
                        stringResource(if (position > 0) R.string.resume else R.string.play),
                        { viewModel.play(position) },
                        Modifier.focusRequester(playFocus),
                    )
                    if (position > 0) {
                        DetailsButton(
                            R.string.fa_arrows_rotate,
                            stringResource(R.string.restart),
                            { viewModel.play(0) },
                        )
                    }
                    // With one trailer, it plays at once; with two or more, a list opens in the
                    // shared dialog slot.
                    if (trailers.isNotEmpty()) {
                        DetailsButton(R.string.fa_film, stringResource(R.string.play_trailer), {
                            if (trailers.size == 1) {
                                viewModel.playTrailer(trailers.first())
                            } else {
                                dialog.value =
                                    DialogParams(
                                        false,
                                        context.getString(R.string.trailers),
                                        trailers.map { t -> DialogItem(t.name) { viewModel.playTrailer(t) } },
                                    )
                            }
                        })
                    }
                    // An icon-only toggle whose icon switches with the played state; a click sets
                    // the opposite state.
                    DetailsButton(
                        if (item.played) R.string.fa_eye_slash else R.string.fa_eye,
                        null,
                        { viewModel.setWatched(!item.played) },
                    )
                    DetailsButton(R.string.fa_heart, null, { viewModel.setFavorite(!item.favorite) })
                    // The more menu: stream choices first, whose showDialog puts their lists into
                    // the same slot, then watched, favourite, media information when a source
                    // exists, sending media info, playlist, and delete when allowed.
                    DetailsButton(R.string.fa_ellipsis, null, {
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
                                        DialogItem(
                                            context.getString(
                                                if (item.played) R.string.mark_unwatched else R.string.mark_watched,
                                            ),
                                        ) { viewModel.setWatched(!item.played) },
                                        DialogItem(
                                            context.getString(
                                                if (item.favorite) R.string.remove_favorite else R.string.add_favorite,
                                            ),
                                        ) { viewModel.setFavorite(!item.favorite) },
                                        (chosen?.source ?: item.data.mediaSources?.firstOrNull())?.let { s ->
                                            DialogItem(context.getString(R.string.media_information)) {
                                                // The source is the chosen one, else the item's
                                                // first; with no sources this entry is left out.
                                                mediaInfo.value = s
                                            }
                                        },
                                        DialogItem(context.getString(R.string.send_media_info_log_to_server)) {
                                            viewModel.sendMediaInfo()
                                        },
                                        DialogItem(context.getString(R.string.add_to_playlist)) {
                                            addToPlaylist.value = true
                                        },
                                        if (canDelete) {
                                            // Opens the confirmation rather than deleting straight
                                            // away.
                                            DialogItem(context.getString(R.string.delete)) { showDelete.value = true }
                                        } else {
                                            null
                                        },
                                    ),
                            )
                    })
                }
            }
        }
        item {
            // Each row hides itself when its list is empty, because DetailsRow returns early; a
            // chapter click plays from the chapter's position.
            DetailsRow(stringResource(R.string.chapters), chapters) { _, chapter ->
                ChapterCard(chapter) { viewModel.play(chapter.position.inWholeMilliseconds) }
            }
        }
        item {
            // A click opens the person's page; a long click toggles the person's favourite state.
            DetailsRow(stringResource(R.string.cast_and_crew), people) { _, person ->
                PersonCard(
                    person,
                    onClick = { viewModel.navigateTo(Destination.MediaItem(person.id, BaseItemKind.PERSON)) },
                    onLongClick = { viewModel.setPersonFavorite(person, !person.favorite) },
                    modifier = Modifier.width(personRowCardWidth),
                )
            }
        }
        item {
            // Extras go straight to playback rather than to a page of their own.
            DetailsRow(stringResource(R.string.extras), extras) { _, extra ->
                SeasonCard(
                    extra.name,
                    null,
                    extra.name,
                    extra.imageUrl,
                    extra.favorite,
                    extra.played,
                    0,
                    extra.data.userData?.playedPercentage,
                    0,
                    onClick = { viewModel.navigateTo(Destination.Playback(extra)) },
                    onLongClick = {},
                    seasonWidth = 240.dp,
                    aspectRatio = 16f / 9f,
                )
            }
        }
        item {
            DetailsRow(stringResource(R.string.more_like_this), discovered) { _, found ->
                DiscoverItemCard(
                    found,
                    onClick = { viewModel.navigateTo(Destination.DiscoveredItem(found)) },
                    onLongClick = {},
                    showOverlay = true,
                    modifier = Modifier.width(140.dp),
                )
            }
        }
    }

    // Dismissal clears the slot only if it still holds these params, so a dismiss from a menu that
    // a submenu has replaced does not close the submenu.
    dialog.value?.let { params ->
        DialogPopup(
            true,
            params.title,
            params.items,
            onDismissRequest = { if (dialog.value == params) dialog.value = null },
        )
    }
    // Confirming hides the dialog before the view model is asked to delete.
    if (showDelete.value) {
        ConfirmDeleteDialog(item.name ?: "", onCancel = { showDelete.value = false }, onDeleteConfirmed = {
            showDelete.value = false
            viewModel.delete()
        })
    }
    mediaInfo.value?.let { MediaInfoDialog(it) { mediaInfo.value = null } }
    // The dialog gets the item id and closes itself through the callback.
    if (addToPlaylist.value) AddToPlaylistDialog(item.id, { addToPlaylist.value = false })
    if (showOverview.value) {
        // The full overview, opened from the three-line text, shown as a single entry whose click
        // does nothing.
        DialogPopup(
            true,
            item.name ?: "",
            listOf(DialogItem(item.data.overview ?: "") {}),
            onDismissRequest = { showOverview.value = false },
        )
    }
}

@Composable
private fun ChapterCard(
    chapter: Chapter,
    onClick: () -> Unit,
) {
    // Hours appear only from one hour up: 1h 2m 5s gives 1:02:05, while 4m 7s gives 4:07;
    // fractions of a second are dropped.
    val time =
        chapter.position.toComponents { h, m, s, _ ->
            if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
        }
    SeasonCard(
        chapter.name, time, chapter.name, chapter.imageUrl, false, false, 0, null, 0,
        onClick = onClick,
        onLongClick = {},
        seasonWidth = 200.dp,
        aspectRatio = 16f / 9f,
    )
}
