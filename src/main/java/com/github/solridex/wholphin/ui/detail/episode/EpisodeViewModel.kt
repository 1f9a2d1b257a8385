/*
 * Loads one episode for EpisodeDetails and publishes the loading state, chosen streams and delete
 * permission as LiveData. load fetches the episode through the inherited fetchItem and reads its
 * saved stream choice. init then submits the backdrop, checks delete permission and starts the
 * theme before setting Success. Watched and favourite changes go through update, which applies the
 * change on the server and reloads. The theme song is stopped before navigating, on release and
 * when the view model is cleared.
 */
package com.github.solridex.wholphin.ui.detail.episode

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.ItemPlaybackRepository
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.StreamChoiceService
import com.github.solridex.wholphin.services.ThemeSongPlayer
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.detail.ItemViewModel
import com.github.solridex.wholphin.ui.detail.movie.saveStreamChoice
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.MediaStreamType
import timber.log.Timber

/**
 * The assisted factory lets the composable pass the episode id at creation.
 */
@HiltViewModel(assistedFactory = EpisodeViewModel.Factory::class)
class EpisodeViewModel
    @AssistedInject
    constructor(
        api: ApiClient,
        private val context: Context,
        val navigationManager: NavigationManager,
        private val serverRepository: ServerRepository,
        private val itemPlaybackRepository: ItemPlaybackRepository,
        private val streamChoiceService: StreamChoiceService,
        val mediaReportService: MediaReportService,
        private val themeSongPlayer: ThemeSongPlayer,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val userPreferencesService: UserPreferencesService,
        private val backdropService: BackdropService,
        private val mediaManagementService: MediaManagementService,
        @Assisted itemId: UUID,
    ) : ItemViewModel(api) {
        @AssistedFactory
        interface Factory {
            fun create(itemId: UUID): EpisodeViewModel
        }

        // Becomes Success or Error once, in init; refreshes do not change it.
        val loading = MutableLiveData<LoadingState>(LoadingState.Loading)
        // Null until load reads the saved choice.
        val chosenStreams = MutableLiveData<ChosenStreams?>(null)
        // Stays false until init's check runs, so Delete is hidden while loading.
        val canDelete = MutableLiveData(false)

        // The order matters: the item must be loaded before the backdrop, delete check and theme,
        // which all read it.
        init {
            viewModelScope.launch {
                try {
                    load(itemId)
                    // Reads the episode as held by the inherited item. If it is null, these steps
                    // are skipped and loading still becomes Success.
                    item.value?.let {
                        backdropService.submit(it)
                        canDelete.value = mediaManagementService.canDelete(it)
                        playTheme()
                    }
                    loading.value = LoadingState.Success
                } catch (ex: Exception) {
                    // A failure in any step, including the delete check, turns the whole page into
                    // an error.
                    Timber.e(ex, "Error loading %s", itemId)
                    loading.value = LoadingState.Error(ex)
                }
            }
        }

        private suspend fun load(itemId: UUID) {
            val item = fetchItem(itemId)
            // Read after the fetch because the choice is looked up for that item.
            chosenStreams.value = itemPlaybackRepository.getChosenStreams(item)
        }

        /**
         * Fetches the episode again, e.g. for its watched state and resume position after playback.
         */
        fun refresh() = update {}

        // Returns without doing anything when no item id is known yet. A failure is only logged,
        // and the page keeps showing the previous item.
        private fun update(change: suspend (UUID) -> Unit) {
            val id = itemUuid ?: return
            viewModelScope.launch {
                try {
                    // The change runs before the reload so the reloaded item already reflects it.
                    change(id)
                    load(id)
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not update %s", id)
                }
            }
        }

        // The theme song is stopped before leaving so it does not keep playing on the next screen.
        fun navigateTo(destination: Destination) {
            release()
            navigationManager.navigateTo(destination)
        }

        fun play(positionMs: Long) {
            // Passes the item as well as its id and start position; does nothing before the item
            // loads.
            item.value?.let { navigateTo(Destination.Playback(it.id, positionMs, it)) }
        }

        fun setWatched(played: Boolean) = update { favoriteWatchManager.setWatched(it, played) }

        fun setFavorite(favorite: Boolean) = update { favoriteWatchManager.setFavorite(it, favorite) }

        // Saves the chosen version and publishes the updated choice. It does not refetch the item.
        fun chooseVersion(sourceId: String) {
            val item = item.value ?: return
            viewModelScope.launch {
                chosenStreams.value = itemPlaybackRepository.saveStreamChoice(item, chosenStreams.value, sourceId)
            }
        }

        // Saves a track choice for the given stream type and index and publishes the result.
        fun chooseTrack(
            type: MediaStreamType,
            index: Int,
        ) {
            val item = item.value ?: return
            viewModelScope.launch {
                chosenStreams.value =
                    itemPlaybackRepository.saveStreamChoice(item, chosenStreams.value, type = type, index = index)
            }
        }

        fun sendMediaInfo() {
            itemUuid?.let(mediaReportService::sendReportFor)
        }

        // Goes back only after a successful delete; a failure is logged and the page stays.
        fun delete() {
            val item = item.value ?: return
            viewModelScope.launch {
                try {
                    mediaManagementService.deleteItem(item)
                    navigationManager.goBack()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not delete %s", item.id)
                }
            }
        }

        fun playTheme() {
            // The theme belongs to the series, so an episode without a seriesId plays none.
            val id = item.value?.data?.seriesId ?: return
            viewModelScope.launch {
                // The playThemeSongs preference is passed along rather than checked here.
                themeSongPlayer.playThemeFor(
                    id,
                    userPreferencesService.getCurrent().appPreferences.interfacePreferences.playThemeSongs,
                )
            }
        }

        fun release() {
            themeSongPlayer.stop()
        }

        // Stops the theme when the view model goes away, even if release was never called.
        override fun onCleared() {
            release()
        }
    }
