/*
 * Receives each server found by discovery, appends it to a copy of the current discovered list and
 * publishes that new list on the main dispatcher.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.data.model.JellyfinServer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import org.jellyfin.sdk.model.api.ServerDiscoveryInfo
import org.jellyfin.sdk.model.serializer.toUUID

internal class DiscoveredServerCollector(
    private val viewModel: SwitchServerViewModel,
) : FlowCollector<ServerDiscoveryInfo> {
    override suspend fun emit(value: ServerDiscoveryInfo) {
        val newServerList = viewModel.discoveredServers.value!!.toMutableList()
        // The discovery id string becomes a UUID, and a server whose id is already listed is
        // appended again, not merged.
        newServerList.add(JellyfinServer(value.id.toUUID(), value.name, value.address, null))
        // Only the assignment runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            PublishDiscoveredServers(viewModel, newServerList).run()
        }
    }
}
