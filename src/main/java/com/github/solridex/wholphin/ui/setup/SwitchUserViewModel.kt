/*
 * Backs the user picker for one server, which is passed in through an assisted factory. loadUsers
 * merges the users stored for that server with the server's public users and publishes them with
 * image URLs, along with whether Quick Connect is enabled. A user can sign in by name and
 * password, by a Quick Connect code polled until approved, or by switching to a stored user. Each
 * success goes through navigateAfterLogin. Progress and errors are written to switchUserState and
 * quickConnectState, which the screen observes.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.JellyfinServerDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SetupNavigationManager
import com.github.solridex.wholphin.ui.setValueOnMain
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jellyfin.sdk.Jellyfin
import org.jellyfin.sdk.api.client.exception.InvalidStatusException
import org.jellyfin.sdk.api.client.extensions.quickConnectApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.QuickConnectResult
import timber.log.Timber

@HiltViewModel(assistedFactory = SwitchUserViewModel.Factory::class)
class SwitchUserViewModel
    @AssistedInject
    constructor(
        private val jellyfin: Jellyfin,
        private val serverRepository: ServerRepository,
        private val serverDao: JellyfinServerDao,
        private val navigationManager: NavigationManager,
        val setupNavigationManager: SetupNavigationManager,
        private val imageUrlService: ImageUrlService,
        @Assisted private val server: JellyfinServer,
    ) : ViewModel() {
    // Used by hiltViewModel with the server, which is supplied at creation rather than injected.
    @AssistedFactory
    interface Factory {
        fun create(server: JellyfinServer): SwitchUserViewModel
    }

    val serverQuickConnect = MutableLiveData(false)
    val quickConnectState = MutableLiveData<QuickConnectResult?>(null)
    val users = MutableLiveData<List<JellyfinUserAndImage>>(listOf())
    val switchUserState = MutableLiveData<LoadingState>(LoadingState.Pending)

    /** Not signed in: lists the server's public users and asks for Quick Connect. */
    private val api = jellyfin.createApi(baseUrl = server.url)
    // Holds the running Quick Connect poll so that a new request or a cancel can stop it.
    private var quickConnectJob: Job? = null

    fun clearSwitchUserState() {
        switchUserState.value = LoadingState.Pending
    }

    /**
     * Publishes the users signed in before and the server's public users, sorted by name, and
     * whether the server offers Quick Connect.
     */
    fun loadUsers() {
        viewModelScope.launch(Dispatchers.IO) {
            // Stored users come from this server's row in the database. An unknown server gives
            // none.
            val saved = serverDao.getServer(server.id)?.users.orEmpty()
            // A failing public list is logged and treated as empty, so stored users still show.
            // Public users already stored are dropped, so each id appears once and the stored
            // copy, with its token, wins. For example, stored [id1] and public [id1, id2] give
            // stored id1 plus id2 with a null token.
            val public =
                runCatching { api.userApi.getPublicUsers().content }
                    .onFailure { Timber.w(it, "Could not list the users of %s", server.url) }
                    .getOrDefault(listOf())
                    .filter { dto -> saved.none { it.id == dto.id } }
                    .map { JellyfinUser(id = it.id, name = it.name, serverId = server.id, accessToken = null) }
            // Both lists are sorted together by name, so stored and public users interleave.
            val serverUsers =
                (saved + public)
                    .sortedWith(UsersByNameComparator<JellyfinUser>())
                    .map { JellyfinUserAndImage(it, imageUrlService.userImageUrl(server.url, it.id)) }
            // Users are published before the Quick Connect call, so the list shows without waiting
            // for it.
            publishServerUsers(this@SwitchUserViewModel, serverUsers)
            try {
                // Any failure to read the Quick Connect setting turns the button off.
                updateQuickConnectEnabled(this@SwitchUserViewModel, api.quickConnectApi.getQuickConnectEnabled())
            } catch (ex: Exception) {
                Timber.w(ex, "Quick Connect state unknown")
                disableQuickConnect(this@SwitchUserViewModel)
            }
        }
    }

    fun login(
        username: String,
        password: String,
    ) {
        // Set on the calling thread before the request starts, so the screen shows progress at
        // once.
        switchUserState.value = LoadingState.Loading
        viewModelScope.launch(Dispatchers.IO) {
            try {
                navigateAfterLogin(
                    this@SwitchUserViewModel,
                    serverRepository.authenticateByName(server, username, password),
                )
            } catch (ex: InvalidStatusException) {
                // A 401 means wrong credentials and gets its own message. Other HTTP statuses show
                // the exception.
                if (ex.status == 401) {
                    showInvalidCredentials(this@SwitchUserViewModel)
                } else {
                    switchUserState.setValueOnMain(LoadingState.Error(ex))
                }
            } catch (ex: Exception) {
                Timber.w(ex, "Sign-in failed")
                switchUserState.setValueOnMain(LoadingState.Error(ex))
            }
        }
    }

    /**
     * Asks the server for a Quick Connect code, then waits until a signed-in user approves it and
     * signs in as that user.
     */
    fun initiateQuickConnect() {
        // Only one poll runs at a time.
        quickConnectJob?.cancel()
        quickConnectJob =
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    var state = api.quickConnectApi.initiateQuickConnect().content
                    publishQuickConnectState(this@SwitchUserViewModel, state)
                    // Polls once a second with the secret from the first answer until a user
                    // approves the code.
                    while (!state.authenticated) {
                        delay(1.seconds)
                        state = api.quickConnectApi.getQuickConnectState(state.secret).content
                    }
                    val current = serverRepository.authenticateWithQuickConnect(server, state.secret)
                    // The code is cleared before navigating, so the screen leaves the code view.
                    publishQuickConnectState(this@SwitchUserViewModel, null)
                    navigateAfterLogin(this@SwitchUserViewModel, current)
                } catch (ex: CancellationException) {
                    throw ex
                } catch (ex: Exception) {
                    Timber.w(ex, "Quick Connect failed")
                    resetQuickConnect(this@SwitchUserViewModel)
                }
            }
    }

    fun cancelQuickConnect() {
        quickConnectJob?.cancel()
        // Clearing the code returns the screen to the user list even while the cancelled job is
        // still stopping.
        quickConnectState.value = null
    }

    /**
     * Makes a user signed in before current again with its stored access token; a user with a PIN
     * only when [pin] is that PIN. Returns false, entering no one, when it is not.
     */
    fun switchUser(
        user: JellyfinUser,
        pin: String? = null,
    ): Boolean {
        // A user without a PIN passes with any pin argument. With a stored PIN "1234", passing
        // "12" or null returns false, and passing "1234" starts the switch.
        if (user.pin != null && pin != user.pin) return false
        viewModelScope.launch(Dispatchers.IO) {
            navigateAfterLogin(this@SwitchUserViewModel, serverRepository.changeUser(server, user))
        }
        // True is returned once the switch is started, not when it finishes.
        return true
    }

    fun removeUser(user: JellyfinUser) {
        viewModelScope.launch(Dispatchers.IO) {
            serverRepository.removeUser(user)
            // The user is dropped from the shown list by id instead of reloading the list from the
            // server.
            showRemainingUsers(this@SwitchUserViewModel, users.value!!.filter { it.user.id != user.id })
        }
    }
}
