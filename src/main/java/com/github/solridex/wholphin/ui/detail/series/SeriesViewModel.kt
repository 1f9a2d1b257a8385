/*
 * Holds the state of a series page in either the DETAILS or OVERVIEW form, chosen by the assisted
 * seriesPageType, and loads it from a Jellyfin server through the ApiClient. Construction starts
 * load, which fetches the series, its seasons and, for the overview, the starting season's
 * episodes. load hands these to SeriesLoadedUpdater on the main thread, then starts the trailer
 * and deletion watchers and, for DETAILS, the people and next-up lookups. The UI then drives
 * selectSeason and focusEpisode; each updates position and replaces its own previous job, so work
 * for an earlier season or episode is cancelled. Watched, favourite and refresh actions run
 * reload, which fetches seasons and episode pages again while keeping position.
 */
package com.github.solridex.wholphin.ui.detail.series

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.ItemPlaybackRepository
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.data.model.Person
import com.github.solridex.wholphin.data.model.Trailer
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.ExtrasService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.PeopleFavorites
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.services.StreamChoiceService
import com.github.solridex.wholphin.services.ThemeSongPlayer
import com.github.solridex.wholphin.services.TrailerService
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.detail.ItemViewModel
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.ApiRequestPager
import com.github.solridex.wholphin.util.GetItemsRequestHandler
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.tvShowsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber

/**
 * The last three constructor parameters come from Factory.create; Hilt supplies the rest.
 */
@HiltViewModel(assistedFactory = SeriesViewModel.Factory::class)
class SeriesViewModel
    @AssistedInject
    constructor(
        api: ApiClient,
        val context: Context,
        private val serverRepository: ServerRepository,
        val navigationManager: NavigationManager,
        private val itemPlaybackRepository: ItemPlaybackRepository,
        private val themeSongPlayer: ThemeSongPlayer,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val peopleFavorites: PeopleFavorites,
        val trailerService: TrailerService,
        private val extrasService: ExtrasService,
        private val streamChoiceService: StreamChoiceService,
        val mediaReportService: MediaReportService,
        private val userPreferencesService: UserPreferencesService,
        private val backdropService: BackdropService,
        val seerrService: SeerrService,
        private val mediaManagementService: MediaManagementService,
        @Assisted val seriesId: UUID,
        @Assisted val seasonEpisodeIds: SeasonEpisodeIds?,
        @Assisted val seriesPageType: SeriesPageType,
    ) : ItemViewModel(api) {
        // SeriesOverview calls create from hiltViewModel's creation callback.
        @AssistedFactory
        interface Factory {
            fun create(
                seriesId: UUID,
                seasonEpisodeIds: SeasonEpisodeIds?,
                seriesPageType: SeriesPageType,
            ): SeriesViewModel
        }

        // Starts at Loading; a failure in load turns it into Error.
        val loading = MutableLiveData<LoadingState>(LoadingState.Loading)
        // Entries may be null, and the tabs show a null entry as an unnamed tab.
        val seasons = MutableLiveData<List<BaseItem?>>(listOf())
        val episodes = MutableLiveData<EpisodeList>(EpisodeList.Loading)
        // A StateFlow, so the UI collects it and an update reaches the screen without posting to
        // LiveData.
        val position = MutableStateFlow(SeasonEpisodePosition())
        val trailers = MutableLiveData<List<Trailer>>(listOf())
        val chosenStreams = MutableLiveData<ChosenStreams?>(null)
        val people = MutableLiveData<List<Person>>(listOf())
        // Its itemId tells focusEpisode whether the cast shown already belongs to the focused
        // episode.
        val peopleInEpisode = MutableStateFlow(PeopleInItem())
        val nextUp = MutableLiveData<BaseItem?>(null)
        val discoverSeries = MutableStateFlow<DiscoverItem?>(null)

        // At most one episode load runs; selectSeason cancels the previous one before starting
        // another.
        private var episodesJob: Job? = null
        // At most one focused-episode lookup runs; focusEpisode cancels the previous one.
        private var focusedEpisodeJob: Job? = null

        init {
            viewModelScope.launch { load() }
        }

        private suspend fun load() {
            try {
                val series = fetchItem(seriesId)
                // seasonNumber comes from the starting season and episode ids when the page was
                // opened with them, otherwise null is passed.
                val seasons = getSeasons(series, seasonEpisodeIds?.seasonNumber).await()
                val episodes =
                    if (seriesPageType == SeriesPageType.OVERVIEW) {
                        // The season index read on the next line is the one in position after this
                        // loader has run.
                        SeriesInitialSeasonIndexLoader(seasons, this).invoke(viewModelScope)
                        // When no season exists at that index, for example a series without
                        // seasons, episodes stay Loading.
                        seasons.getOrNull(position.value.seasonIndex)?.let {
                            // The starting episode is found by its id first, then by its number.
                            loadEpisodesFor(it, seasonEpisodeIds?.episodeId, seasonEpisodeIds?.episodeNumber)
                        } ?: EpisodeList.Loading
                    } else {
                        EpisodeList.Loading
                    }
                // The remote trailers are fetched before publishing, so they go out together with
                // the series state.
                val remoteTrailers = trailerService.getRemoteTrailers(series)
                // LiveData values set with value must be set on the main thread, so the update
                // runs on Dispatchers.Main.
                withContext(Dispatchers.Main, SeriesLoadedUpdater(this, remoteTrailers, seasons, episodes))
                backdropService.submit(series)
                // The local trailers are merged only after the remote ones were published above, so
                // they are not overwritten.
                viewModelScope.launch {
                    val local = trailerService.getLocalTrailers(series)
                    if (local.isNotEmpty()) {
                        withContext(Dispatchers.Main, SeriesTrailersMerger(this@SeriesViewModel, local, remoteTrailers))
                    }
                }
                // These collectors run for as long as viewModelScope lives.
                viewModelScope.launch(block = SeriesActiveCollector(this, series))
                viewModelScope.launch {
                    mediaManagementService.deletedItems
                        .catch(SeriesDeletedItemErrorHandler())
                        .collect(SeriesDeletedItemHandler(this@SeriesViewModel, series))
                }
                // Only the details page shows people and next up, so the overview skips both
                // requests.
                if (seriesPageType == SeriesPageType.DETAILS) {
                    viewModelScope.launch { people.value = peopleFavorites.getPeopleFor(series) }
                    viewModelScope.launch { refreshNextUp() }
                }
                playTheme()
            } catch (ex: Exception) {
                Timber.e(ex, "Error loading series %s", seriesId)
                loading.value = LoadingState.Error(ex)
            }
        }

        // The seasons are fetched on Dispatchers.IO; callers await the Deferred.
        fun getSeasons(
            series: BaseItem,
            seasonNum: Int?,
        ): Deferred<List<BaseItem?>> =
            viewModelScope.async(Dispatchers.IO) { createSeasonsPager(this@SeriesViewModel, series, seasonNum) }

        // Returns the season's episodes as a pager together with the index of the episode to start
        // on.
        private suspend fun loadEpisodesFor(
            season: BaseItem,
            episodeId: UUID?,
            episodeNumber: Int?,
        ): EpisodeList {
            val request =
                GetItemsRequest(
                    parentId = season.id,
                    includeItemTypes = listOf(BaseItemKind.EPISODE),
                    recursive = false,
                    sortBy = listOf(ItemSortBy.INDEX_NUMBER),
                    sortOrder = listOf(SortOrder.ASCENDING),
                    fields =
                        listOf(
                            ItemFields.OVERVIEW,
                            ItemFields.MEDIA_SOURCES,
                            ItemFields.MEDIA_SOURCE_COUNT,
                            ItemFields.CAN_DELETE,
                        ),
                )
            // Pages hold 50 items. init receives the zero-based position of the wanted episode,
            // for example 11 for episode 12, or 0 when no number is known.
            val pager =
                ApiRequestPager(api, request, GetItemsRequestHandler, viewModelScope, 50)
                    .init(episodeNumber?.minus(1) ?: 0)
            // Null entries are skipped. An id match wins; otherwise the entry whose indexNumber
            // equals episodeNumber is used. For example, with no id and episodeNumber 3, an entry
            // at index 2 numbered 3 gives 2.
            val index =
                pager.indexOfFirst { it != null && it.id == episodeId }.takeIf { it >= 0 }
                    ?: pager.indexOfFirst {
                        it != null && episodeNumber != null && it.data.indexNumber == episodeNumber
                    }
            // When neither search matches, -1 becomes 0, so the row starts at its first card.
            return EpisodeList.Success(season.id, pager, index.coerceAtLeast(0))
        }

        /**
         * The overview moved to the season at [seasonIndex]: its episodes are loaded.
         */
        fun selectSeason(seasonIndex: Int) {
            // Focusing the current season again does nothing once its episodes are loaded. A
            // season that is still loading or has failed is requested again.
            if (position.value.seasonIndex == seasonIndex && episodes.value is EpisodeList.Success) return
            // The episode index goes back to 0 even when seasonIndex turns out to have no season
            // and nothing is loaded.
            position.value = SeasonEpisodePosition(seasonIndex, 0)
            val season = seasons.value?.getOrNull(seasonIndex) ?: return
            // The previous load is cancelled, so a slow load for a season passed over cannot
            // overwrite the newer one.
            episodesJob?.cancel()
            episodesJob =
                viewModelScope.launch {
                    setLoadedEpisodes(this@SeriesViewModel, EpisodeList.Loading)
                    val result =
                        try {
                            loadEpisodesFor(season, null, null)
                        } catch (ex: CancellationException) {
                            throw ex
                        } catch (ex: Exception) {
                            Timber.e(ex, "Error loading episodes of %s", season.id)
                            EpisodeList.Error(ex)
                        }
                    setLoadedEpisodes(this@SeriesViewModel, result)
                }
        }

        /**
         * The overview's focus is on [episode]: its cast and chosen tracks are looked up.
         */
        fun focusEpisode(
            episodeIndex: Int,
            episode: BaseItem,
        ) {
            // The focused episode index is stored even when the lookup below is skipped.
            position.value = position.value.copy(episodeIndex = episodeIndex)
            // The same episode focused again keeps its cast and chosen streams, with no new
            // requests.
            if (peopleInEpisode.value.itemId == episode.id) return
            focusedEpisodeJob?.cancel()
            focusedEpisodeJob =
                viewModelScope.launch {
                    setChosenTracks(this@SeriesViewModel, itemPlaybackRepository.getChosenStreams(episode))
                    // A failed cast lookup is only logged, and the previous cast stays shown.
                    try {
                        peopleInEpisode.value = lookupPeopleInEpisode(this@SeriesViewModel, episode)
                    } catch (ex: Exception) {
                        Timber.w(ex, "No people for %s", episode.id)
                    }
                }
        }

        // Asks the server for at most one next-up episode of this series; an empty answer sets
        // nextUp to null.
        private suspend fun refreshNextUp() {
            try {
                val next =
                    api.tvShowsApi
                        .getNextUp(seriesId = seriesId, fields = listOf(ItemFields.MEDIA_SOURCE_COUNT), limit = 1)
                        .content.items
                nextUp.value = next.firstOrNull()?.let { BaseItem.from(it, api) }
            } catch (ex: Exception) {
                // A failure leaves nextUp at its previous value.
                Timber.w(ex, "No next up for %s", seriesId)
            }
        }

        fun playNextUp() {
            // Does nothing while nextUp is null.
            nextUp.value?.let { playNextUp(this, it.data) }
        }

        fun navigateTo(destination: Destination) {
            // The theme song stops before the page is left.
            release()
            navigationManager.navigateTo(destination)
        }

        suspend fun canDelete(item: BaseItem): Boolean = mediaManagementService.canDelete(item)

        fun setSeasonWatched(
            seasonId: UUID,
            played: Boolean,
        ) = setWatched(seasonId, played)

        // After the server accepts the change, reload fetches seasons and episodes again so they
        // show it. A failure is logged and nothing is reloaded.
        fun setWatched(
            itemId: UUID,
            played: Boolean,
        ) {
            viewModelScope.launch {
                try {
                    favoriteWatchManager.setWatched(itemId, played)
                    reload()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not mark %s", itemId)
                }
            }
        }

        fun setFavorite(
            itemId: UUID,
            favorite: Boolean,
        ) {
            // Works like setWatched, with the favourite flag.
            viewModelScope.launch {
                try {
                    favoriteWatchManager.setFavorite(itemId, favorite)
                    reload()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not favourite %s", itemId)
                }
            }
        }

        /**
         * Fetches what the page shows again, e.g. after playback, when it is shown anew.
         */
        fun refresh() {
            // Failures are only logged, so the page keeps showing what it had.
            viewModelScope.launch {
                try {
                    reload()
                } catch (ex: Exception) {
                    Timber.e(ex, "Error refreshing %s", seriesId)
                }
            }
        }

        /**
         * Fetches the series, its seasons and the shown episodes again, e.g. after their watched
         * state changed, keeping the position.
         */
        private suspend fun reload() {
            // Throws on failure; refresh, setWatched and setFavorite catch and log.
            val series = fetchItem(seriesId)
            // null as seasonNum asks for the seasons without a starting season number.
            seasons.value = getSeasons(series, null).await()
            (episodes.value as? EpisodeList.Success)?.let {
                // Only a loaded episode list is refetched; a Loading or Error list is left as it
                // is.
                it.episodes.refreshPagesAfter(0)
                // The copy gets the focused index, so the row scrolls back to it. For example,
                // focus on the fifth card gives initialEpisodeIndex 4.
                episodes.value = it.copy(initialEpisodeIndex = position.value.episodeIndex)
            }
            if (seriesPageType == SeriesPageType.DETAILS) refreshNextUp()
        }

        fun deleteItem(item: BaseItem) {
            // On success refreshAfterDelete receives the item; a failure is only logged.
            viewModelScope.launch {
                try {
                    mediaManagementService.deleteItem(item)
                    refreshAfterDelete(this@SeriesViewModel, item)
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not delete %s", item.id)
                }
            }
        }

        fun playTheme() {
            // Without a loaded item there is no id to play a theme for.
            val id = item.value?.id ?: return
            viewModelScope.launch {
                // The playThemeSongs preference is read on each call, so a changed setting applies
                // the next time the page is shown.
                themeSongPlayer.playThemeFor(
                    id,
                    userPreferencesService.getCurrent().appPreferences.interfacePreferences.playThemeSongs,
                )
            }
        }

        fun release() {
            themeSongPlayer.stop()
        }

        override fun onCleared() {
            // Clearing the view model stops the theme song, as leaving through navigateTo does.
            release()
        }
    }
