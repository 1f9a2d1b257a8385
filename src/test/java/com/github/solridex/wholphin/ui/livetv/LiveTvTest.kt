package com.github.solridex.wholphin.ui.livetv

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.v2.createComposeRule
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
import com.github.solridex.wholphin.ui.detail.livetv.DvrScheduleViewModel
import com.github.solridex.wholphin.ui.detail.livetv.GuideRow
import com.github.solridex.wholphin.ui.detail.livetv.LiveTvViewModel
import com.github.solridex.wholphin.ui.detail.livetv.TvGuideGrid
import com.github.solridex.wholphin.util.DataLoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.TimerInfoDto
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

    /** Runs the main looper until [get] gives a loaded value. */
    private fun <T> loaded(get: () -> DataLoadingState<T>?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            (get() as? DataLoadingState.Success)?.let { return it.data }
            Thread.sleep(10)
        }
        throw AssertionError("not loaded: ${get()}")
    }

    /** Waits for a reload after a change: the guide is replaced by a new loaded value. */
    private fun reloaded(guide: LiveTvViewModel, before: List<GuideRow>): List<GuideRow> {
        repeat(500) {
            val now = loaded { guide.guide.value }
            if (now !== before) return now
            Thread.sleep(10)
        }
        throw AssertionError("guide not reloaded")
    }

    @Test
    fun recordProgramAndSeriesThenCancelFromTheSchedule() {
        val guide = LiveTvViewModel(context, api, NavigationManager(), dataStore, serverRepository)
        // The guide loads when shown.
        var shown by mutableStateOf(true)
        compose.setContent { if (shown) TvGuideGrid(false, {}, viewModel = guide) }
        val rows = loaded { guide.guide.value }
        assertEquals(listOf("Stand-in News", "Stand-in Movies", "Stand-in Kids"), rows.map { it.channel.name })
        // A program ending as the window starts has no room in it.
        assertEquals(0, rows.sumOf { row -> row.programs.count { it.endDate!! <= guide.start } })
        val program = rows[1].programs.last()

        guide.change { record(program, false) }
        val marked = reloaded(guide, rows)
        val timerId = marked[1].programs.last().timerId
        assertNotNull(timerId)

        // A series recording schedules every later airing of a kids' series on its channel.
        val episode = marked[2].programs.last { it.isSeries == true }
        guide.change { record(episode, true) }
        val series = reloaded(guide, marked)
        assertNotNull(series[2].programs.last().seriesTimerId)

        val schedule = DvrScheduleViewModel(api, NavigationManager())
        val timers = loaded { schedule.timers.value }
        assertEquals(1, timers.count { it.seriesTimerId == null })
        val seriesCount = timers.count { it.seriesTimerId != null }
        assert(seriesCount > 1) { "series recording scheduled $seriesCount airings" }

        // Cancelling in the schedule removes that one recording; the guide no longer marks it.
        schedule.cancel(timers.first { it.id == timerId })
        var left: List<TimerInfoDto> = timers
        repeat(500) {
            if (left.size == timers.size) {
                Thread.sleep(10)
                left = loaded { schedule.timers.value }
            }
        }
        assertEquals(timers.size - 1, left.size)
        // Shown again (as when its tab is selected again), the guide loads the server's timers anew.
        compose.runOnIdle { shown = false }
        compose.runOnIdle { shown = true }
        compose.waitForIdle()
        assertEquals(null, reloaded(guide, series)[1].programs.last().timerId)
    }
}
