package com.github.solridex.wholphin.ui.components

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SuggestionService
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel(assistedFactory = RecommendedMovieViewModel.Factory::class)
class RecommendedMovieViewModel
    @AssistedInject
    constructor(
        private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val preferencesDataStore: DataStore<AppPreferences>,
        private val suggestionService: SuggestionService,
        @Assisted private val parentId: UUID,
        private val navigationManager: NavigationManager,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val mediaReportService: MediaReportService,
        private val backdropService: BackdropService,
        private val mediaManagementService: MediaManagementService,
    ) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(parentId: UUID): RecommendedMovieViewModel
    }
}
