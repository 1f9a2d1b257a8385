/*
 * Backs a playlist picker: it loads the user's playlists of one media type into a LiveData state,
 * and adds one item to an existing or a newly created playlist. Every server call runs on the IO
 * dispatcher. A loading failure is reported through the state, while an adding or creating failure
 * is reported as a toast.
 */
package com.github.solridex.wholphin.ui.data

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.services.PlaylistCreator
import com.github.solridex.wholphin.ui.detail.PlaylistLoadingState
import com.github.solridex.wholphin.ui.setValueOnMain
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.MediaType
import timber.log.Timber

/**
 * Adds an item to one of the user's playlists, or to a new one.
 */
@HiltViewModel
class AddPlaylistViewModel
    @Inject
    constructor(
        private val context: Context,
        private val playlistCreator: PlaylistCreator,
    ) : ViewModel() {
        val playlistState = MutableLiveData<PlaylistLoadingState>(PlaylistLoadingState.Pending)

        fun loadPlaylists(mediaType: MediaType) {
            // Set before the launch, on the caller's thread, which must be the main thread for
            // LiveData.value.
            playlistState.value = PlaylistLoadingState.Loading
            viewModelScope.launch(Dispatchers.IO) {
                playlistState.setValueOnMain(
                    try {
                        PlaylistLoadingState.Success(playlistCreator.getPlaylists(mediaType))
                    } catch (ex: Exception) {
                        Timber.e(ex, "Could not load playlists")
                        // localizedMessage can be null, so the Error may carry no text besides the
                        // exception.
                        PlaylistLoadingState.Error(ex.localizedMessage, ex)
                    },
                )
            }
        }

        // This calls the private run below, not the standard library's run, because a member
        // function wins over it. The single id is wrapped in a list.
        fun addToPlaylist(
            playlistId: UUID,
            itemId: UUID,
        ) = run { playlistCreator.addToPlaylist(playlistId, listOf(itemId)) }

        fun createPlaylistAndAddItem(
            playlistName: String,
            itemId: UUID,
        ) = run { playlistCreator.createPlaylist(playlistName, listOf(itemId)) }

        /** Runs [block] off the main thread; a failure is told to the user. */
        private fun run(block: suspend () -> Unit) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    block()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not change the playlist")
                    // Toast needs the main thread, so the message is shown there from the IO
                    // coroutine.
                    withContext(Dispatchers.Main) {
                        Toast.makeText(context, ex.localizedMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
