/*
 * Shows a series page from SeriesViewModel. The page shows an error or a loading page until the
 * model reports Success, and only then the content. The content is a lazy column holding a header
 * with details and action buttons, a seasons row and a cast row, with dialogs drawn over it. Model
 * LiveData and flows are observed into Compose state. Buttons call model methods or set local
 * state holders, and those holders decide which dialog is shown. seasonDialog carries the menu of
 * either the series or a season, so only one of those menus shows at a time. Each resume refreshes
 * the data and starts the theme song.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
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
import com.github.solridex.wholphin.ui.cards.PersonCard
import com.github.solridex.wholphin.ui.cards.SeasonCard
import com.github.solridex.wholphin.ui.cards.personRowCardWidth
import com.github.solridex.wholphin.ui.components.ConfirmDeleteDialog
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.components.OverviewText
import com.github.solridex.wholphin.ui.components.QuickDetails
import com.github.solridex.wholphin.ui.detail.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.detail.movie.DetailsButton
import com.github.solridex.wholphin.ui.detail.movie.requestFocusOnShow
import com.github.solridex.wholphin.ui.detail.movie.DetailsRow
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * The page of a series: its details, seasons and cast.
 */
@Composable
fun SeriesDetails(
    preferences: UserPreferences,
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: SeriesViewModel =
        hiltViewModel<SeriesViewModel, SeriesViewModel.Factory>(key = "series-${destination.itemId}") {
            // The key holds the item ID, so each series gets its own model instance; it is created
            // for the DETAILS page type.
            it.create(destination.itemId, null, SeriesPageType.DETAILS)
        },
) {
    val loading by viewModel.loading.observeAsState(LoadingState.Loading)
    LifecycleResumeEffect(viewModel) {
        // Shown again, e.g. back from playback: what playing changed is fetched again.
        if (viewModel.loading.value == LoadingState.Success) viewModel.refresh()
        // Runs on every resume, including the first, so the theme song starts again after
        // returning from another screen.
        viewModel.playTheme()
        // The effect's block must end with the cleanup that runs when the screen pauses or leaves
        // composition; the view model is handed to it.
        releaseOnPauseOrDispose(viewModel)
    }
    // Success shows content only once item is non-null. Any state other than Error or Success
    // shows the loading page.
    when (val state = loading) {
        is LoadingState.Error -> ErrorMessage(state, modifier)
        LoadingState.Success ->
            viewModel.item.observeAsState().value?.let { SeriesDetailsContent(it, viewModel, modifier) }
        else -> LoadingPage(modifier)
    }
}

@Composable
private fun SeriesDetailsContent(
    series: BaseItem,
    viewModel: SeriesViewModel,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val seasons by viewModel.seasons.observeAsState(listOf())
    val people by viewModel.people.observeAsState(listOf())
    val trailers by viewModel.trailers.observeAsState(listOf())
    val nextUp by viewModel.nextUp.observeAsState()
    val discovered by viewModel.discoverSeries.collectAsState()
    // Holds the menu for both the series and its seasons; null means no menu is shown.
    val seasonDialog = remember { mutableStateOf<DialogParams?>(null) }
    // Holds the item awaiting delete confirmation; null hides the confirmation dialog.
    val showDeleteDialog = remember { mutableStateOf<BaseItem?>(null) }
    val playFocus = remember { FocusRequester() }
    val addToPlaylist = remember { mutableStateOf(false) }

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
                    series.name ?: "",
                    style = MaterialTheme.typography.displaySmall,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                QuickDetails(series.ui.quickDetails, null)
                // The genres line appears only for a non-empty list, e.g. ["Drama", "Crime"] is
                // shown as "Drama, Crime".
                series.data.genres?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        it.joinToString(", "),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface,
                    )
                }
                OverviewText(series.data.overview ?: "", 3, onClick = {})
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    modifier = Modifier.wrapContentWidth(Alignment.Start, unbounded = true),
                ) {
                    // The delegated state is copied into a local so the label and the click
                    // handler both test the same value and smart casts work.
                    val next = nextUp
                    // With a next-up episode the label is "Play" followed by its subtitle; a null
                    // subtitle leaves a trailing space. Without one the label is just "Play".
                    DetailsButton(
                        R.string.fa_play,
                        next?.let { stringResource(R.string.play) + " " + (it.subtitle ?: "") }
                            ?: stringResource(R.string.play),
                        {
                            // With a next-up episode that episode plays; otherwise the whole
                            // series is played as a list.
                            if (next != null) {
                                viewModel.playNextUp()
                            } else {
                                viewModel.navigateTo(Destination.PlaybackList(series.id))
                            }
                        },
                        Modifier.focusRequester(playFocus),
                    )
                    DetailsButton(R.string.fa_shuffle, stringResource(R.string.shuffle), {
                        viewModel.navigateTo(Destination.PlaybackList(series.id, shuffle = true))
                    })
                    // Shown only when there is at least one trailer, and it always plays the first
                    // one.
                    if (trailers.isNotEmpty()) {
                        DetailsButton(R.string.fa_film, stringResource(R.string.play_trailer), {
                            viewModel.trailerService.play(trailers.first(), viewModel::navigateTo)
                        })
                    }
                    // The eye icon reflects the current played state, and the click sends its
                    // negation.
                    DetailsButton(
                        if (series.played) R.string.fa_eye_slash else R.string.fa_eye,
                        null,
                        { viewModel.setWatched(series.id, !series.played) },
                    )
                    DetailsButton(R.string.fa_heart, null, { viewModel.setFavorite(series.id, !series.favorite) })
                    DetailsButton(R.string.fa_ellipsis, null, {
                        // The menu is built in a coroutine because canDelete suspends, so it
                        // appears only after that answer arrives; the delete entry is null and
                        // dropped when deleting is not allowed.
                        scope.launch {
                            val canDelete = viewModel.canDelete(series)
                            seasonDialog.value =
                                DialogParams(
                                    false,
                                    series.name ?: "",
                                    listOfNotNull(
                                        DialogItem(
                                            context.getString(
                                                if (series.played) {
                                                    R.string.mark_entire_series_as_unplayed
                                                } else {
                                                    R.string.mark_entire_series_as_played
                                                },
                                            ),
                                        ) { viewModel.setWatched(series.id, !series.played) },
                                        DialogItem(context.getString(R.string.add_to_playlist)) {
                                            addToPlaylist.value = true
                                        },
                                        DialogItem(context.getString(R.string.send_media_info_log_to_server)) {
                                            viewModel.mediaReportService.sendReportFor(series.id)
                                        },
                                        if (canDelete) {
                                            DialogItem(context.getString(R.string.delete)) {
                                                showDeleteDialog.value = series
                                            }
                                        } else {
                                            null
                                        },
                                    ),
                                )
                        }
                    })
                    // The discover button exists only while discoverSeries holds a value.
                    discovered?.let { found ->
                        DetailsButton(R.string.fa_cloud_arrow_down, stringResource(R.string.discover), {
                            viewModel.navigateTo(Destination.DiscoveredItem(found))
                        })
                    }
                }
            }
        }
        item {
            // Null entries in seasons are skipped, so only loaded seasons get a card; a missing
            // unplayed count shows as 0.
            DetailsRow(stringResource(R.string.tv_seasons), seasons.filterNotNull()) { _, season ->
                SeasonCard(
                    season.name, null, season.name, season.imageUrl, season.favorite, season.played,
                    season.data.userData?.unplayedItemCount ?: 0, null, 0,
                    onClick = {
                        viewModel.navigateTo(
                            Destination.SeriesOverview(
                                series.id,
                                SeasonEpisodeIds(season.id, season.data.indexNumber, null, null),
                            ),
                        )
                    },
                    onLongClick = {
                        scope.launch { showSeasonDialog(context, season, viewModel, showDeleteDialog, seasonDialog) }
                    },
                )
            }
        }
        item {
            // Long-pressing a person does nothing; a click opens that person's page.
            DetailsRow(stringResource(R.string.cast_and_crew), people) { _, person ->
                PersonCard(
                    person,
                    onClick = { viewModel.navigateTo(Destination.MediaItem(person.id, BaseItemKind.PERSON)) },
                    onLongClick = {},
                    modifier = Modifier.width(personRowCardWidth),
                )
            }
        }
    }

    // Dismissing clears the state only if the same params are still shown, so a late dismiss
    // cannot close a menu set after it.
    seasonDialog.value?.let { params ->
        DialogPopup(
            true,
            params.title,
            params.items,
            onDismissRequest = { if (seasonDialog.value == params) seasonDialog.value = null },
        )
    }
    // Shown while the flag is true; the dialog's close callback clears the flag.
    if (addToPlaylist.value) AddToPlaylistDialog(series.id, { addToPlaylist.value = false })
    // Confirming clears the state before deleteItem, so the dialog closes at once; cancelling only
    // clears it.
    showDeleteDialog.value?.let { item ->
        ConfirmDeleteDialog(item.name ?: "", onCancel = { showDeleteDialog.value = null }, onDeleteConfirmed = {
            showDeleteDialog.value = null
            viewModel.deleteItem(item)
        })
    }
}
