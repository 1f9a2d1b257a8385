/*
 * Loads one home row's data through homeSettingsService while holding a permit, so the caller's
 * semaphore caps how many rows load at once. Any exception, including one from a null prefs, is
 * logged and returned as an Error state rather than thrown.
 */
package com.github.solridex.wholphin.ui.main.settings

import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.preferences.HomePagePreferences
import com.github.solridex.wholphin.services.HomeRowConfigDisplay
import com.github.solridex.wholphin.util.HomeRowLoadingState
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import org.jellyfin.sdk.model.api.UserDto
import timber.log.Timber

internal suspend fun HomeSettingsViewModel.fetchRowDataForRow(
    semaphore: Semaphore,
    display: HomeRowConfigDisplay,
    prefs: HomePagePreferences?,
    userDto: UserDto,
    state: HomePageSettingsState,
    limit: Int,
): HomeRowLoadingState {
    // The permit is released when the block ends, whether it returns or throws.
    semaphore.withPermit {
        try {
            return homeSettingsService.fetchDataForRow(
                rowConfig = display.config,
                scope = viewModelScope,
                prefs = prefs!!,
                userDto = userDto,
                libraries = state.libraries,
                itemsPerRow = limit,
                itemsOnly = false,
                viewOptions = state.viewOptions,
            )
        } catch (ex: Exception) {
            Timber.e(ex, "Error on row %s", display)
            return HomeRowLoadingState.Error(display.title, cause = ex)
        }
    }
}
