package com.github.solridex.wholphin.ui.slideshow

import android.content.Context
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.PlaybackEffectDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.PlayerFactory
import com.github.solridex.wholphin.services.ScreensaverService
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.nav.Destination
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel(assistedFactory = SlideshowViewModel.Factory::class)
class SlideshowViewModel
    @AssistedInject
    constructor(
        private val context: Context,
        private val api: ApiClient,
        private val playerFactory: PlayerFactory,
        private val playbackEffectDao: PlaybackEffectDao,
        private val serverRepository: ServerRepository,
        private val imageUrlService: ImageUrlService,
        private val userPreferencesService: UserPreferencesService,
        private val screensaverService: ScreensaverService,
        @Assisted private val slideshowSettings: Destination.Slideshow,
    ) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(slideshowSettings: Destination.Slideshow): SlideshowViewModel
    }
}
