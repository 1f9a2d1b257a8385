/*
 * Loads one movie's details when the model is created, publishes them through the LiveData and
 * flow fields the screen observes, and turns the screen's actions into repository and service
 * calls. Construction launches load, which runs the required steps in order inside one try: fetch
 * the item, fetch the remote trailers, set the backdrop, set the chapters, then ask whether
 * deleting is allowed. If any required step throws, loading becomes Error. Cast, extras, local
 * trailers and similar items then load in separate coroutines, each wrapped by guard. Watched and
 * favourite changes call refresh afterwards, so chosenStreams follows the server. The theme song
 * is stopped through release on every navigation and when the model is cleared.
 */
package com.github.solridex.wholphin.ui.detail.movie

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.ItemPlaybackRepository
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Chapter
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
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.MediaStreamType
import timber.log.Timber

/**
 * The item ID is supplied at creation through Factory, and every other constructor parameter is
 * injected.
 */
@HiltViewModel(assistedFactory = MovieViewModel.Factory::class)
class MovieViewModel
    @AssistedInject
    constructor(
        api: ApiClient,
        val seerrService: SeerrService,
        private val context: Context,
        val navigationManager: NavigationManager,
        private val serverRepository: ServerRepository,
        private val itemPlaybackRepository: ItemPlaybackRepository,
        private val streamChoiceService: StreamChoiceService,
        val mediaReportService: MediaReportService,
        private val themeSongPlayer: ThemeSongPlayer,
        private val favoriteWatchManager: FavoriteWatchManager,
        val peopleFavorites: PeopleFavorites,
        val trailerService: TrailerService,
        val extrasService: ExtrasService,
        private val userPreferencesService: UserPreferencesService,
        val backdropService: BackdropService,
        private val mediaManagementService: MediaManagementService,
        @Assisted itemId: UUID,
    ) : ItemViewModel(api) {
        // Callers pass the item ID to create, since it is the only assisted constructor parameter.
        @AssistedFactory
        interface Factory {
            fun create(itemId: UUID): MovieViewModel
        }

        // Starts as Loading; load sets Error when one of its required steps fails.
        val loading = MutableLiveData<LoadingState>(LoadingState.Loading)
        // Null until streams are known; refresh, chooseVersion and chooseTrack replace it with
        // what the repository returns.
        val chosenStreams = MutableLiveData<ChosenStreams?>(null)
        val trailers = MutableLiveData<List<Trailer>>(listOf())
        val chapters = MutableLiveData<List<Chapter>>(listOf())
        val people = MutableLiveData<List<Person>>(listOf())
        val extras = MutableLiveData<List<BaseItem>>(listOf())
        val discovered = MutableStateFlow<List<DiscoverItem>>(listOf())
        // Stays false until load has asked mediaManagementService about the fetched item.
        val canDelete = MutableLiveData(false)

        init {
            // Launched in viewModelScope, so loading is cancelled if the model is cleared first.
            viewModelScope.launch { load(itemId) }
        }

        private suspend fun load(itemId: UUID) {
            try {
                val item = fetchItem(itemId)
                // Fetched once and passed to both initItemBackdrop and initLocalTrailers, so the
                // remote trailers are requested a single time.
                val remoteTrailers = trailerService.getRemoteTrailers(item)
                initItemBackdrop(this, item, itemPlaybackRepository.getChosenStreams(item), remoteTrailers)
                initChapters(this, item)
                canDelete.value = mediaManagementService.canDelete(item)
                // Each runs on its own; the local trailers are merged only now, after
                // initItemBackdrop published the remote ones, so they are not overwritten.
                viewModelScope.launch { guard { initPeople(this@MovieViewModel, item) } }
                viewModelScope.launch { guard { initExtras(this@MovieViewModel, item) } }
                viewModelScope.launch { guard { initLocalTrailers(this@MovieViewModel, item, remoteTrailers) } }
                // Nothing waits for these four coroutines, so playTheme below can start before any
                // of them finishes.
                viewModelScope.launch { guard { initSimilar(this@MovieViewModel, item) } }
                // playTheme reads item.value and returns without playing when it is still null.
                playTheme()
            } catch (ex: Exception) {
                Timber.e(ex, "Error loading %s", itemId)
                loading.value = LoadingState.Error(ex)
            }
        }

        // Logs a failure as a warning and swallows it, so one missing part, such as the cast,
        // leaves loading untouched and does not cancel the other parts.
        private suspend fun guard(block: suspend () -> Unit) {
            try {
                block()
            } catch (ex: Exception) {
                Timber.w(ex, "Could not load part of %s", itemUuid)
            }
        }

        /**
         * Fetches the item again, e.g. for its watched state and resume position after playback.
         */
        fun refresh() {
            viewModelScope.launch {
                try {
                    // If itemUuid is null, the !! throws and the catch logs it like any other
                    // failure.
                    val item = fetchItem(itemUuid!!)
                    chosenStreams.value = itemPlaybackRepository.getChosenStreams(item)
                } catch (ex: Exception) {
                    Timber.e(ex, "Error refreshing %s", itemUuid)
                }
            }
        }

        fun navigateTo(destination: Destination) {
            // Stops the theme song before leaving, so it does not keep playing over the next
            // screen.
            release()
            navigationManager.navigateTo(destination)
        }

        fun play(positionMs: Long) {
            // Does nothing until the item has loaded; the item is passed along with its ID and the
            // start position.
            item.value?.let { navigateTo(Destination.Playback(it.id, positionMs, it)) }
        }

        // navigateTo is handed over as the callback, so starting a trailer also stops the theme
        // song.
        fun playTrailer(trailer: Trailer) = trailerService.play(trailer, ::navigateTo)

        fun setWatched(played: Boolean) = update { favoriteWatchManager.setWatched(it, played) }

        fun setFavorite(favorite: Boolean) = update { favoriteWatchManager.setFavorite(it, favorite) }

        fun setPersonFavorite(
            person: Person,
            favorite: Boolean,
        ) {
            viewModelScope.launch {
                try {
                    peopleFavorites.setFavorite(person.id, favorite)
                    // The cast is fetched again so the person's card shows the new favourite
                    // state; this is skipped when the item is not loaded.
                    item.value?.let { people.value = peopleFavorites.getPeopleFor(it) }
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not favourite %s", person.id)
                }
            }
        }

        private fun update(change: suspend (UUID) -> Unit) {
            // Returns without launching anything when the ID is not yet known.
            val id = itemUuid ?: return
            viewModelScope.launch {
                try {
                    change(id)
                    // Runs only when change succeeded; refresh launches its own coroutine, so the
                    // new values arrive after this one ends.
                    refresh()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not update %s", id)
                }
            }
        }

        /**
         * Remembers [sourceId] as the version of this item to play.
         */
        fun chooseVersion(sourceId: String) {
            // Without a loaded item there is nothing to save a version for.
            val item = item.value ?: return
            viewModelScope.launch {
                // The current chosenStreams is passed, but saveStreamChoice ignores its track
                // indices when a sourceId is given, so the new version's tracks are chosen afresh.
                savePlayVersion(
                    this@MovieViewModel,
                    itemPlaybackRepository.saveStreamChoice(item, chosenStreams.value, sourceId),
                )
            }
        }

        /**
         * Remembers the audio or subtitle track [index] (TRACK_DISABLED for no subtitles) for this item.
         */
        fun chooseTrack(
            type: MediaStreamType,
            index: Int,
        ) {
            val item = item.value ?: return
            viewModelScope.launch {
                // Only the track of the given type changes; saveStreamChoice keeps the other index
                // from the current choice and returns the streams now in effect.
                chosenStreams.value =
                    itemPlaybackRepository.saveStreamChoice(item, chosenStreams.value, type = type, index = index)
            }
        }

        fun sendMediaInfo() {
            // Sends nothing until itemUuid is known.
            itemUuid?.let(mediaReportService::sendReportFor)
        }

        fun delete() {
            val item = item.value ?: return
            viewModelScope.launch {
                try {
                    mediaManagementService.deleteItem(item)
                    // Goes back only after the delete succeeded; on failure the page stays open
                    // and the error is logged.
                    navigationManager.goBack()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not delete %s", item.id)
                }
            }
        }

        fun playTheme() {
            val id = item.value?.id ?: return
            viewModelScope.launch {
                // The playThemeSongs preference is read again on every call and passed to the
                // player with the ID.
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
            // Stops the theme song when the model is discarded, even if the screen left without
            // calling navigateTo.
            release()
        }
    }
