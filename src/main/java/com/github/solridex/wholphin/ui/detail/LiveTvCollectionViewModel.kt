/*
 * Loads the live TV recording folders once, on creation, and publishes them through LiveData as
 * TabId labels. Remembered-tab reads and writes are passed on to RememberTabManager. The
 * navigation and backdrop services are exposed for the screen to use directly.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.util.RememberTabManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.liveTvApi
import timber.log.Timber

/**
 * A tab's label and the folder or item it shows.
 */
data class TabId(
    val title: String,
    val id: UUID,
)

/**
 * The live TV library: its recording folders as tabs after the guide and the DVR schedule, and the
 * tab remembered per library.
 */
@HiltViewModel
class LiveTvCollectionViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        val navigationManager: NavigationManager,
        private val rememberTabManager: RememberTabManager,
        val backdropService: BackdropService,
    ) : ViewModel() {
        // Has no value until the load succeeds; LiveData dispatches nothing to observers while
        // unset, so a failed load leaves them with nothing.
        val recordingFolders = MutableLiveData<List<TabId>>()

        init {
            viewModelScope.launch {
                try {
                    // The user id is null when there is no current session.
                    val folders =
                        api.liveTvApi.getRecordingFolders(serverRepository.current.value?.user?.id).content.items
                    // A folder with no name gets an empty title.
                    recordingFolders.value = folders.map { TabId(it.name ?: "", it.id) }
                } catch (e: Exception) {
                    // Failures are only logged; the load is not retried.
                    Timber.e(e, "Could not load the recording folders")
                }
            }
        }

        // The same default and index semantics as RememberTabManager, with nothing added.
        fun getRememberedTab(
            preferences: UserPreferences,
            itemId: UUID,
            default: Int,
        ): Int = rememberTabManager.getRememberedTab(preferences, itemId, default)

        fun saveRememberedTab(
            preferences: UserPreferences,
            itemId: UUID,
            index: Int,
        ) = rememberTabManager.saveRememberedTab(preferences, itemId, index)
    }
