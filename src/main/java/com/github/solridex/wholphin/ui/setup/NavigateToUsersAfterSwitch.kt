/*
 * Opens the user list for the updated server through the view model's navigation manager, leaving
 * the add-server state untouched.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.services.SetupDestination

internal class NavigateToUsersAfterSwitch(
    private val viewModel: SwitchServerViewModel,
    private val updatedServer: JellyfinServer,
) {
    fun run() {
        viewModel.navigationManager.navigateTo(
            SetupDestination.UserList(updatedServer),
        )
    }
}
