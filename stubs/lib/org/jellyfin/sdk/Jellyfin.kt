// Stand-in for jellyfin-core (the SDK's entry class and its options), which is not served at a
// version matching the served Jellyfin SDK 1.7.1 API jars. Written from the app's callers.
package org.jellyfin.sdk

import android.content.Context
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.ApiClientFactory
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.sockets.SocketConnectionFactory
import org.jellyfin.sdk.discovery.DiscoveryService
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo

class JellyfinOptions(
    val context: Context?,
    val clientInfo: ClientInfo,
    val deviceInfo: DeviceInfo,
    val apiClientFactory: ApiClientFactory,
    val socketConnectionFactory: SocketConnectionFactory,
) {
    class Builder {
        var context: Context? = null
        var clientInfo: ClientInfo? = null
        var deviceInfo: DeviceInfo? = null
        var apiClientFactory: ApiClientFactory? = null
        var socketConnectionFactory: SocketConnectionFactory? = null

        /**
         * Fails here when client or device info is unset; the SDK's options leave both nullable
         * and check them only when createApi is called without them.
         */
        fun build() =
            JellyfinOptions(
                context,
                requireNotNull(clientInfo) { "clientInfo is not set" },
                requireNotNull(deviceInfo) { "deviceInfo is not set" },
                requireNotNull(apiClientFactory) { "apiClientFactory is not set" },
                requireNotNull(socketConnectionFactory) { "socketConnectionFactory is not set" },
            )
    }
}

fun createJellyfin(block: JellyfinOptions.Builder.() -> Unit): Jellyfin =
    Jellyfin(JellyfinOptions.Builder().apply(block).build())

class Jellyfin(
    val options: JellyfinOptions,
) {
    val discovery by lazy { DiscoveryService(this) }

    fun createApi(
        baseUrl: String? = null,
        accessToken: String? = null,
        clientInfo: ClientInfo = options.clientInfo,
        deviceInfo: DeviceInfo = options.deviceInfo,
        httpClientOptions: HttpClientOptions = HttpClientOptions(),
    ): ApiClient =
        options.apiClientFactory.create(
            baseUrl,
            accessToken,
            clientInfo,
            deviceInfo,
            httpClientOptions,
            options.socketConnectionFactory,
        )
}
