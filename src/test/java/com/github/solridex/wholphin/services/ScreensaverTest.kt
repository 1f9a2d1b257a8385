package com.github.solridex.wholphin.services

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.service.dreams.DreamService
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.WholphinDreamService
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.preferences.ScreensaverPreference
import com.github.solridex.wholphin.preferences.copy
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.jellyfin.JellyfinStubServer

/** The in-app screensaver's timer and the system screensaver, through the app's own component. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ScreensaverTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Port 0 is passed, and the tests take the server's address from baseUrl.
     */
    private val stub = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()
    /**
     * create() runs onCreate; after that the tests use the service's screensaverService,
     * preferencesDataStore and serverRepository.
     */
    private val dream = Robolectric.buildService(WholphinDreamService::class.java).create().get()
    private val looper = shadowOf(Looper.getMainLooper())

    @After
    fun stop() = stub.stop()

    @Test
    fun startsAfterTheIdleDelayUnlessKeptAwake() {
        val screensaver = dream.screensaverService
        runBlocking {
            dream.preferencesDataStore.updateData {
                // Turns the screensaver on with a 2-second idle delay.
                ScreensaverPreference.startDelay.setter(ScreensaverPreference.enabled.setter(it, true), 2_000L)
            }
        }
        // Wait (in real time) until the new setting has restarted the timer.
        val end = System.currentTimeMillis() + 10_000
        do {
            looper.idle()
            Thread.sleep(10)
            assertTrue("timed out", System.currentTimeMillis() < end)
        } while (looper.nextScheduledTaskTime.toMillis() - SystemClock.uptimeMillis() !in 1..2_000)
        // At 1,999 ms the screensaver is still off; one more millisecond reaches the 2,000 ms
        // delay and turns it on.
        looper.idleFor(Duration.ofMillis(1_999))
        assertFalse(screensaver.active.value)
        looper.idleFor(Duration.ofMillis(1))
        assertTrue(screensaver.active.value)

        // A pulse ends the screensaver at once.
        screensaver.pulse()
        assertFalse(screensaver.active.value)
        // With the test as the keep-awake owner, 3,000 ms (past the 2,000 ms delay) pass without
        // starting it.
        screensaver.keepAwake(this, true)
        looper.idleFor(Duration.ofMillis(3_000))
        assertFalse(screensaver.active.value)
    }

    @Test
    fun dreamShowsTheSignedInUsersItems() {
        runBlocking {
            dream.serverRepository.authenticateByName(
                JellyfinServer(UUID.randomUUID(), "stand-in", stub.baseUrl, null),
                "admin",
                "admin",
            )
            dream.preferencesDataStore.updateData { ScreensaverPreference.itemTypes.setter(it, listOf("BoxSet")) }
        }
        // The system gives a dream its window when it binds; here an activity's window stands in for it.
        DreamService::class.java.getDeclaredField("mWindow").apply { isAccessible = true }
            .set(dream, Robolectric.buildActivity(Activity::class.java).setup().get().window)
        // Attached first, then started, in the order the system calls them.
        dream.onAttachedToWindow()
        dream.onDreamingStarted()
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Lantern Collection").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun dreamRestoresNoSessionWithAutomaticSignInOff() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Builds the SDK client directly through the app's modules, so a separate ServerRepository
        // over the on-disk wholphin.db can sign in as an earlier start would.
        val jellyfin =
            AppModule.jellyfin(
                AppModule.okHttpFactory(AppModule.okHttpClient()),
                context,
                AppModule.clientInfo(context),
                DeviceModule.deviceInfo(context),
            )
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "wholphin.db").build()
        runBlocking {
            // An earlier start of the app stored the session; this process has none.
            val prefs = dream.preferencesDataStore
            ServerRepository(context, jellyfin, db.serverDao(), jellyfin.createApi(), prefs, Dispatchers.IO)
                .authenticateByName(JellyfinServer(UUID.randomUUID(), "stand-in", stub.baseUrl, null), "admin", "admin")
            // Turns automatic sign-in off before the dream starts.
            dream.preferencesDataStore.updateData { it.copy { signInAutomatically = false } }
        }
        dream.onDreamingStarted()
        // Gives any session restore 3 s of real time while idling the main looper.
        val end = System.currentTimeMillis() + 3_000
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10)
            looper.idle()
        }
        // Nothing is current: with automatic sign-in off, the stored session is not restored.
        assertNull(dream.serverRepository.current.value)
        db.close()
    }
}
