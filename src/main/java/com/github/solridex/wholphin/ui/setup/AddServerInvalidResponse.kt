/*
 * Marks the add-server attempt as failed with a fixed invalid-response message rather than an
 * exception.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.util.LoadingState

internal class AddServerInvalidResponse(
    private val viewModel: SwitchServerViewModel,
) {
    fun run() {
        viewModel.addServerState.value = LoadingState.Error("Server returned invalid response")
    }
}
