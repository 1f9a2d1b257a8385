/*
 * Replaces the view model's users value with the given server users, assigning it on the main
 * dispatcher.
 */
package com.github.solridex.wholphin.ui.setup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun showRemainingUsers(viewModel: SwitchUserViewModel, serverUsers: List<JellyfinUserAndImage>) {
    withContext(Dispatchers.Main) {
        viewModel.users.value = serverUsers
    }
}
