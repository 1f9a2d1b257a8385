package com.github.solridex.wholphin.services

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.github.solridex.wholphin.data.model.BaseItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.request.GetItemsRequest

/**
 * The in-app screensaver's timer and the items any screensaver shows. The screensaver becomes
 * [active] once the app has been idle for the set start delay; user activity ([pulse]) hides it and
 * starts the wait again. Pages that must stay visible (playback, the slideshow) hold it off with
 * [keepAwake].
 */
@Singleton
class ScreensaverService
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        @Named("default") private val scope: CoroutineScope,
        private val api: ApiClient,
        private val userPreferencesService: UserPreferencesService,
        private val imageUrlService: ImageUrlService,
    ) {
        private val handler = Handler(Looper.getMainLooper())
        private val startRunnable = Runnable { start() }
        private val keepAwakeOwners = mutableSetOf<Any>()
        private val _active = MutableStateFlow(false)
        val active: StateFlow<Boolean> = _active.asStateFlow()

        private val settings =
            userPreferencesService.flow
                .map { it.appPreferences.interfacePreferences.screensaverPreference }
                .stateIn(scope, SharingStarted.Eagerly, null)

        init {
            // A change of the settings restarts the wait with the new delay.
            scope.launch(Dispatchers.Main) { settings.filterNotNull().collect { pulse() } }
        }

        /**
         * User activity: hides the screensaver and starts the wait again.
         */
        fun pulse() {
            _active.value = false
            handler.removeCallbacks(startRunnable)
            val prefs = settings.value ?: return
            if (prefs.enabled && keepAwakeOwners.isEmpty()) handler.postDelayed(startRunnable, prefs.startDelay)
        }

        /**
         * Shows the screensaver now.
         */
        fun start() {
            handler.removeCallbacks(startRunnable)
            _active.value = true
        }

        /**
         * While any [owner] keeps the app awake, the screensaver does not start by itself.
         */
        fun keepAwake(
            owner: Any,
            keepAwake: Boolean,
        ) {
            if (keepAwake) keepAwakeOwners.add(owner) else keepAwakeOwners.remove(owner)
            pulse()
        }

        /**
         * A random pick of the current user's items of the kinds and age rating the settings allow,
         * each with the image to show: its backdrop, or a photo itself.
         */
        suspend fun loadItems(): List<BaseItem> {
            val prefs = userPreferencesService.getCurrent().appPreferences.interfacePreferences.screensaverPreference
            return api.itemsApi
                .getItems(
                    GetItemsRequest(
                        recursive = true,
                        includeItemTypes = prefs.itemTypesList.mapNotNull { BaseItemKind.fromNameOrNull(it) },
                        maxOfficialRating = prefs.maxAgeFilter.toString(),
                        sortBy = listOf(ItemSortBy.RANDOM),
                        limit = 100,
                    ),
                ).content.items
                .mapNotNull { dto ->
                    val item = BaseItem(dto)
                    imageUrlService
                        .getItemImageUrl(
                            item,
                            if (item.type == BaseItemKind.PHOTO) ImageType.PRIMARY else ImageType.BACKDROP,
                        )
                        ?.let { item.copy(imageUrl = it) }
                }
        }
    }
