/*
 * Puts the switch user state into an error carrying a fixed invalid username or password message,
 * set on the main dispatcher.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.util.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showInvalidCredentials(viewModel: SwitchUserViewModel) {
    withContext(Dispatchers.Main) {
        viewModel.switchUserState.value =
            LoadingState.Error("Invalid username or password")
    }
}
