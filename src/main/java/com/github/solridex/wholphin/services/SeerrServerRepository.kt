package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.api.seerr.model.User
import com.github.solridex.wholphin.data.SeerrServerDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.SeerrAuthMethod
import com.github.solridex.wholphin.data.model.SeerrServer
import com.github.solridex.wholphin.data.model.SeerrUser
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * The Seerr server of the current Jellyfin user and its sign-in.
 */
@Singleton
class SeerrServerRepository
    @Inject
    constructor(
        private val seerrApi: SeerrApi,
        private val seerrServerDao: SeerrServerDao,
        private val serverRepository: ServerRepository,
        private val okHttpClient: OkHttpClient,
    ) {
        private val _current = MutableStateFlow<SeerrLogin?>(null)

        /**
         * The signed-in Seerr server, or null when the current user has none or its sign-in failed.
         */
        val current: StateFlow<SeerrLogin?> = _current.asStateFlow()

        /**
         * Signs in to the server at [url] for the current Jellyfin user and stores it only when the
         * sign-in succeeds; a refused sign-in throws [SeerrApiException]. [password] is the API key
         * for [SeerrAuthMethod.API_KEY].
         */
        suspend fun addServer(
            url: String,
            authMethod: SeerrAuthMethod,
            username: String?,
            password: String?,
        ): SeerrLogin {
            val jellyfinUser = serverRepository.current.value?.user ?: throw IllegalStateException("No Jellyfin user")
            val serverUrl = url.trim().trimEnd('/')
            val seerrUser = signIn(serverUrl, authMethod, username, password)
            val version = runCatching { seerrApi.status(serverUrl).version }.getOrNull()
            val server =
                seerrServerDao.getServer(serverUrl)
                    ?: SeerrServer(url = serverUrl, name = null, version = version).let {
                        it.copy(id = seerrServerDao.addServer(it).toInt())
                    }
            val user =
                if (authMethod == SeerrAuthMethod.API_KEY) {
                    SeerrUser(jellyfinUser.rowId, server.id, authMethod, null, null, password)
                } else {
                    SeerrUser(jellyfinUser.rowId, server.id, authMethod, username, password, null)
                }
            // One Seerr server per Jellyfin user
            seerrServerDao
                .getUsers(jellyfinUser.rowId)
                .filter { it.serverId != server.id }
                .forEach { seerrServerDao.deleteUser(it) }
            seerrServerDao.saveUser(user)
            return SeerrLogin(server, user, seerrUser).also { _current.value = it }
        }

        /**
         * Removes the current user's Seerr sign-in, and the server when no other user has one there.
         */
        suspend fun removeServer() {
            val login = _current.value ?: return
            _current.value = null
            seerrApi.signOut()
            seerrServerDao.deleteUser(login.user)
            if (seerrServerDao.getServers().firstOrNull { it.server.id == login.server.id }?.users.isNullOrEmpty()) {
                seerrServerDao.deleteServer(login.server)
            }
        }

        /**
         * Signs in again with the stored login of the now current Jellyfin user, if it has one.
         */
        suspend fun switchUser() {
            _current.value = null
            seerrApi.signOut()
            val jellyfinUser = serverRepository.current.value?.user ?: return
            val user = seerrServerDao.getUsers(jellyfinUser.rowId).firstOrNull() ?: return
            val server = seerrServerDao.getServer(user.serverId) ?: return
            try {
                val seerrUser = signIn(server.url, user.authMethod, user.username, user.password ?: user.credential)
                _current.value = SeerrLogin(server, user, seerrUser)
            } catch (ex: Exception) {
                Timber.w(ex, "Seerr sign-in to %s failed", server.url)
            }
        }

        private suspend fun signIn(
            url: String,
            authMethod: SeerrAuthMethod,
            username: String?,
            password: String?,
        ): User =
            when (authMethod) {
                SeerrAuthMethod.LOCAL -> seerrApi.localLogin(url, username.orEmpty(), password.orEmpty())
                SeerrAuthMethod.JELLYFIN -> seerrApi.jellyfinLogin(url, username.orEmpty(), password.orEmpty())
                SeerrAuthMethod.API_KEY -> seerrApi.apiKeyLogin(url, password.orEmpty())
            }
    }

/**
 * A Seerr server signed in to, with the stored login and the Seerr account it signed in as.
 */
data class SeerrLogin(
    val server: SeerrServer,
    val user: SeerrUser,
    val seerrUser: User,
)
