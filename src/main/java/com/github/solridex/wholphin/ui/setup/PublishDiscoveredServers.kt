/*
 * Replaces the view model's discovered-server list with the given list; the discovery collector
 * calls it on the main dispatcher.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.data.model.JellyfinServer

internal class PublishDiscoveredServers(
    private val viewModel: SwitchServerViewModel,
    private val newServerList: MutableList<JellyfinServer>,
) {
    fun run() {
        viewModel.discoveredServers.value = newServerList
    }
}
