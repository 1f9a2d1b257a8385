/*
 * Records whether one server allows quick connect by publishing a copy of the per-id map,
 * replacing any earlier entry for that id.
 */
package com.github.solridex.wholphin.ui.setup

import java.util.UUID

internal class AddServerQuickConnectUpdate(
    private val viewModel: SwitchServerViewModel,
    private val id: UUID,
    private val quickConnect: Boolean,
) {
    fun run() {
        viewModel.serverQuickConnect.value =
            (viewModel.serverQuickConnect.value!! +
                (id to quickConnect))
    }
}
