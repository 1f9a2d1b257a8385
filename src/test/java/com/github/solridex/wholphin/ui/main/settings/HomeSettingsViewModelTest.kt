/*
 * Tests HomeSettingsViewModel as the app builds it, through ViewModelProvider on a real
 * MainActivity rather than by hand. A WholphinDreamService is created only to reach its
 * serverRepository, which is signed in as admin on a JellyfinStubServer before the view model is
 * requested. The single test adds favourite, genre and decade rows, moves and deletes rows, and
 * reloads settings through homeSettingsService to check what was stored. Rows and their previews
 * load asynchronously, so each step is followed by waitFor, which polls while idling the main
 * looper.
 */
package com.github.solridex.wholphin.ui.main.settings

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.WholphinDreamService
import com.github.solridex.wholphin.data.model.HomeRowConfig
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import com.github.solridex.wholphin.ui.preferences.MoveDirection
import com.github.solridex.wholphin.util.HomeRowLoadingState
import com.github.solridex.wholphin.util.LoadingState
import java.io.File
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.BaseItemKind
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.jellyfin.JellyfinStubServer

/** Adding, moving and deleting home rows, stored where the home page reads them. */
@RunWith(RobolectricTestRunner::class)
class HomeSettingsViewModelTest {
    private val server = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A separate client bound to the server's base URL, used only to authenticate admin before the
     * app's repository is switched over.
     */
    private val api =
        AppModule
            .jellyfin(
                AppModule.okHttpFactory(AppModule.okHttpClient()),
                context,
                AppModule.clientInfo(context),
                DeviceModule.deviceInfo(context),
            ).createApi(server.baseUrl)

    @After
    fun stop() = server.stop()

    /**
     * Throws IllegalStateException through check once 10 s of wall time pass without the condition
     * holding.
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
    fun addMoveDeleteRows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val repository = Robolectric.buildService(WholphinDreamService::class.java).create().get().serverRepository
        runBlocking {
            val auth = api.userApi.authenticateUserByName(AuthenticateUserByName("admin", "admin")).content
            api.update(accessToken = auth.accessToken)
            // The server row gets a fresh random id each run; only baseUrl and the user's token
            // tie it to the running server.
            val stored = JellyfinServer(UUID.randomUUID(), "stand-in", server.baseUrl, null)
            repository.changeUser(
                stored,
                JellyfinUser(id = auth.user!!.id, name = "admin", serverId = stored.id, accessToken = auth.accessToken),
            )
        }
        // Requested only after changeUser has returned, so the view model starts with admin signed
        // in.
        val vm = ViewModelProvider(activity)[HomeSettingsViewModel::class.java]
        fun configs() = vm.state.value.rows.map { it.config }
        // rowData holds one preview per row, so equal sizes plus Success mean every row's preview
        // has arrived.
        fun settled() =
            vm.state.value.let { it.loadingState == LoadingState.Success && it.rowData.size == it.rows.size }
        waitFor(::settled)
        val before = configs()
        // ContinueWatching comes first, which is why deleteRow(0) later removes exactly it and
        // expected drops the first config.
        assertTrue(before.first() == HomeRowConfig.ContinueWatching)
        val library = vm.state.value.libraries.first()

        vm.addFavoriteRow(BaseItemKind.MOVIE)
        waitFor { configs().size == before.size + 1 && settled() }
        // single() requires exactly one genre choice for the library and throws otherwise.
        vm.addConfigRow(runBlocking { vm.libraryRowChoices(LibraryRowType.Genre, library) }.single())
        waitFor { configs().size == before.size + 2 && settled() }
        assertEquals(
            listOf(HomeRowConfig.Favorite(BaseItemKind.MOVIE), HomeRowConfig.Genres(library.id)),
            configs().takeLast(2),
        )
        // The genre row previews the library's genres.
        val genres = vm.state.value.rowData.last() as HomeRowLoadingState.Success
        assertTrue(genres.items.isNotEmpty() && genres.items.all { it?.type == BaseItemKind.GENRE })
        // One decade row per decade the library has movies from; each previews that decade's movies.
        val decades = runBlocking { vm.libraryRowChoices(LibraryRowType.Decade, library) }
        // Decade choices come newest first; decades[1] is the 2010 row.
        assertEquals(listOf(2020, 2010, 2000), decades.map { (it.config as HomeRowConfig.Decade).decade })
        vm.addConfigRow(decades[1])
        waitFor { configs().size == before.size + 3 && settled() }
        val years =
            (vm.state.value.rowData.last() as HomeRowLoadingState.Success).items.map { it?.data?.productionYear }
        // The 2010 row previews that library's two movies from the decade, in the order 2015 then
        // 2019.
        assertEquals(listOf(2015, 2019), years)

        // Rows are before + [Favorite, Genres, Decade 2010]; index size-2 is Genres, which moves
        // above Favorite, giving before + [Genres, Favorite, Decade 2010].
        vm.moveRow(MoveDirection.UP, configs().size - 2)
        vm.moveRow(MoveDirection.UP, 0) // no row above: unchanged
        // Removes ContinueWatching, shifting every index down by one.
        vm.deleteRow(0)
        val expected =
            before.drop(1) +
                listOf(HomeRowConfig.Genres(library.id), HomeRowConfig.Favorite(BaseItemKind.MOVIE), decades[1].config)
        assertEquals(expected, configs())
        // The preview object moved with its row, so the Genres row now at expected.size - 3 still
        // holds the same data.
        assertEquals(genres, vm.state.value.rowData[expected.size - 3])

        // Stored where the home page loads them from.
        waitFor {
            runBlocking {
                val service = vm.homeSettingsService
                service.loadSettings(service.fetchUserDto(), vm.state.value.libraries).rows.map { it.config } ==
                    expected
            }
        }

        // A row moved while its preview loads still gets it.
        vm.addConfigRow(decades[0])
        vm.moveRow(MoveDirection.UP, configs().size - 1)
        waitFor(::settled)
    }
}
