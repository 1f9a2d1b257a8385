/*
 * Stores a tab index for each user and item in the remembered-tabs map of the interface
 * preferences, but only while the rememberSelectedTab switch is on. Reads use the UserPreferences
 * snapshot the caller passes. Writes go to the DataStore asynchronously and show up only in later
 * snapshots.
 */
package com.github.solridex.wholphin.util

import androidx.datastore.core.DataStore
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.preferences.copy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Remembers the selected tab of a page per user and item, when the user asked for it.
 */
class RememberTabManager(
    private val serverRepository: ServerRepository,
    private val dataStore: DataStore<AppPreferences>,
    private val scope: CoroutineScope,
) {
    private fun key(itemId: UUID) = "${serverRepository.current.value?.user?.id}_$itemId"

    fun getRememberedTab(
        preferences: UserPreferences,
        itemId: UUID,
        default: Int,
    ): Int {
        val prefs = preferences.appPreferences.interfacePreferences
        return if (prefs.rememberSelectedTab) prefs.getRememberedTabsOrDefault(key(itemId), default) else default
    }

    fun saveRememberedTab(
        preferences: UserPreferences,
        itemId: UUID,
        index: Int,
    ) {
        if (!preferences.appPreferences.interfacePreferences.rememberSelectedTab) return
        // Taken before the launch so the key names the user who is current at this call, not when
        // the coroutine runs.
        val key = key(itemId)
        scope.launch {
            dataStore.updateData {
                it.copy {
                    interfacePreferences = interfacePreferences.copy { rememberedTabs.put(key, index) }
                }
            }
        }
    }
}
