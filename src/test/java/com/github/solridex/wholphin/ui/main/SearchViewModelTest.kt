/*
 * Drives SearchViewModel against a running JellyfinStubServer and SeerrStubServer, loaded from
 * JSON files, with a real Jellyfin API client, an in-memory Room database and the app's
 * repositories and services wired by hand. The init block signs in as admin and stores the server
 * and user through ServerRepository before any test body runs. Each test starts a search or feeds
 * voice input, then polls the view model's StateFlows while idling Robolectric's main looper,
 * since results arrive from coroutines. JUnit builds a new instance per test, so every test gets
 * fresh servers, database and view model, and both servers are stopped afterwards.
 */
package com.github.solridex.wholphin.ui.main

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.data.model.SeerrAuthMethod
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrApi
import com.github.solridex.wholphin.services.SeerrServerRepository
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DatabaseModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.VoiceInputManager
import com.github.solridex.wholphin.ui.components.VoiceInputState
import com.github.solridex.wholphin.ui.nav.Destination
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.BaseItemKind
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer
import stub.jellyfin.JellyfinStubServer
import stub.seerr.SeerrStubServer

/** Searches the stand-in Jellyfin server, and the stand-in Seerr server once one is set, as the search page does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchViewModelTest {
    private val server = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()
    private val seerr = SeerrStubServer(0, File("stubs/server/seerr-data.json")).start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the DAO calls in init and inside runBlocking run on the test
     * thread, which Room would otherwise reject as main-thread queries.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * One OkHttpClient is shared by the Jellyfin client factory, SeerrApi and
     * SeerrServerRepository.
     */
    private val okHttpClient = AppModule.okHttpClient()
    private val jellyfin =
        AppModule.jellyfin(
            AppModule.okHttpFactory(okHttpClient),
            context,
            AppModule.clientInfo(context),
            DeviceModule.deviceInfo(context),
        )
    private val api = AppModule.apiClient(jellyfin)
    private val serverRepository =
        ServerRepository(
            context,
            jellyfin,
            db.serverDao(),
            api,
            DatabaseModule.userPreferencesDataStore(context, AppPreferencesSerializer()),
            Dispatchers.IO,
        )
    private val seerrApi = SeerrApi(okHttpClient)
    /**
     * The in-memory database starts with no Seerr server row, so seerrResults stays NoQuery until
     * the test calls addServer.
     */
    private val seerrRepository = SeerrServerRepository(seerrApi, db.seerrServerDao(), serverRepository, okHttpClient)
    private val navigation = NavigationManager()
    private val viewModel =
        SearchViewModel(
            api,
            navigation,
            SeerrService(seerrApi, seerrRepository, ImageUrlService(api)),
            VoiceInputManager(context),
        )

    /**
     * Runs in the constructor and blocks until done: the base URL is set before
     * authenticateUserByName, and the server row is stored before the user row that carries its
     * id.
     */
    init {
        runBlocking {
            api.update(baseUrl = server.baseUrl)
            // The by delegate reads the response content; its access token is stored with the user
            // passed to changeUser.
            val auth by api.userApi.authenticateUserByName(AuthenticateUserByName("admin", "admin"))
            val stored = JellyfinServer(server.lib.serverId, server.lib.serverName, server.baseUrl, null)
            db.serverDao().addOrUpdateServer(stored)
            // The user id comes from the stub library's own user list, so it matches the id the
            // server knows admin by.
            val admin = server.lib.users.first { it.name == "admin" }
            serverRepository.changeUser(
                stored,
                db.serverDao().addOrUpdateUser(
                    JellyfinUser(id = admin.id, name = "admin", serverId = stored.id, accessToken = auth.accessToken),
                ),
            )
        }
    }

    @After
    fun stop() {
        server.stop()
        seerr.stop()
    }

    /**
     * Starts a search and blocks until results leaves Searching; the caller gets whatever state it
     * settled on, such as NoQuery or Success.
     */
    private fun search(query: String): SearchResult {
        viewModel.search(query)
        return await()
    }

    /**
     * Idles the main looper each pass so coroutines dispatched there run, and sleeps 20 ms for
     * work on IO threads; fails after 10 s of wall time. If results is not Searching on entry, it
     * returns the current value at once.
     */
    private fun await(): SearchResult {
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.results.value == SearchResult.Searching) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.results.value
    }

    /**
     * The cast makes any non-Success result throw and fail the test; names keep server order
     * within each type, e.g. two movies and a box set give {MOVIE=[a, b], BOX_SET=[c]}.
     */
    private fun names(result: SearchResult) = (result as SearchResult.Success).items.groupBy({ it.type }, { it.name })

    @Test
    fun findsItemsAndPeopleThenSeerrTitlesOnceSet() {
        val found = names(search("quill"))
        // The lower-case "quill" matches only the person "Ada Quill", so people come back with
        // items and matching ignores case.
        assertEquals(mapOf(BaseItemKind.PERSON to listOf("Ada Quill")), found)
        assertEquals(SearchResult.NoQuery, viewModel.seerrResults.value)

        // Adds the Seerr server with local credentials; from the next search on, SeerrService also
        // queries it.
        runBlocking { seerrRepository.addServer(seerr.baseUrl, SeerrAuthMethod.LOCAL, "local@seerr.local", "local") }
        val lantern = names(search("Lantern"))
        assertEquals(listOf("The Lantern Keeper", "Return of the Lantern"), lantern[BaseItemKind.MOVIE])
        assertEquals(listOf("Lantern Collection"), lantern[BaseItemKind.BOX_SET])
        // The Seerr search runs beside the library's and may end after it.
        val end = System.currentTimeMillis() + 10_000
        // Unlike await, this loop does not fail on timeout; a timeout shows up as the cast below
        // throwing.
        while (viewModel.seerrResults.value !is SearchResult.SuccessSeerr && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(
            listOf("The Lantern Keeper", "Return of the Lantern"),
            (viewModel.seerrResults.value as SearchResult.SuccessSeerr).items.map { it.title },
        )

        // navigation.current is read right after this call with no waiting, so the destination has
        // to be pushed synchronously.
        viewModel.navigateTo(
            (viewModel.results.value as SearchResult.Success).items.first { it.name == "Lantern Collection" },
        )
        assertEquals(BaseItemKind.BOX_SET, (navigation.current as Destination.MediaItem).type)
    }

    @Test
    fun noMatchIsAnEmptyResultAndAnEmptyQuerySearchesNothing() {
        // A query with no match gives Success with no items, so names returns an empty map rather
        // than failing on a NoQuery cast.
        assertEquals(emptyMap<BaseItemKind, List<String?>>(), names(search("zebra")))
        // Cleared while the search for "harbour" runs: the cancelled search leaves no result of its own.
        viewModel.search("harbour")
        // A query of only spaces yields NoQuery straight away, as an empty one would.
        assertEquals(SearchResult.NoQuery, search("  "))
        // Polls for 1 s and stops early if results changes; the assert below then catches any late
        // result from the cancelled "harbour" search.
        val end = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < end && viewModel.results.value == SearchResult.NoQuery) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(SearchResult.NoQuery, viewModel.results.value)
    }

    @Test
    fun spokenTextBecomesTheQuery() {
        viewModel.startVoiceInput()
        // The shadow delivers ERROR_NO_MATCH to the listener VoiceInputManager registered, which
        // maps it to the voice_error_no_match string.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertEquals(VoiceInputState.Error(R.string.voice_error_no_match), viewModel.voiceState.value)

        viewModel.startVoiceInput()
        // The shadow is looked up again so the results reach the recognizer this second start
        // uses.
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnResults(
            Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("harbour")) },
        )
        // The query is set as soon as results are delivered; the search that follows is then
        // awaited.
        assertEquals("harbour", viewModel.query.value)
        val found = names(await())
        assertEquals(listOf("Harbour Lights"), found[BaseItemKind.SERIES])
        assertEquals(listOf("Harbour Master"), found[BaseItemKind.EPISODE])
    }
}
