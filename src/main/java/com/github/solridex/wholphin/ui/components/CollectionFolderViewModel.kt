package com.github.solridex.wholphin.ui.components

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.ThemeSongPlayer
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.data.SortAndDirection
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel(assistedFactory = CollectionFolderViewModel.Factory::class)
class CollectionFolderViewModel
    @AssistedInject
    constructor(
        private val savedStateHandle: SavedStateHandle,
        private val api: ApiClient,
        private val context: Context,
        private val serverRepository: ServerRepository,
        private val libraryDisplayInfoDao: LibraryDisplayInfoDao,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val backdropService: BackdropService,
        private val navigationManager: NavigationManager,
        private val themeSongPlayer: ThemeSongPlayer,
        private val userPreferencesService: UserPreferencesService,
        private val mediaManagementService: MediaManagementService,
        private val mediaReportService: MediaReportService,
        @Assisted private val itemId: String,
        @Assisted private val initialSortAndDirection: SortAndDirection,
        @Assisted private val recursive: Boolean,
        @Assisted private val collectionFilter: CollectionFolderFilter,
        @Assisted private val useSeriesForPrimary: Boolean,
        @Assisted private val defaultViewOptions: ViewOptions,
    ) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(itemId: String, initialSortAndDirection: SortAndDirection, recursive: Boolean, collectionFilter: CollectionFolderFilter, useSeriesForPrimary: Boolean, defaultViewOptions: ViewOptions): CollectionFolderViewModel
    }
}
