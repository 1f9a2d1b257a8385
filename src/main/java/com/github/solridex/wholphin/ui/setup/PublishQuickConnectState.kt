/*
 * Publishes a quick connect result, or null to clear it, into the view model's quick connect state
 * on the main dispatcher.
 */
package com.github.solridex.wholphin.ui.setup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.QuickConnectResult

internal suspend fun publishQuickConnectState(viewModel: SwitchUserViewModel, state: QuickConnectResult?) {
    withContext(Dispatchers.Main) {
        viewModel.quickConnectState.value = state
    }
}
