/*
 * Keeps the URL of the current backdrop image as observable state. submit resolves an item's
 * backdrop URL through ImageUrlService and publishes it, clearBackdrop publishes null, and
 * collectors of backdropUrl receive each change.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import androidx.datastore.core.DataStore
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.AppPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.jellyfin.sdk.model.api.ImageType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The backdrop image behind the pages: the focused or opened item's, until cleared.
 */
@Singleton
class BackdropService
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val imageUrlService: ImageUrlService,
        private val dataStore: DataStore<AppPreferences>,
    ) {
        // Starts as null, so there is no backdrop until an item is submitted.
        private val _backdropUrl = MutableStateFlow<String?>(null)
        val backdropUrl: StateFlow<String?> = _backdropUrl.asStateFlow()

        fun submit(item: BaseItem) {
            // Can set null when no backdrop URL is found for the item, the same state
            // clearBackdrop leaves.
            _backdropUrl.value = imageUrlService.getItemImageUrl(item, ImageType.BACKDROP)
        }

        fun clearBackdrop() {
            _backdropUrl.value = null
        }
    }
