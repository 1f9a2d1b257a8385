/*
 * Publishes a failed server add as an error state carrying the caught exception.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.util.LoadingState

internal class AddServerFailure(
    private val viewModel: SwitchServerViewModel,
    private val ex: Exception,
) {
    fun run() {
        viewModel.addServerState.value = LoadingState.Error(ex)
    }
}
