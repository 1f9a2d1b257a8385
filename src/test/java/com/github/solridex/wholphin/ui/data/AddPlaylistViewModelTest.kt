package com.github.solridex.wholphin.ui.data

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import com.github.solridex.wholphin.services.PlaylistCreator
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DatabaseModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import com.github.solridex.wholphin.ui.detail.PlaylistLoadingState
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.playlistsApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.MediaType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.jellyfin.JellyfinStubServer
import stub.jellyfin.idOf

/**
 * Adds items to an existing and to a new playlist on the stand-in Jellyfin server,
 * as the add-to-playlist dialog does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddPlaylistViewModelTest {
    private val server = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val jellyfin =
        AppModule.jellyfin(
            AppModule.okHttpFactory(AppModule.okHttpClient()),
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
    private val viewModel = AddPlaylistViewModel(context, PlaylistCreator(context, api, serverRepository))

    init {
        runBlocking {
            api.update(baseUrl = server.baseUrl)
            val auth by api.userApi.authenticateUserByName(AuthenticateUserByName("admin", "admin"))
            val stored = JellyfinServer(server.lib.serverId, server.lib.serverName, server.baseUrl, null)
            db.serverDao().addOrUpdateServer(stored)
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
    fun stop() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun playlists(): Map<String?, UUID> {
        viewModel.loadPlaylists(MediaType.VIDEO)
        waitFor { viewModel.playlistState.value is PlaylistLoadingState.Success }
        return (viewModel.playlistState.value as PlaylistLoadingState.Success).playlists.associate { it.name to it.id }
    }

    private fun itemsOf(playlistId: UUID) =
        runBlocking { api.playlistsApi.getPlaylistItems(playlistId).content.items.map { it.id } }

    @Test
    fun addsToAnExistingPlaylist() {
        val weekend = playlists().getValue("Weekend Watch")
        assertEquals(listOf("m3", "s1e1", "s1e2").map(::idOf), itemsOf(weekend))

        viewModel.addToPlaylist(weekend, idOf("m1"))
        waitFor { itemsOf(weekend).size == 4 }
        assertEquals(listOf("m3", "s1e1", "s1e2", "m1").map(::idOf), itemsOf(weekend))
    }

    @Test
    fun createsAPlaylistHoldingTheItem() {
        viewModel.createPlaylistAndAddItem("Road Trip", idOf("m2"))
        waitFor { "Road Trip" in playlists() }
        assertEquals(listOf(idOf("m2")), itemsOf(playlists().getValue("Road Trip")))
        assertEquals(setOf("Road Trip", "Weekend Watch"), playlists().keys)
    }
}
