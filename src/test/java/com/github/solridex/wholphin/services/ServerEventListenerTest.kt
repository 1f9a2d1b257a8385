/*
 * Starts a JellyfinStubServer from jellyfin-library.json and connects the app's
 * ServerEventListener to it. A second ApiClient then acts against the same server, and the tests
 * check what the app receives over the web socket. listen() builds the listener on a Robolectric
 * activity, signs in as admin through ServerRepository and waits until the server holds a socket
 * session; every other-client action comes after that wait. The tests collect from the shared
 * flows ServerEventListener.events and changedItems. They check that a played mark becomes a
 * UserDataChangedMessage and a changed item, that a failed item lookup does not stop later events,
 * and that a pause command stops a PlaybackViewModel's player.
 */
package com.github.solridex.wholphin.services

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.datastore.core.DataStoreFactory
import androidx.media3.common.C
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ItemPlaybackRepository
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.playback.PlaybackViewModel
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.api.client.extensions.sessionApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.OutboundWebSocketMessage
import org.jellyfin.sdk.model.api.PlaystateCommand
import org.jellyfin.sdk.model.api.UserDataChangedMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.jellyfin.JellyfinStubServer
import stub.jellyfin.idOf

/** Changes and commands from another client reach the app through the server's web socket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerEventListenerTest {
    private val stub = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val jellyfin =
        AppModule.jellyfin(
            AppModule.okHttpFactory(AppModule.okHttpClient()),
            context,
            AppModule.clientInfo(context),
            DeviceModule.deviceInfo(context),
        )
    /**
     * Created with no base URL; otherClient builds its own client with stub.baseUrl.
     */
    private val api = jellyfin.createApi()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * DataStore allows only one active instance per file in a process, so each test instance uses
     * a new random file name.
     */
    private val dataStore =
        DataStoreFactory.create(AppPreferencesSerializer()) { File(context.filesDir, "${UUID.randomUUID()}.pb") }
    private val repository = ServerRepository(context, jellyfin, db.serverDao(), api, dataStore, Dispatchers.IO)

    @After
    fun stop() = stub.stop()

    /**
     * Polls condition, sleeping 5 ms and then advancing the main looper by 50 ms so work posted to
     * it runs. It fails with "timed out" once 20 seconds of wall-clock time have passed.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Signs the app in as admin, with the activity's listener connected to the server. */
    private fun listen() {
        // The listener instance is not kept. Its effect shows only through the server's socket
        // sessions and the shared flows.
        ServerEventListener(Robolectric.buildActivity(ComponentActivity::class.java).setup().get(), api, repository)
        runBlocking {
            repository.authenticateByName(JellyfinServer(UUID.randomUUID(), null, stub.baseUrl, null), "admin", "admin")
        }
        // Waits for the server to register the app's socket, so that a change made afterwards has
        // a connected session to reach.
        waitFor { stub.socket.sessions.isNotEmpty() }
    }

    /**
     * A separate client with its own admin token, so its actions come from a session other than
     * the app's.
     */
    private fun otherClient(): ApiClient =
        runBlocking {
            jellyfin.createApi(stub.baseUrl).apply {
                update(
                    accessToken =
                        userApi.authenticateUserByName(AuthenticateUserByName("admin", "admin")).content.accessToken,
                )
            }
        }

    @Test
    fun itemPlayedByAnotherClientReachesTheApp() {
        val events = mutableListOf<OutboundWebSocketMessage>()
        val items = mutableListOf<BaseItem>()
        // With Dispatchers.Unconfined, collection starts at once in the launching thread and later
        // resumes on whichever thread emits. Both collectors start before listen(), so no early
        // event is missed.
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { ServerEventListener.events.collect { events += it } }
        collector.launch { ServerEventListener.changedItems.collect { items += it } }
        listen()

        runBlocking { otherClient().playStateApi.markPlayedItem(idOf("m2")) }
        waitFor { items.isNotEmpty() }
        // single() also checks that exactly one UserDataChangedMessage arrived for the one played
        // mark.
        val change = events.filterIsInstance<UserDataChangedMessage>().single().data!!
        assertEquals(listOf(idOf("m2")), change.userDataList.map { it.itemId })
        // The looked-up item must arrive with played set to true, matching the other client's
        // mark.
        assertEquals(listOf(idOf("m2") to true), items.map { it.id to it.played })
    }

    @Test
    fun failedLookupOfChangedItemsKeepsListening() {
        val events = mutableListOf<OutboundWebSocketMessage>()
        CoroutineScope(Dispatchers.Unconfined).launch { ServerEventListener.events.collect { events += it } }
        listen()
        // The app's token is no longer valid, so looking up the changed items fails.
        runBlocking { api.sessionApi.reportSessionEnded() }

        // Two marks in a row: the test passes only if the second UserDataChangedMessage still
        // arrives after the lookup for the first has failed.
        val other = otherClient()
        runBlocking { other.playStateApi.markPlayedItem(idOf("m2")) }
        runBlocking { other.playStateApi.markPlayedItem(idOf("m1")) }
        // The wait itself is the assertion; if the listener stopped after the failure, it ends in
        // "timed out".
        waitFor { events.filterIsInstance<UserDataChangedMessage>().size == 2 }
    }

    @Test
    fun pauseFromAnotherClientPausesThePlayer() {
        // listen() runs first, so the app's session exists before playback starts and getSessions
        // below can find it.
        listen()
        val streams = StreamChoiceService(repository, db.playbackLanguageChoiceDao())
        val preferences = UserPreferencesService(repository, dataStore)
        val scope = CoroutineScope(Dispatchers.IO)
        val vm =
            PlaybackViewModel(
                context,
                api,
                NavigationManager(),
                PlaylistCreator(context, api, repository),
                db.itemPlaybackDao(),
                repository,
                ItemPlaybackRepository(repository, db.itemPlaybackDao(), db.playbackLanguageChoiceDao(), streams),
                PlayerFactory(context, dataStore),
                DatePlayedService(api, scope),
                DeviceModule.deviceInfo(context),
                DeviceProfileService(context),
                RefreshRateService(context),
                streams,
                preferences,
                ImageUrlService(api),
                ScreensaverService(context, scope, api, preferences, ImageUrlService(api)),
                Destination.Playback(idOf("m1"), 0),
            )
        vm.player.trackSelectionParameters =
            vm.player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build()
        // The pause check below is meaningful only once the player has actually started playing.
        waitFor { vm.player.isPlaying }

        runBlocking {
            val other = otherClient()
            // single() requires the server to list exactly one session. The pause is sent to that
            // session's id and must reach vm.player through the app's listener.
            other.sessionApi.sendPlaystateCommand(
                other.sessionApi.getSessions().content.single().id!!,
                PlaystateCommand.PAUSE,
            )
        }
        waitFor { !vm.player.isPlaying }
        vm.release()
    }
}
