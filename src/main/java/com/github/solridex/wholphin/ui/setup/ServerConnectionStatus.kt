/*
 * Models a server connection check as pending, succeeded with the server's public system info, or
 * failed with an optional message.
 */
package com.github.solridex.wholphin.ui.setup

import org.jellyfin.sdk.model.api.PublicSystemInfo

sealed interface ServerConnectionStatus {
    object Pending : ServerConnectionStatus

    data class Success(
        val systemInfo: PublicSystemInfo,
    ) : ServerConnectionStatus

    data class Error(
        val message: String?,
    ) : ServerConnectionStatus
}
