package com.github.solridex.wholphin.services

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.OutboundWebSocketMessage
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

/** A change made on the server by another client reaches the app through the server's web socket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerEventListenerTest {
    private val stub = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val jellyfin =
        AppModule.jellyfin(AppModule.okHttpFactory(AppModule.okHttpClient()), context, AppModule.clientInfo(context), DeviceModule.deviceInfo(context))
    private val api = jellyfin.createApi()
    private val dao = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().serverDao()
    private val dataStore = DataStoreFactory.create(AppPreferencesSerializer()) { File(context.filesDir, "${UUID.randomUUID()}.pb") }
    private val repository = ServerRepository(context, jellyfin, dao, api, dataStore, Dispatchers.IO)

    @After
    fun stop() = stub.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun itemPlayedByAnotherClientReachesTheApp() {
        val events = mutableListOf<OutboundWebSocketMessage>()
        val items = mutableListOf<BaseItem>()
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { ServerEventListener.events.collect { events += it } }
        collector.launch { ServerEventListener.changedItems.collect { items += it } }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ServerEventListener(activity, api, repository)
        runBlocking { repository.authenticateByName(JellyfinServer(UUID.randomUUID(), null, stub.baseUrl, null), "admin", "admin") }
        waitFor { stub.socket.sessions.isNotEmpty() }

        runBlocking {
            val other = jellyfin.createApi(stub.baseUrl)
            other.update(accessToken = other.userApi.authenticateUserByName(AuthenticateUserByName("admin", "admin")).content.accessToken)
            other.playStateApi.markPlayedItem(idOf("m2"))
        }
        waitFor { items.isNotEmpty() }
        val change = events.filterIsInstance<UserDataChangedMessage>().single().data!!
        assertEquals(listOf(idOf("m2")), change.userDataList.map { it.itemId })
        assertEquals(listOf(idOf("m2") to true), items.map { it.id to it.played })
    }
}
