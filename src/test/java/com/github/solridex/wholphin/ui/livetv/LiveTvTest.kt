package com.github.solridex.wholphin.ui.livetv

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import com.github.solridex.wholphin.ui.detail.livetv.DvrSchedule
import com.github.solridex.wholphin.ui.detail.livetv.DvrScheduleViewModel
import com.github.solridex.wholphin.ui.detail.livetv.LiveTvViewModel
import com.github.solridex.wholphin.ui.detail.livetv.TvGuideGrid
import com.github.solridex.wholphin.ui.detail.livetv.timeRange
import com.github.solridex.wholphin.util.DataLoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.jellyfin.JellyfinStubServer
import java.io.File

/** The guide and the DVR schedule against the stand-in Jellyfin server, signed in as admin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveTvTest {
    private val compose = createComposeRule()

    // The compose rule starts a plain ComponentActivity, which the app's manifest does not declare.
    @get:Rule
    val rules: RuleChain =
        RuleChain
            .outerRule { base, _ ->
                val context = ApplicationProvider.getApplicationContext<Context>()
                shadowOf(context.packageManager)
                    .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
                base
            }.around(compose)

    private val server = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    private val dataStore = DataStoreFactory.create(AppPreferencesSerializer()) { context.dataStoreFile("test.pb") }
    private val jellyfin =
        AppModule.jellyfin(
            AppModule.okHttpFactory(AppModule.okHttpClient()),
            context,
            AppModule.clientInfo(context),
            DeviceModule.deviceInfo(context),
        )
    private val api = jellyfin.createApi()
    private val serverRepository = ServerRepository(context, jellyfin, db.serverDao(), api, dataStore, Dispatchers.IO)

    init {
        runBlocking {
            api.update(baseUrl = server.baseUrl)
            val auth by api.userApi.authenticateUserByName(AuthenticateUserByName("admin", "admin"))
            val stored = JellyfinServer(server.lib.serverId, server.lib.serverName, server.baseUrl, null)
            db.serverDao().addOrUpdateServer(stored)
            serverRepository.changeUser(
                stored,
                db.serverDao().addOrUpdateUser(
                    JellyfinUser(
                        id = auth.user!!.id,
                        name = "admin",
                        serverId = stored.id,
                        accessToken = auth.accessToken,
                    ),
                ),
            )
        }
    }

    @After
    fun stop() {
        server.stop()
        db.close()
    }

    /** Runs the main looper until [get] gives a loaded value other than [before], for at most 10 s of real time. */
    private fun <T> loaded(
        before: T? = null,
        get: () -> DataLoadingState<T>?,
    ): T {
        val deadline = System.nanoTime() + 10_000_000_000
        while (System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            (get() as? DataLoadingState.Success)?.data?.takeIf { it !== before }?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("not loaded anew: ${get()}")
    }

    @Test
    fun recordProgramAndSeriesThenCancelFromTheSchedule() {
        val guide = LiveTvViewModel(context, api, NavigationManager(), dataStore, serverRepository)
        val schedule = DvrScheduleViewModel(api, NavigationManager())
        // The tab shown, the guide (0) or the DVR schedule (1): each loads when shown.
        var tab by mutableIntStateOf(1)
        fun show(shown: Int) {
            compose.runOnIdle { tab = shown }
            compose.waitForIdle()
        }
        compose.setContent {
            if (tab == 0) {
                TvGuideGrid(false, {}, viewModel = guide)
            } else {
                DvrSchedule(gridFocusRequester = remember { FocusRequester() }, showHeader = true, viewModel = schedule)
            }
        }
        val none = loaded { schedule.timers.value }
        assertEquals(0, none.size)
        show(0)
        val rows = loaded { guide.guide.value }
        assertEquals(listOf("Stand-in News", "Stand-in Movies", "Stand-in Kids"), rows.map { it.channel.name })
        // A program ending as the window starts has no room in it.
        assertEquals(0, rows.sumOf { row -> row.programs.count { it.endDate!! <= guide.start } })
        val program = rows[1].programs.last()

        guide.change { record(program, false) }
        val marked = loaded(rows) { guide.guide.value }
        val timerId = marked[1].programs.last().timerId
        assertNotNull(timerId)

        // A series recording schedules every later airing of a kids' series on its channel.
        val episode = marked[2].programs.last { it.isSeries == true }
        guide.change { record(episode, true) }
        val series = loaded(marked) { guide.guide.value }
        assertNotNull(series[2].programs.last().seriesTimerId)

        // Shown again, the schedule loads the recordings made in the guide.
        show(1)
        val timers = loaded(none) { schedule.timers.value }
        assertEquals(1, timers.count { it.seriesTimerId == null })
        val seriesCount = timers.count { it.seriesTimerId != null }
        assert(seriesCount > 1) { "series recording scheduled $seriesCount airings" }

        // Cancelling in the schedule removes that one recording; the guide no longer marks it.
        schedule.cancel(timers.first { it.id == timerId })
        assertEquals(timers.size - 1, loaded(timers) { schedule.timers.value }.size)
        // Shown again (its tab selected again), the guide loads the server's timers anew.
        show(0)
        assertEquals(null, loaded(series) { guide.guide.value }[1].programs.last().timerId)
    }

    @Test
    fun leftGoesToTheProgramBeforeThenTheChannelThenOutOfTheGuide() {
        val guide = LiveTvViewModel(context, api, NavigationManager(), dataStore, serverRepository)
        compose.setContent {
            Row {
                // Where the navigation drawer is on a page.
                Box(Modifier.size(48.dp).focusable().testTag("drawer"))
                TvGuideGrid(false, {}, viewModel = guide)
            }
        }
        val news = loaded { guide.guide.value }[0].programs
        val (first, second) =
            news.take(2).map { compose.onNode(hasText(it.name!!) and hasText(timeRange(it.startDate, it.endDate)!!)) }
        val channel = compose.onNodeWithText("1 Stand-in News")
        // Scrolled to the second program, the first lies under the channel cards.
        second.requestFocus().performKeyInput { pressKey(Key.DirectionLeft) }
        first.assertIsFocused().performKeyInput { pressKey(Key.DirectionLeft) }
        channel.assertIsFocused()
        // From a channel card, with the guide scrolled, LEFT leaves the guide.
        second.requestFocus()
        channel.requestFocus().performKeyInput { pressKey(Key.DirectionLeft) }
        compose.onNodeWithTag("drawer").assertIsFocused()
    }
}
