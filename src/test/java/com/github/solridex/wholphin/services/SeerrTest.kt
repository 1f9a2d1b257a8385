/*
 * Wires the app's Seerr classes to an in-memory Room database, a Jellyfin ServerRepository and a
 * local SeerrStubServer loaded from seerr-data.json, then checks sign-in and requesting. Each test
 * calls signInJellyfin before it touches SeerrServerRepository. One test checks that a refused
 * password leaves both the stored servers and the current server empty. The other adds a server by
 * Jellyfin login and signs in again with switchUser. It then follows one unrequested movie from
 * discovery, through the request, to the requests list.
 */
package com.github.solridex.wholphin.services

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.data.model.SeerrAuthMethod
import com.github.solridex.wholphin.data.model.SeerrAvailability
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DatabaseModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.seerr.SeerrStubServer

/** Signs in to the stand-in Seerr server (stubs/server) and requests a title through the app's Seerr services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeerrTest {
    private val seerr = SeerrStubServer(0, File("stubs/server/seerr-data.json")).start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * allowMainThreadQueries lets the runBlocking test bodies call DAO methods directly on the
     * test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * This one OkHttpClient is shared by the Jellyfin factory, SeerrApi and SeerrServerRepository.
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
    private val repository = SeerrServerRepository(seerrApi, db.seerrServerDao(), serverRepository, okHttpClient)

    @After
    fun stop() = seerr.stop()

    /**
     * Stores a server and a user with a fixed token, then makes them current. Only the Seerr
     * server is started in this test, not one at the stored Jellyfin address.
     */
    private fun signInJellyfin() = runBlocking {
        val server = JellyfinServer(UUID.randomUUID(), "Home", "http://127.0.0.1:8096", "10.10.0")
        db.serverDao().addOrUpdateServer(server)
        serverRepository.changeUser(
            server,
            db.serverDao().addOrUpdateUser(
                JellyfinUser(id = UUID.randomUUID(), name = "guest", serverId = server.id, accessToken = "t"),
            ),
        )
    }

    @Test
    fun wrongPasswordIsRefusedAndNothingStored() = runBlocking {
        signInJellyfin()
        // runCatching turns the expected failure into a value the assertions can inspect. If
        // addServer succeeded instead, the null result would fail the cast to SeerrApiException.
        val wrong =
            runCatching {
                repository.addServer(seerr.baseUrl, SeerrAuthMethod.LOCAL, "local@seerr.local", "nope")
            }.exceptionOrNull()
        assertEquals(403, (wrong as SeerrApiException).code)
        // After the 403, both the server table and the current-server flow must still be empty.
        assertTrue(db.seerrServerDao().getServers().isEmpty())
        assertNull(repository.current.value)
    }

    @Test
    fun requestMakesTitlePending() = runBlocking {
        signInJellyfin()
        val service = SeerrService(seerrApi, repository, ImageUrlService(api))
        repository.addServer(seerr.baseUrl, SeerrAuthMethod.JELLYFIN, "guest", "guest")
        // Signing in again, as a user switch does, uses the stored login.
        repository.switchUser()
        assertNotNull(repository.current.value)
        // Picks the first discovered movie with no availability yet, so the request below visibly
        // changes it.
        val movie = service.discoverMovies().first { it.availability == null }

        // The returned item, a fresh discovery and the requests list must all show the one
        // request, matched by movie id.
        assertEquals(SeerrAvailability.PENDING, service.request(movie).availability)
        assertEquals(SeerrAvailability.PENDING, service.discoverMovies().single { it.id == movie.id }.availability)
        assertEquals(listOf(movie.id), service.requests().map { it.item.id })
    }
}
