/*
 * Signs admin in to a JellyfinStubServer through the serverRepository of a built
 * WholphinDreamService, then edits the drawer through NavDrawerPreferencesViewModel by unpinning,
 * pinning and moving entries. The expected drawer is taken from the view model's own pins after
 * the edits. The test passes only when the drawer service returns exactly those pinned ids, in
 * that order.
 */
package com.github.solridex.wholphin.ui.preferences

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.WholphinDreamService
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.ui.nav.NavDrawerItem
import com.github.solridex.wholphin.util.LoadingState
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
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
    /**
     * Port 0 lets the stub take a free port, which baseUrl then carries. The server starts when
     * the test instance is built, and stop() shuts it down after the test.
     */
    private val server = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()

    @After
    fun stop() = server.stop()

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper between checks so that work
     * the view model posts to the main thread can run. Once the deadline passes, check throws
     * IllegalStateException("timed out").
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
    fun unpinPinAndReorder() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The service is built only to reach its repository. Authenticating through it makes admin
        // the current user that the view model reads.
        val repository = Robolectric.buildService(WholphinDreamService::class.java).create().get().serverRepository
        runBlocking {
            repository.authenticateByName(
                JellyfinServer(UUID.randomUUID(), "stand-in", server.baseUrl, null),
                "admin",
                "admin",
            )
        }
        val vm = ViewModelProvider(activity)[NavDrawerPreferencesViewModel::class.java]
        waitFor { vm.loading.value == LoadingState.Success }
        // This is a local function, so each call rereads pins after the latest edit.
        fun ids() = vm.pins.value.map { it.item.id }
        val search = ids().indexOf(NavDrawerItem.Search.id)
        // indexOfFirst gives -1 if no Library entry has type PLAYLIST.
        val playlist =
            vm.pins.value.indexOfFirst { (it.item as? NavDrawerItem.Library)?.item?.type == BaseItemKind.PLAYLIST }

        vm.setPinned(0, false)
        vm.setPinned(playlist, true)
        // Moving Search up swaps it with the entry above, so it ends at search - 1, as asserted
        // below.
        vm.move(MoveDirection.UP, search)
        vm.move(MoveDirection.UP, 0) // nothing above: unchanged
        // Taken after all edits, this keeps only the pinned entries, in list order.
        val expected = vm.pins.value.filter { it.pinned }.map { it.item.id }
        assertEquals(NavDrawerItem.Search.id, ids()[search - 1])

        // The drawer shows what is pinned, in this order.
        waitFor { runBlocking { vm.navDrawerService.getDrawerItems().map { it.id } } == expected }
    }
}
