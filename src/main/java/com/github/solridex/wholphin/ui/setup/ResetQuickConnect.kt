/*
 * On the main dispatcher, clears any quick connect result and then sets the server quick connect
 * flag to false.
 */
package com.github.solridex.wholphin.ui.setup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun resetQuickConnect(viewModel: SwitchUserViewModel) {
    withContext(Dispatchers.Main) {
        viewModel.quickConnectState.value = null
        viewModel.serverQuickConnect.value = false
    }
}
