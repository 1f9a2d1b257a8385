package com.github.solridex.wholphin.ui.components

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.NavigationManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.List
import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.BaseItemKind

@HiltViewModel(assistedFactory = GenreViewModel.Factory::class)
class GenreViewModel
    @AssistedInject
    constructor(
        private val api: ApiClient,
        private val imageUrlService: ImageUrlService,
        private val serverRepository: ServerRepository,
        private val navigationManager: NavigationManager,
        @Assisted private val itemId: UUID,
        @Assisted private val includeItemTypes: List<out BaseItemKind>?,
    ) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(itemId: UUID, includeItemTypes: List<out BaseItemKind>?): GenreViewModel
    }
}
