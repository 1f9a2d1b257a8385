package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.data.model.JellyfinServer

/**
 * The start-up screens: pick a server, pick or sign in a user of a server, or the app itself.
 */
sealed interface SetupDestination {
    data object Loading : SetupDestination

    data object ServerList : SetupDestination

    data class UserList(
        val server: JellyfinServer,
    ) : SetupDestination

    data class AppContent(
        val current: CurrentUser,
    ) : SetupDestination
}
