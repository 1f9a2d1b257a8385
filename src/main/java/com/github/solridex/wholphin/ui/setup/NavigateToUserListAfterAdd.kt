/*
 * Completes a successful server add: it first marks the add-server state as success, then
 * navigates to that server's user list.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.util.LoadingState

internal class NavigateToUserListAfterAdd(
    private val viewModel: SwitchServerViewModel,
    private val server: JellyfinServer,
) {
    fun run() {
        viewModel.addServerState.value = LoadingState.Success
        viewModel.navigationManager.navigateTo(SetupDestination.UserList(server))
    }
}
