/*
 * Hands the list of server users to the view model's users holder through setValueOnMain, called
 * from inside the main dispatcher.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.ui.setValueOnMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun publishServerUsers(viewModel: SwitchUserViewModel, serverUsers: List<JellyfinUserAndImage>) {
    withContext(Dispatchers.Main) {
        viewModel.users.setValueOnMain(serverUsers)
    }
}
