/*
 * Builds ServerRepository, SwitchServerViewModel and SwitchUserViewModel by hand from AppModule
 * and DeviceModule factories, an in-memory Room database and a fresh DataStore file. A plain
 * Application is used, so no activity or Hilt graph is involved. addServer goes through the server
 * view model to the user-list destination. Each test then signs in, or fails to, through the user
 * view model, and reads the outcome from SetupNavigationManager.current, LoadingState values and
 * the repository.
 */
package com.github.solridex.wholphin.ui.setup

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.services.SetupNavigationManager
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import com.github.solridex.wholphin.util.LoadingState
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.quickConnectApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.jellyfin.JellyfinStubServer

/** Adds the stand-in server and signs in through the setup ViewModels, as the setup screens do. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {
    /**
     * Port 0 lets the stub pick a free port, which baseUrl reports.
     */
    private val stub = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val jellyfin =
        AppModule.jellyfin(
            AppModule.okHttpFactory(AppModule.okHttpClient()),
            context,
            AppModule.clientInfo(context),
            DeviceModule.deviceInfo(context),
        )
    private val api = jellyfin.createApi()
    /**
     * The in-memory database starts empty for each test instance, and
     * badAddressShowsErrorAndAddsNothing relies on that.
     */
    private val dao = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().serverDao()
    /**
     * A random file name under filesDir gives each test instance its own empty preferences file.
     */
    private val dataStore =
        DataStoreFactory.create(AppPreferencesSerializer()) { File(context.filesDir, "${UUID.randomUUID()}.pb") }
    /**
     * The repository shares dao and dataStore with the view models, so what they write is what
     * restoreSession reads back.
     */
    private val repository = ServerRepository(context, jellyfin, dao, api, dataStore, Dispatchers.IO)
    /**
     * setupNavigation is shared with every view model built here, and the tests read its current
     * destination.
     */
    private val setupNavigation = SetupNavigationManager(NavigationManager())
    private val servers =
        SwitchServerViewModel(context, jellyfin, repository, dao, setupNavigation, Dispatchers.IO, Dispatchers.Default)

    @After
    fun stop() = stub.stop()

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper in between. Here a timeout
     * fails through assertTrue as an AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Returns the server carried by the UserList destination, not one built by the test, so
     * users() gets the server as it was saved.
     */
    private fun addServer(): JellyfinServer {
        servers.addServer(stub.baseUrl)
        waitFor { setupNavigation.current is SetupDestination.UserList }
        return (setupNavigation.current as SetupDestination.UserList).server
    }

    /**
     * Each call builds a new view model with its own NavigationManager but the shared
     * setupNavigation.
     */
    private fun users(server: JellyfinServer) =
        SwitchUserViewModel(
            jellyfin,
            repository,
            dao,
            NavigationManager(),
            setupNavigation,
            ImageUrlService(api),
            server,
        )

    @Test
    fun signInWithPasswordIsRemembered() {
        val server = addServer()
        val users = users(server)
        users.loadUsers()
        // The stub library is expected to list exactly two users, and the tests sign in as admin
        // and guest.
        waitFor { users.users.value!!.size == 2 }

        users.login("admin", "nope")
        // A wrong password ends in LoadingState.Error with the server's message, and navigation
        // stays on UserList.
        waitFor { users.switchUserState.value is LoadingState.Error }
        assertEquals("Invalid username or password", (users.switchUserState.value as LoadingState.Error).message)
        assertTrue(setupNavigation.current is SetupDestination.UserList)

        users.login("admin", "admin")
        waitFor { setupNavigation.current is SetupDestination.AppContent }
        assertEquals("admin", (setupNavigation.current as SetupDestination.AppContent).current.user.name)
        // restoreSession reads from the shared dataStore and dao, so a restored admin with a token
        // shows the sign-in was persisted.
        val restored = runBlocking { repository.restoreSession() }!!
        assertEquals("admin", restored.user.name)
        assertTrue(restored.user.accessToken != null)
    }

    @Test
    fun quickConnectSignsInOnceApproved() {
        val users = users(addServer())
        // quickConnectState becomes non-null once a code has been issued, and that code is used
        // below.
        users.initiateQuickConnect()
        waitFor { users.quickConnectState.value != null }
        runBlocking {
            // A second client with its own base URL signs in as guest. Its token is set with
            // update so that authorizeQuickConnect runs as guest, which lets the pending request
            // sign the view model in as guest.
            val approver = jellyfin.createApi(stub.baseUrl)
            approver.update(
                accessToken =
                    approver.userApi.authenticateUserByName(
                        AuthenticateUserByName("guest", "guest"),
                    ).content.accessToken,
            )
            approver.quickConnectApi.authorizeQuickConnect(users.quickConnectState.value!!.code)
        }
        waitFor { setupNavigation.current is SetupDestination.AppContent }
        assertEquals("guest", (setupNavigation.current as SetupDestination.AppContent).current.user.name)
    }

    @Test
    fun badAddressShowsErrorAndAddsNothing() {
        // Nothing listens on port 1, so the connection fails.
        servers.addServer("http://127.0.0.1:1")
        waitFor { servers.addServerState.value is LoadingState.Error }
        // The query runs on IO because Room refuses queries on the main thread by default.
        assertTrue(runBlocking(Dispatchers.IO) { dao.getServers() }.isEmpty())
    }
}
