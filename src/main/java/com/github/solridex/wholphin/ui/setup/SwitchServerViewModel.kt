/*
 * Keeps the list of stored servers for the server-picking screen, probes each one for reachability
 * and Quick Connect, finds servers on the local network, and adds or switches to a server. Results
 * go out through LiveData fields that are written on the main thread, while storage and network
 * calls run on the injected IO dispatcher. loadServers drives the list: it publishes the sorted
 * servers and marks them pending, then starts one checkServer coroutine per server, and their
 * results are merged into serverStatus and serverQuickConnect. addServer and switchServer store
 * the chosen server through ServerRepository before navigating to its users.
 */
package com.github.solridex.wholphin.ui.setup

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.JellyfinServerDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.services.SetupNavigationManager
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.Jellyfin
import org.jellyfin.sdk.api.client.extensions.quickConnectApi
import org.jellyfin.sdk.api.client.extensions.systemApi
import org.jellyfin.sdk.discovery.RecommendedServerInfoScore
import org.jellyfin.sdk.model.serializer.toUUIDOrNull
import timber.log.Timber

@HiltViewModel
class SwitchServerViewModel
    @Inject
    constructor(
        private val context: Context,
        private val jellyfin: Jellyfin,
        private val serverRepository: ServerRepository,
        private val serverDao: JellyfinServerDao,
        val navigationManager: SetupNavigationManager,
        private val ioDispatcher: CoroutineDispatcher,
        @Named("default") private val defaultDispatcher: CoroutineDispatcher,
    ) : ViewModel() {
        // Every LiveData here starts non-null (an empty list or map, or Pending), so the `!!`
        // reads of serverStatus below do not meet null.
        val servers = MutableLiveData<List<JellyfinServer>>(listOf())
        val serverStatus = MutableLiveData<Map<UUID, ServerConnectionStatus>>(mapOf())
        val serverQuickConnect = MutableLiveData<Map<UUID, Boolean>>(mapOf())
        val discoveredServers = MutableLiveData<List<JellyfinServer>>(listOf())
        val addServerState = MutableLiveData<LoadingState>(LoadingState.Pending)

        /**
         * Publishes the stored servers, sorted by name then url, and checks each one.
         */
        fun loadServers() {
            viewModelScope.launch(ioDispatcher) {
                val allServers =
                    serverDao
                        .getServers()
                        .map { it.server }
                        .sortedWith(JellyfinServerNameThenUrlComparator(JellyfinServerNameComparator()))
                withContext(Dispatchers.Main) {
                    ClearServerStatuses(this@SwitchServerViewModel).run()
                    PublishServers(this@SwitchServerViewModel, allServers.toMutableList()).run()
                    allServers.forEach { MarkServerPending(this@SwitchServerViewModel, it).run() }
                }
                // Each check is a child of this coroutine and they run concurrently, so a slow or
                // unreachable server does not hold back the others.
                allServers.forEach { launch { checkServer(it) } }
            }
        }

        private suspend fun checkServer(server: JellyfinServer) {
            val api = jellyfin.createApi(baseUrl = server.url)
            val status =
                try {
                    // Any exception from the public system info call, such as a connection or HTTP
                    // failure, becomes an Error carrying its localized message.
                    ServerConnectionStatus.Success(api.systemApi.getPublicSystemInfo().content)
                } catch (ex: Exception) {
                    ServerConnectionStatus.Error(ex.localizedMessage)
                }
            // The && short-circuits, so Quick Connect is asked only of a server that answered. A
            // failed Quick Connect call counts as false.
            val quickConnect =
                status is ServerConnectionStatus.Success &&
                    runCatching { api.quickConnectApi.getQuickConnectEnabled().content }.getOrDefault(false)
            withContext(Dispatchers.Main) {
                // The map is read and written on the main thread, so checks that finish together
                // cannot drop each other's entries.
                serverStatus.value = serverStatus.value!! + (server.id to status)
                AddServerQuickConnectUpdate(this@SwitchServerViewModel, server.id, quickConnect).run()
            }
        }

        /**
         * Looks for servers on the local network; each answer is added to [discoveredServers].
         */
        fun discoverServers() {
            // Earlier results are cleared before a new search. This setter runs on the calling
            // thread, so the method is called from the main thread.
            discoveredServers.value = listOf()
            viewModelScope.launch(ioDispatcher) {
                try {
                    jellyfin.discovery
                        .discoverLocalServers()
                        .collect(DiscoveredServerCollector(this@SwitchServerViewModel))
                } catch (ex: Exception) {
                    // A failed search is only logged. Servers collected before the failure stay in
                    // discoveredServers.
                    Timber.w(ex, "Server discovery failed")
                }
            }
        }

        /**
         * Adds the server at the best candidate address for [address] and opens its users.
         */
        fun addServer(address: String) {
            addServerState.value = LoadingState.Loading
            viewModelScope.launch(ioDispatcher) {
                try {
                    // The typed address is expanded into candidate addresses, and
                    // getRecommendedServers probes them. The first entry after sorting with
                    // RecommendedServerScoreComparator is used. An empty result throws, and the
                    // catch below turns that into a failure state.
                    val candidates = jellyfin.discovery.getAddressCandidates(address)
                    val best =
                        jellyfin.discovery
                            .getRecommendedServers(candidates)
                            .sortedWith(RecommendedServerScoreComparator())
                            .firstOrNull() ?: throw IllegalArgumentException("Invalid server address: $address")
                    // systemInfo is a Result, so a failed probe rethrows here and reaches the
                    // catch.
                    val info = best.systemInfo.getOrThrow()
                    val id = info.id?.toUUIDOrNull()
                    // A missing or unparsable server id, or a BAD score, is reported as an invalid
                    // response and nothing is stored.
                    if (id == null || best.score == RecommendedServerInfoScore.BAD) {
                        withContext(Dispatchers.Main) { AddServerInvalidResponse(this@SwitchServerViewModel).run() }
                    } else {
                        // best.address is the candidate that answered, which can differ from the
                        // text the user typed.
                        val server = JellyfinServer(id, info.serverName, best.address, info.version)
                        serverRepository.addServer(server)
                        withContext(Dispatchers.Main) {
                            NavigateToUserListAfterAdd(this@SwitchServerViewModel, server).run()
                        }
                    }
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not add server %s", address)
                    withContext(Dispatchers.Main) { AddServerFailure(this@SwitchServerViewModel, ex).run() }
                }
            }
        }

        /**
         * Opens the users of [server], storing the name and version it answered with.
         */
        fun switchServer(server: JellyfinServer) {
            // Only a Success status from the latest check carries fresh system info. An Error, a
            // pending entry or no entry leaves the stored server unchanged. A null name or version
            // in the answer also falls back to the stored value.
            val info = (serverStatus.value!![server.id] as? ServerConnectionStatus.Success)?.systemInfo
            val updatedServer =
                info?.let { server.copy(name = it.serverName ?: server.name, version = it.version ?: server.version) }
                    ?: server
            viewModelScope.launch(ioDispatcher) {
                serverRepository.addServer(updatedServer)
                withContext(Dispatchers.Main) {
                    NavigateToUsersAfterSwitch(this@SwitchServerViewModel, updatedServer).run()
                }
            }
        }

        fun removeServer(server: JellyfinServer) {
            viewModelScope.launch(ioDispatcher) {
                // Reloading afterwards refreshes the list and starts every status check again.
                serverRepository.removeServer(server)
                loadServers()
            }
        }
    }
