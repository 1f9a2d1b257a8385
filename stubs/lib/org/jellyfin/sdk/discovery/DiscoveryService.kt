// Stand-in for jellyfin-core (server discovery), which is not served at a version matching the
// served Jellyfin SDK 1.7.1 API jars. Written from the app's callers.
package org.jellyfin.sdk.discovery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.json.Json
import org.jellyfin.sdk.Jellyfin
import org.jellyfin.sdk.api.client.extensions.systemApi
import org.jellyfin.sdk.api.info.ApiConstants
import org.jellyfin.sdk.model.ServerVersion
import org.jellyfin.sdk.model.api.ServerDiscoveryInfo
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.net.URI

class DiscoveryService(
    private val jellyfin: Jellyfin,
) {
    /**
     * Addresses to try for what the user typed: http:// is added when no scheme is given, and
     * without a port the server's default port 8096 is tried before the address as given.
     */
    fun getAddressCandidates(input: String): List<String> {
        val trimmed = input.trim()
        val address = (if ("://" in trimmed) trimmed else "http://$trimmed").trimEnd('/')
        val uri = runCatching { URI(address) }.getOrNull()
        if (uri?.host == null) return emptyList()
        if (uri.port != -1) return listOf(address)
        val withDefaultPort = URI(uri.scheme, uri.userInfo, uri.host, DEFAULT_PORT, uri.path, null, null)
        return listOf(withDefaultPort.toString(), address)
    }

    /** Requests /System/Info/Public from every candidate and scores each answer. */
    suspend fun getRecommendedServers(candidates: Collection<String>): List<RecommendedServerInfo> =
        coroutineScope { candidates.map { async { check(it) } }.awaitAll() }

    private suspend fun check(address: String): RecommendedServerInfo {
        val api = jellyfin.createApi(baseUrl = address)
        val start = System.currentTimeMillis()
        val systemInfo = runCatching { api.systemApi.getPublicSystemInfo().content }
        val responseTime = System.currentTimeMillis() - start
        val issues = mutableListOf<RecommendedServerIssue>()
        systemInfo.onFailure { issues.add(RecommendedServerIssue.MissingSystemInfo(it)) }
        systemInfo.onSuccess { info ->
            if (info.productName != PRODUCT_NAME) {
                issues.add(RecommendedServerIssue.InvalidProductName(info.productName))
            }
            val version = info.version?.let(ServerVersion::fromString)
            if (version == null) {
                issues.add(RecommendedServerIssue.MissingVersion(info.version))
            } else if (version < recommendedVersion) {
                issues.add(RecommendedServerIssue.OutdatedServerVersion(version))
            }
        }
        if (responseTime > SLOW_RESPONSE_MS) issues.add(RecommendedServerIssue.SlowResponse(responseTime))
        val score = issues.maxOfOrNull { it.score } ?: RecommendedServerInfoScore.GREAT
        return RecommendedServerInfo(address, responseTime, score, issues, systemInfo)
    }

    /**
     * Servers on the local network, by the UDP broadcast protocol: "who is JellyfinServer?" goes to
     * port 7359 and each server answers with JSON {Address, Id, Name}. The target address is the
     * system property jellyfin.discovery.address (default: the broadcast address), the port
     * jellyfin.discovery.port (default 7359), as the launcher's stand-in server takes it.
     */
    fun discoverLocalServers(): Flow<ServerDiscoveryInfo> =
        flow {
            DatagramSocket().use { socket ->
                socket.broadcast = true
                val message = DISCOVERY_MESSAGE.toByteArray()
                val target = InetAddress.getByName(System.getProperty("jellyfin.discovery.address", "255.255.255.255"))
                val port = System.getProperty("jellyfin.discovery.port", "$DISCOVERY_PORT").toInt()
                socket.send(DatagramPacket(message, message.size, target, port))
                val end = System.currentTimeMillis() + DISCOVERY_TIMEOUT_MS
                val buffer = ByteArray(4096)
                while (true) {
                    val remaining = end - System.currentTimeMillis()
                    if (remaining <= 0) break
                    socket.soTimeout = remaining.toInt()
                    val packet = DatagramPacket(buffer, buffer.size)
                    try {
                        socket.receive(packet)
                    } catch (e: SocketTimeoutException) {
                        break
                    }
                    val reply = String(packet.data, packet.offset, packet.length)
                    runCatching { json.decodeFromString(ServerDiscoveryInfo.serializer(), reply) }
                        .onSuccess { emit(it) }
                }
            }
        }.flowOn(Dispatchers.IO)

    private companion object {
        const val DEFAULT_PORT = 8096
        const val DISCOVERY_PORT = 7359
        const val DISCOVERY_MESSAGE = "who is JellyfinServer?"
        const val DISCOVERY_TIMEOUT_MS = 3000L
        const val SLOW_RESPONSE_MS = 2000L
        const val PRODUCT_NAME = "Jellyfin Server"
        val json = Json { ignoreUnknownKeys = true }

        /** Servers older than the major.minor of the SDK's API work but are outdated. */
        val recommendedVersion =
            ServerVersion.fromString(ApiConstants.apiVersion)!!.let { ServerVersion(it.major, it.minor, 0, null) }
    }
}
