/*
 * Decides whether a server item may be deleted, deletes it, and announces each deletion. canDelete
 * needs two things: the user's media-management switch must be on, and the server must report the
 * item as deletable. deleteItem calls the library API first, then emits the item on deletedItems
 * so listening screens can react.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.AppPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.libraryApi
import org.jellyfin.sdk.api.client.extensions.userApi
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Deletes media from the server, when the user turned media management on and the server lets
 * them delete that item.
 */
@Singleton
class MediaManagementService
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val userPreferencesService: UserPreferencesService,
    ) {
        // extraBufferCapacity 8 lets emit return without suspending while up to eight events wait
        // for slow collectors. With replay 0, an event emitted when nobody is collecting is not
        // kept.
        private val _deletedItems = MutableSharedFlow<DeletedItem>(extraBufferCapacity = 8)
        val deletedItems: SharedFlow<DeletedItem> = _deletedItems.asSharedFlow()

        // A canDelete value of null from the server counts as not deletable, as does false.
        fun canDelete(
            item: BaseItem,
            preferences: AppPreferences,
        ): Boolean = preferences.interfacePreferences.enableMediaManagement && item.data.canDelete == true

        suspend fun canDelete(item: BaseItem): Boolean =
            canDelete(item, userPreferencesService.getCurrent().appPreferences)

        // Does not check canDelete itself. If the delete call throws, the emit is never reached
        // and no event is sent.
        suspend fun deleteItem(item: BaseItem) {
            api.libraryApi.deleteItem(item.id)
            _deletedItems.emit(DeletedItem(item))
        }
    }
