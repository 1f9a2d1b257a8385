/*
 * Writes the given quick connect result, which may be null, into the view model's quick connect
 * state from the main dispatcher.
 */
package com.github.solridex.wholphin.ui.setup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.QuickConnectResult

internal suspend fun publishQuickConnectStateCopy(viewModel: SwitchUserViewModel, state: QuickConnectResult?) {
    withContext(Dispatchers.Main) {
        viewModel.quickConnectState.value = state
    }
}
