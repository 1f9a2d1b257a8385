/*
 * Replaces the view model's full server list with the given list in a single assignment.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.data.model.JellyfinServer

internal class PublishServers(
    private val viewModel: SwitchServerViewModel,
    private val allServers: MutableList<JellyfinServer>,
) {
    fun run() {
        viewModel.servers.value = allServers
    }
}
