package com.github.solridex.wholphin.ui.playback

import android.content.Context
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.ItemPlaybackDao
import com.github.solridex.wholphin.data.ItemPlaybackRepository
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.services.DatePlayedService
import com.github.solridex.wholphin.services.DeviceProfileService
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.PlayerFactory
import com.github.solridex.wholphin.services.PlaylistCreator
import com.github.solridex.wholphin.services.RefreshRateService
import com.github.solridex.wholphin.services.ScreensaverService
import com.github.solridex.wholphin.services.StreamChoiceService
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.nav.Destination
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.DeviceInfo

@HiltViewModel(assistedFactory = PlaybackViewModel.Factory::class)
class PlaybackViewModel
    @AssistedInject
    constructor(
        private val context: Context,
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        private val playlistCreator: PlaylistCreator,
        private val itemPlaybackDao: ItemPlaybackDao,
        private val serverRepository: ServerRepository,
        private val itemPlaybackRepository: ItemPlaybackRepository,
        private val playerFactory: PlayerFactory,
        private val datePlayedService: DatePlayedService,
        private val deviceInfo: DeviceInfo,
        private val deviceProfileService: DeviceProfileService,
        private val refreshRateService: RefreshRateService,
        private val streamChoiceService: StreamChoiceService,
        private val userPreferencesService: UserPreferencesService,
        private val imageUrlService: ImageUrlService,
        private val screensaverService: ScreensaverService,
        @Assisted private val destination: Destination,
    ) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(destination: Destination): PlaybackViewModel
    }
}
