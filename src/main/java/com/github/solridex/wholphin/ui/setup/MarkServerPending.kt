/*
 * Sets one server's entry in the shared status map to Pending, replacing any earlier status for
 * that id.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.data.model.JellyfinServer

internal class MarkServerPending(
    private val viewModel: SwitchServerViewModel,
    private val server: JellyfinServer,
) {
    fun run() {
        viewModel.serverStatus.value =
            (viewModel.serverStatus.value!! + (server.id to ServerConnectionStatus.Pending))
    }
}
