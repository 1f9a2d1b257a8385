/*
 * Sets the view model's server quick connect flag to false on the main dispatcher.
 */
package com.github.solridex.wholphin.ui.setup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun disableQuickConnect(viewModel: SwitchUserViewModel) {
    withContext(Dispatchers.Main) {
        viewModel.serverQuickConnect.value = false
    }
}
