/*
 * Renders the series overview page from the state held by SeriesViewModel. SeriesOverview picks a
 * view model keyed by series and starting season, and shows an error or a loading page until
 * loading is Success and an item is present; on each resume it refreshes the data and starts the
 * theme song. SeriesOverviewContent lays out the season tabs, the focused episode's header, a row
 * of episode cards and a cast row. Focusing a tab calls selectSeason and focusing a card calls
 * focusEpisode; the view model's position and episodes then flow back to bold the selected tab and
 * choose the header's episode. Long-pressing a card opens an action dialog built by episodeDialog,
 * and its delete entry must pass a confirmation dialog before deleteItem runs.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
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
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.ConfirmDeleteDialog
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.detail.movie.DetailsRow
import com.github.solridex.wholphin.ui.detail.movie.requestFocusOnShow
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * The seasons and episodes of a series: season tabs, the focused episode's header, the episodes
 * and the focused episode's cast.
 */
@Composable
fun SeriesOverview(
    preferences: UserPreferences,
    destination: Destination.SeriesOverview,
    seasonEpisode: SeasonEpisodeIds?,
    modifier: Modifier = Modifier,
    viewModel: SeriesViewModel =
        hiltViewModel<SeriesViewModel, SeriesViewModel.Factory>(
            key = "overview-${destination.itemId}-${seasonEpisode?.seasonId}",
        ) {
            // The key holds the season id, so opening the same series at another season gets its
            // own view model. The OVERVIEW page type makes load fetch the starting season's
            // episodes.
            it.create(destination.itemId, seasonEpisode, SeriesPageType.OVERVIEW)
        },
) {
    // Until the LiveData has a value, Loading is assumed, so the loading page shows first.
    val loading by viewModel.loading.observeAsState(LoadingState.Loading)
    LifecycleResumeEffect(viewModel) {
        // Shown again, e.g. back from playback: what playing changed is fetched again.
        if (viewModel.loading.value == LoadingState.Success) viewModel.refresh()
        // playTheme returns at once while the view model has no item yet.
        viewModel.playTheme()
        releaseOnPauseOrDispose(viewModel)
    }
    when (val state = loading) {
        is LoadingState.Error -> ErrorMessage(state, modifier)
        // A Success state with no item yet composes nothing.
        LoadingState.Success ->
            viewModel.item.observeAsState().value?.let { SeriesOverviewContent(preferences, it, viewModel, modifier) }
        else -> LoadingPage(modifier)
    }
}

@Composable
private fun SeriesOverviewContent(
    preferences: UserPreferences,
    series: BaseItem,
    viewModel: SeriesViewModel,
    modifier: Modifier,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val seasons by viewModel.seasons.observeAsState(listOf())
    val episodeList by viewModel.episodes.observeAsState(EpisodeList.Loading)
    // position holds the selected season index and the focused episode index, and is read for both
    // the bold tab and the header's episode.
    val position by viewModel.position.collectAsState()
    val chosenStreams by viewModel.chosenStreams.observeAsState()
    val peopleInEpisode by viewModel.peopleInEpisode.collectAsState()
    // null means no action dialog is shown; a long-press on a card fills it.
    val dialog = remember { mutableStateOf<DialogParams?>(null) }
    // The episode waiting for delete confirmation; null hides the confirmation dialog.
    val showDeleteDialog = remember { mutableStateOf<BaseItem?>(null) }
    // Lets the header scroll into view when its overview gains focus.
    val headerRequester = remember { BringIntoViewRequester() }
    val episodeFocus = remember { FocusRequester() }
    // True while any season tab holds focus. Below, it stops a newly loaded episode row from
    // pulling focus away from the tabs.
    val tabsHaveFocus = remember { mutableStateOf(false) }

    val episodes = (episodeList as? EpisodeList.Success)?.episodes
    // focused is null while episodes load or fail, or when episodeIndex lies past the list. For
    // example, index 5 in a three-episode season gives null, and the header gets null.
    val focused = episodes?.getOrNull(position.episodeIndex)

    // The whole page scrolls vertically, because the header, two rows and the cast row can be
    // taller than the screen.
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            series.name ?: "",
            style = MaterialTheme.typography.headlineMedium,
            color = MaterialTheme.colorScheme.onSurface,
        )
        // hasFocus is true while the row itself or any tab inside it holds focus.
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.onFocusChanged { tabsHaveFocus.value = it.hasFocus },
        ) {
            // seasons is a List<BaseItem?>, so a null entry gives a tab with an empty label.
            itemsIndexed(seasons) { index, season ->
                Button(
                    onClick = { episodeFocus.tryRequestFocus() },
                    modifier =
                        Modifier.onFocusChanged {
                            // Selection follows focus, not clicks: moving across the tabs with the
                            // D-pad calls selectSeason for each tab it reaches. selectSeason
                            // returns early for the current season once its episodes are loaded.
                            if (it.isFocused) viewModel.selectSeason(index)
                        },
                ) {
                    // The selected season is shown bold: a colour of its own would vanish on the focused tab.
                    Text(season?.name ?: "", fontWeight = if (index == position.seasonIndex) FontWeight.Bold else null)
                }
            }
        }
        // The header receives null while no episode is focused or the episodes are still loading.
        FocusedEpisodeHeader(
            preferences = preferences,
            ep = focused,
            chosenStreams = chosenStreams,
            overviewOnClick = {
                focused?.let { viewModel.navigateTo(Destination.MediaItem(it.id, BaseItemKind.EPISODE)) }
            },
            overviewOnFocus = { if (it.isFocused) scope.launch { bringSeriesItemIntoView(headerRequester) } },
            modifier = Modifier.fillMaxWidth(.7f).bringIntoViewRequester(headerRequester),
        )
        when (val list = episodeList) {
            is EpisodeList.Error -> ErrorMessage(null, list.exception)
            is EpisodeList.Success -> {
                // The initial index of rememberLazyListState applies only the first time this is
                // composed.
                val rowState = rememberLazyListState(list.initialEpisodeIndex)
                // The row scrolls again whenever a different EpisodeList arrives, such as a new
                // season or a reload copy. For example, after reload sets initialEpisodeIndex to
                // 4, the row scrolls to card 4.
                LaunchedEffect(list) { rowState.scrollToItem(list.initialEpisodeIndex) }
                LazyRow(
                    state = rowState,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    contentPadding = PaddingValues(vertical = 8.dp),
                ) {
                    // Entries of the paged list can be null; those cards show empty text and do
                    // not move the position.
                    itemsIndexed(list.episodes) { index, episode ->
                        // Moving along the season tabs loads their episodes without taking the focus.
                        if (index == list.initialEpisodeIndex) {
                            // Keyed by list, so the focus request runs once for each loaded list
                            // and not on every recomposition.
                            LaunchedEffect(list) { if (!tabsHaveFocus.value) episodeFocus.requestFocusOnShow() }
                        }
                        // indexNumber 3 gives the label "E3"; a missing number gives an empty
                        // label.
                        SeasonCard(
                            episode?.data?.indexNumber?.let { "E$it" } ?: "",
                            episode?.name,
                            episode?.name,
                            episode?.imageUrl,
                            episode?.favorite == true,
                            episode?.played == true,
                            0,
                            episode?.data?.userData?.playedPercentage,
                            episode?.data?.mediaSourceCount ?: 0,
                            onClick = { episode?.let { viewModel.navigateTo(Destination.Playback(it)) } },
                            onLongClick = {
                                episode?.let {
                                    // episodeDialog is a suspend function because canDelete asks
                                    // mediaManagementService. The dialog is therefore built in a
                                    // coroutine and appears once it is assigned.
                                    scope.launch {
                                        dialog.value = episodeDialog(context, it, viewModel, showDeleteDialog)
                                    }
                                }
                            },
                            modifier =
                                Modifier
                                    .onFocusChanged {
                                        // Only a focused card with a loaded episode updates
                                        // position and starts the cast lookup.
                                        if (it.isFocused && episode != null) viewModel.focusEpisode(index, episode)
                                    }
                                    .then(
                                        if (index == list.initialEpisodeIndex) {
                                            // Only the card at initialEpisodeIndex carries
                                            // episodeFocus, so the requester is attached to a
                                            // single node.
                                            Modifier.focusRequester(episodeFocus)
                                        } else {
                                            Modifier
                                        },
                                    ),
                            seasonWidth = 240.dp,
                            aspectRatio = 16f / 9f,
                        )
                    }
                }
            }
            // The placeholder is 240 dp wide, the same as seasonWidth on the cards.
            EpisodeList.Loading -> LoadingPage(Modifier.width(240.dp))
        }
        // The cast comes from peopleInEpisode, which focusEpisode fills for the focused episode.
        DetailsRow(stringResource(R.string.cast_and_crew), peopleInEpisode.people) { _, person ->
            PersonCard(
                person,
                onClick = { viewModel.navigateTo(Destination.MediaItem(person.id, BaseItemKind.PERSON)) },
                onLongClick = {},
                modifier = Modifier.width(personRowCardWidth),
            )
        }
    }

    // The dismiss check compares against these params, so dismissing an older dialog cannot clear
    // a newer one set in the meantime.
    dialog.value?.let { params ->
        DialogPopup(
            true,
            params.title,
            params.items,
            onDismissRequest = { if (dialog.value == params) dialog.value = null },
        )
    }
    // The state is cleared before deleteItem runs, so the confirmation closes at once whatever the
    // delete does.
    showDeleteDialog.value?.let { item ->
        ConfirmDeleteDialog(item.name ?: "", onCancel = { showDeleteDialog.value = null }, onDeleteConfirmed = {
            showDeleteDialog.value = null
            viewModel.deleteItem(item)
        })
    }
}

/**
 * Builds the long-press actions for one episode. listOfNotNull drops the delete entry when
 * canDelete returns false, which leaves three entries.
 */
private suspend fun episodeDialog(
    context: android.content.Context,
    episode: BaseItem,
    viewModel: SeriesViewModel,
    showDeleteDialog: androidx.compose.runtime.MutableState<BaseItem?>,
): DialogParams =
    DialogParams(
        true,
        episode.name ?: "",
        listOfNotNull(
            DialogItem(context.getString(R.string.show_details)) {
                // Opens the episode's own detail page; navigateTo stops the theme song first.
                viewModel.navigateTo(Destination.MediaItem(episode.id, BaseItemKind.EPISODE))
            },
            DialogItem(context.getString(R.string.play)) { viewModel.navigateTo(Destination.Playback(episode)) },
            DialogItem(context.getString(if (episode.played) R.string.mark_unwatched else R.string.mark_watched)) {
                // Flips the current state: a played episode is marked unwatched. setWatched then
                // reloads so the cards show the change.
                viewModel.setWatched(episode.id, !episode.played)
            },
            if (viewModel.canDelete(episode)) {
                // Delete only fills showDeleteDialog; the actual deletion waits for confirmation.
                DialogItem(context.getString(R.string.delete)) { showDeleteDialog.value = episode }
            } else {
                null
            },
        ),
    )
