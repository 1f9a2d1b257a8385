package com.github.solridex.wholphin.ui.setup

/**
 * Clears the switch-user state held by [viewModel].
 */
fun clearSwitchUserStateEffect(viewModel: SwitchUserViewModel) {
    viewModel.clearSwitchUserState()
}
