/*
 * Resets both per-server maps, connection status and quick-connect flags, to empty.
 */
package com.github.solridex.wholphin.ui.setup

internal class ClearServerStatuses(
    private val viewModel: SwitchServerViewModel,
) {
    fun run() {
        viewModel.serverStatus.value = mapOf()
        viewModel.serverQuickConnect.value = mapOf()
    }
}
