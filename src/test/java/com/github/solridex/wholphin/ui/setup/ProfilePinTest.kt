/*
 * Signs admin in to the stub server, sets a PIN through PreferencesViewModel, signs out, and then
 * picks the user through SwitchUserViewModel as the user list does. A wrong PIN must leave no
 * current user, and the right PIN must make admin current and store its id. After the PIN is
 * cleared, the session restored from storage must carry no PIN. Each step reads state left by the
 * one before, so the order matters.
 */
package com.github.solridex.wholphin.ui.setup

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.WholphinDreamService
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.ui.preferences.PreferencesViewModel
import dagger.hilt.android.lifecycle.withCreationCallback
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.jellyfin.JellyfinStubServer

/** A PIN set in the settings is asked for when that user is chosen again, and can be removed. */
@RunWith(RobolectricTestRunner::class)
class ProfilePinTest {
    /**
     * Port 0 lets the stub pick a free port, which baseUrl reports.
     */
    private val stub = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()

    @After
    fun stop() = stub.stop()

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper in between. It throws
     * IllegalStateException once the deadline passes.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun userWithPinIsEnteredOnlyWithIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The service is kept whole because the test reads both its serverRepository and its
        // preferencesDataStore.
        val dream = Robolectric.buildService(WholphinDreamService::class.java).create().get()
        val repository = dream.serverRepository
        val server = JellyfinServer(UUID.randomUUID(), "stand-in", stub.baseUrl, null)
        runBlocking { repository.authenticateByName(server, "admin", "admin") }
        val prefs = ViewModelProvider(activity)[PreferencesViewModel::class.java]
        // setPin completes asynchronously, so the wait below polls currentPin.
        prefs.setPin("1234")
        waitFor { prefs.currentPin == "1234" }
        // Signing out clears the current user, so the assertNull after the wrong PIN shows that it
        // did not sign anyone in.
        runBlocking { repository.signOut() }

        // As the user list gets its view model: through the activity's Hilt factory, for this server.
        val extras =
            activity.defaultViewModelCreationExtras
                .withCreationCallback<SwitchUserViewModel.Factory> { it.create(server) }
        // The provider is created with the extras, so the Hilt assisted factory receives this
        // server, as the app's user list gets it.
        val provider =
            ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)
        val users = provider[SwitchUserViewModel::class]
        users.loadUsers()
        // The !! throws NullPointerException, not a timeout, if users holds no value yet.
        waitFor { users.users.value!!.isNotEmpty() }
        val admin = users.users.value!!.first { it.user.name == "admin" }.user
        // switchUser returns false for a PIN that does not match.
        assertFalse(users.switchUser(admin, "4321"))
        // Idling runs any posted main-thread work before the check that no user became current.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(repository.current.value)

        // The return value is not checked here; success is shown by the stored currentUserId.
        users.switchUser(admin, "1234")
        // The current user is stored after it is made current: restoreSession() below reads the stored one.
        waitFor { runBlocking { dream.preferencesDataStore.data.first() }.currentUserId == admin.id.toString() }
        assertEquals("admin", repository.current.value!!.user.name)
        prefs.setPin(null)
        waitFor { prefs.currentPin == null }
        // restoreSession reads the stored user, so a null pin shows the removal reached storage
        // and not only the view model.
        assertNull(runBlocking { repository.restoreSession() }!!.user.pin)
    }
}
