package com.github.solridex.wholphin.ui.preferences

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.WholphinDreamService
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import com.github.solridex.wholphin.ui.nav.NavDrawerItem
import com.github.solridex.wholphin.util.LoadingState
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.BaseItemKind
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.jellyfin.JellyfinStubServer

/** Unpinning, pinning and reordering drawer entries, as the drawer then reads them. */
@RunWith(RobolectricTestRunner::class)
class NavDrawerPreferencesViewModelTest {
    private val server = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val api = AppModule.jellyfin(AppModule.okHttpFactory(AppModule.okHttpClient()), context, AppModule.clientInfo(context), DeviceModule.deviceInfo(context)).createApi(server.baseUrl)

    @After
    fun stop() = server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun unpinPinAndReorder() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val repository = Robolectric.buildService(WholphinDreamService::class.java).create().get().serverRepository
        runBlocking {
            val auth = api.userApi.authenticateUserByName(AuthenticateUserByName("admin", "admin")).content
            api.update(accessToken = auth.accessToken)
            val stored = JellyfinServer(UUID.randomUUID(), "stand-in", server.baseUrl, null)
            repository.changeUser(stored, JellyfinUser(id = auth.user!!.id, name = "admin", serverId = stored.id, accessToken = auth.accessToken))
        }
        val vm = ViewModelProvider(activity)[NavDrawerPreferencesViewModel::class.java]
        waitFor { vm.loading.value == LoadingState.Success }
        fun ids() = vm.pins.value.map { it.item.id }
        val search = ids().indexOf(NavDrawerItem.Search.id)
        val playlist = vm.pins.value.indexOfFirst { (it.item as? NavDrawerItem.Library)?.item?.type == BaseItemKind.PLAYLIST }

        vm.setPinned(0, false)
        vm.setPinned(playlist, true)
        vm.move(MoveDirection.UP, search)
        vm.move(MoveDirection.UP, 0) // nothing above: unchanged
        val expected = vm.pins.value.filter { it.pinned }.map { it.item.id }
        assertEquals(ids()[search - 1], NavDrawerItem.Search.id)

        // The drawer shows what is pinned, in this order.
        waitFor { runBlocking { vm.navDrawerService.getDrawerItems().map { it.id } } == expected }
    }
}
