package com.github.solridex.wholphin.ui.detail.series

import android.content.Context
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.ItemPlaybackRepository
import com.github.solridex.wholphin.data.ServerRepository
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
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel(assistedFactory = SeriesViewModel.Factory::class)
class SeriesViewModel
    @AssistedInject
    constructor(
        private val api: ApiClient,
        private val context: Context,
        private val serverRepository: ServerRepository,
        private val navigationManager: NavigationManager,
        private val itemPlaybackRepository: ItemPlaybackRepository,
        private val themeSongPlayer: ThemeSongPlayer,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val peopleFavorites: PeopleFavorites,
        private val trailerService: TrailerService,
        private val extrasService: ExtrasService,
        private val streamChoiceService: StreamChoiceService,
        private val mediaReportService: MediaReportService,
        private val userPreferencesService: UserPreferencesService,
        private val backdropService: BackdropService,
        private val seerrService: SeerrService,
        private val mediaManagementService: MediaManagementService,
        @Assisted private val seriesId: UUID,
        @Assisted private val seasonEpisodeIds: SeasonEpisodeIds,
        @Assisted private val seriesPageType: SeriesPageType,
    ) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(seriesId: UUID, seasonEpisodeIds: SeasonEpisodeIds, seriesPageType: SeriesPageType): SeriesViewModel
    }
}
