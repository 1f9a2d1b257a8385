package com.github.solridex.wholphin

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.exception.InvalidStatusException
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.client.extensions.userViewsApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.CollectionType
import org.jellyfin.sdk.model.api.PlayMethod
import org.jellyfin.sdk.model.api.PlaybackOrder
import org.jellyfin.sdk.model.api.PlaybackProgressInfo
import org.jellyfin.sdk.model.api.RepeatMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.jellyfin.JellyfinStubServer
import java.io.File

/** Drives the stand-in Jellyfin server (stubs/server) through the app's own Jellyfin client. */
@RunWith(RobolectricTestRunner::class)
class JellyfinServerTest {
    private val server = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()

    @After
    fun stop() = server.stop()

    @Test
    fun signInBrowseAndReportProgress() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val factory = AppModule.okHttpFactory(AppModule.okHttpClient())
        val api = AppModule.jellyfin(factory, context, AppModule.clientInfo(context), DeviceModule.deviceInfo(context)).createApi(server.baseUrl)

        val wrong = runCatching { api.userApi.authenticateUserByName(AuthenticateUserByName("admin", "nope")) }.exceptionOrNull()
        assertEquals(401, (wrong as InvalidStatusException).status)
        val auth by api.userApi.authenticateUserByName(AuthenticateUserByName("admin", "admin"))
        api.update(accessToken = auth.accessToken)

        val views by api.userViewsApi.getUserViews()
        val movies = views.items.single { it.collectionType == CollectionType.MOVIES }
        val items by api.itemsApi.getItems(parentId = movies.id)
        assertEquals(4, items.totalRecordCount)
        val movie = items.items.first()

        api.playStateApi.reportPlaybackProgress(PlaybackProgressInfo(
            itemId = movie.id, positionTicks = 12_000_000_000, canSeek = true, isPaused = false, isMuted = false,
            playMethod = PlayMethod.DIRECT_PLAY, repeatMode = RepeatMode.REPEAT_NONE, playbackOrder = PlaybackOrder.DEFAULT,
        ))
        val again by api.itemsApi.getItems(ids = listOf(movie.id))
        val data = again.items.single().userData!!
        assertEquals(12_000_000_000, data.playbackPositionTicks)
        assertTrue(!data.played)
    }
}
