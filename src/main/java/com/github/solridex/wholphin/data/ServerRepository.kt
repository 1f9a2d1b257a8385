package com.github.solridex.wholphin.data

import android.content.Context
import androidx.datastore.core.DataStore
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.copy
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.Jellyfin
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.Response
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.AuthenticationResult
import org.jellyfin.sdk.model.api.QuickConnectDto
import org.jellyfin.sdk.model.serializer.toUUIDOrNull
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The current server and user. Changing them logs the shared [ApiClient] in or out and stores the
 * choice, so the next start restores it.
 */
@Singleton
class ServerRepository
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val jellyfin: Jellyfin,
        private val serverDao: JellyfinServerDao,
        private val api: ApiClient,
        private val userPreferencesDataStore: DataStore<AppPreferences>,
        private val ioDispatcher: CoroutineDispatcher,
    ) {
        private val _current = MutableStateFlow<CurrentUser?>(null)
        val current: StateFlow<CurrentUser?> = _current.asStateFlow()

        /**
         * The stored current server, or null when none is stored or it was removed.
         */
        suspend fun storedServer(): JellyfinServer? =
            withContext(ioDispatcher) {
                userPreferencesDataStore.data
                    .first()
                    .currentServerId
                    .toUUIDOrNull()
                    ?.let { serverDao.getServer(it)?.server }
            }

        /**
         * Makes the stored current user current again, if it still has an access token.
         */
        suspend fun restoreSession(): CurrentUser? =
            withContext(ioDispatcher) {
                val prefs = userPreferencesDataStore.data.first()
                val server = storedServer() ?: return@withContext null
                val user =
                    prefs.currentUserId.toUUIDOrNull()?.let { serverDao.getUser(server.id, it) }
                        ?: return@withContext null
                if (user.accessToken == null) null else changeUser(server, user)
            }

        /**
         * Signs [user] of [server] in with its stored access token.
         */
        suspend fun changeUser(
            server: JellyfinServer,
            user: JellyfinUser,
        ): CurrentUser {
            api.update(baseUrl = server.url, accessToken = user.accessToken)
            val current = CurrentUser(server, user)
            _current.value = current
            userPreferencesDataStore.updateData {
                it.copy {
                    currentServerId = server.id.toString()
                    currentUserId = user.id.toString()
                }
            }
            return current
        }

        /**
         * Stores [server], or updates the stored one with the same id, keeping its users.
         */
        suspend fun addServer(server: JellyfinServer) =
            withContext(ioDispatcher) { serverDao.addOrUpdateServer(server) }

        suspend fun removeServer(server: JellyfinServer) =
            withContext(ioDispatcher) { serverDao.deleteServer(server.id) }

        suspend fun removeUser(user: JellyfinUser) =
            withContext(ioDispatcher) { serverDao.deleteUser(user.serverId, user.id) }

        /**
         * Stores [pin] on the current user, or removes its PIN when null.
         */
        suspend fun setPin(pin: String?) {
            val current = _current.value ?: return
            val user = withContext(ioDispatcher) { serverDao.addOrUpdateUser(current.user.copy(pin = pin)) }
            _current.value = current.copy(user = user)
        }

        /**
         * Signs [username] in on [server] with [password]; throws the server's refusal.
         */
        suspend fun authenticateByName(
            server: JellyfinServer,
            username: String,
            password: String,
        ): CurrentUser = signIn(server) { userApi.authenticateUserByName(AuthenticateUserByName(username, password)) }

        /**
         * Signs in the user who approved the Quick Connect request with [secret] on [server].
         */
        suspend fun authenticateWithQuickConnect(
            server: JellyfinServer,
            secret: String,
        ): CurrentUser = signIn(server) { userApi.authenticateWithQuickConnect(QuickConnectDto(secret)) }

        /**
         * Stores the server and the signed-in user with its access token, then makes them current.
         */
        private suspend fun signIn(
            server: JellyfinServer,
            authenticate: suspend ApiClient.() -> Response<AuthenticationResult>,
        ): CurrentUser {
            val user =
                withContext(ioDispatcher) {
                    val result = jellyfin.createApi(baseUrl = server.url).authenticate().content
                    val dto = result.user!!
                    serverDao.addOrUpdateServer(server)
                    serverDao.addOrUpdateUser(
                        JellyfinUser(
                            id = dto.id,
                            name = dto.name,
                            serverId = server.id,
                            accessToken = result.accessToken,
                        ),
                    )
                }
            return changeUser(server, user)
        }

        /**
         * Leaves the current user; the server stays current so its user list shows next.
         */
        suspend fun signOut() {
            api.update(accessToken = null)
            _current.value = null
            userPreferencesDataStore.updateData { it.copy { currentUserId = "" } }
        }
    }
