/*
 * Builds Jellyfin ApiClients on top of OkHttpFactory and wraps each one so its HTTP requests run
 * in the given coroutine context. Every property read and update() goes straight to the OkHttp
 * client; only request() switches context, and the caller suspends until it returns. Socket
 * connections come from the same OkHttpFactory and are not wrapped. The one OkHttpFactory, built
 * from the injected OkHttpClient, is shared by every client this factory creates.
 */
package com.github.solridex.wholphin.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.ApiClientFactory
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.client.HttpMethod
import org.jellyfin.sdk.api.client.RawResponse
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.api.sockets.SocketConnectionFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import kotlin.coroutines.CoroutineContext

/**
 * Creates OkHttp-backed [ApiClient]s whose requests always run in [context] (IO by default), so
 * callers on the main thread can use the API directly.
 */
class CoroutineContextApiClientFactory(
    okHttpClient: OkHttpClient,
    private val context: CoroutineContext = Dispatchers.IO,
) : ApiClientFactory,
    SocketConnectionFactory {
    /**
     * Shared by both create() overloads, so API clients and socket connections use the same
     * OkHttpClient.
     */
    private val okHttpFactory = OkHttpFactory(okHttpClient)

    override fun create(
        baseUrl: String?,
        accessToken: String?,
        clientInfo: ClientInfo,
        deviceInfo: DeviceInfo,
        httpClientOptions: HttpClientOptions,
        socketConnectionFactory: SocketConnectionFactory,
    ): ApiClient =
        ContextApiClient(
            okHttpFactory.create(
                baseUrl,
                accessToken,
                clientInfo,
                deviceInfo,
                httpClientOptions,
                socketConnectionFactory,
            ),
            context,
        )

    /**
     * Socket connections skip the context wrapper and are returned as OkHttpFactory creates them.
     */
    override fun create(
        clientOptions: HttpClientOptions,
        scope: kotlinx.coroutines.CoroutineScope,
    ) = okHttpFactory.create(clientOptions, scope)

    /**
     * The delegate holds all client state, so a call to update() is seen at once through these
     * getters.
     */
    private class ContextApiClient(
        private val delegate: ApiClient,
        private val context: CoroutineContext,
    ) : ApiClient() {
        override val baseUrl get() = delegate.baseUrl
        override val accessToken get() = delegate.accessToken
        override val clientInfo get() = delegate.clientInfo
        override val deviceInfo get() = delegate.deviceInfo
        override val httpClientOptions get() = delegate.httpClientOptions
        override val webSocket get() = delegate.webSocket

        override fun update(
            baseUrl: String?,
            accessToken: String?,
            clientInfo: ClientInfo,
            deviceInfo: DeviceInfo,
        ) = delegate.update(baseUrl, accessToken, clientInfo, deviceInfo)

        // request() carries every API call, so wrapping this one method moves all network work
        // into the context. withContext returns the response, and any exception it throws reaches
        // the caller unchanged.
        override suspend fun request(
            method: HttpMethod,
            pathTemplate: String,
            pathParameters: Map<String, Any?>,
            queryParameters: Map<String, Any?>,
            requestBody: Any?,
        ): RawResponse =
            withContext(context) {
                delegate.request(method, pathTemplate, pathParameters, queryParameters, requestBody)
            }
    }
}
