package com.github.solridex.wholphin.ui.components

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.nav.Destination
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import org.jellyfin.sdk.api.client.ApiClient

@HiltViewModel(assistedFactory = ItemGridViewModel.Factory::class)
class ItemGridViewModel
    @AssistedInject
    constructor(
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        @Assisted private val destination: Destination.ItemGrid,
    ) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(destination: Destination.ItemGrid): ItemGridViewModel
    }
}
