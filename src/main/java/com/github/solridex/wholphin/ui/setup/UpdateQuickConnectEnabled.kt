/*
 * Copies the boolean content of the quick connect response into the view model's server quick
 * connect flag on the main dispatcher.
 */
package com.github.solridex.wholphin.ui.setup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.Response

internal suspend fun updateQuickConnectEnabled(viewModel: SwitchUserViewModel, quickConnect: Response<Boolean>) {
    withContext(Dispatchers.Main) {
        viewModel.serverQuickConnect.value = quickConnect.content
    }
}
