/*
 * Sends setup navigation to the app content destination for the given current user, calling the
 * navigation manager on the main dispatcher.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.services.SetupDestination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun navigateAfterLogin(viewModel: SwitchUserViewModel, current: CurrentUser) {
    withContext(Dispatchers.Main) {
        viewModel.setupNavigationManager
            .navigateTo(SetupDestination.AppContent(current))
    }
}
