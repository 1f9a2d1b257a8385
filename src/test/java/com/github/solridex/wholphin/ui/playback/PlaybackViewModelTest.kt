/*
 * Plays items from a JellyfinStubServer through a hand-built PlaybackViewModel with an in-memory
 * Room database, a file-backed preferences DataStore and the app's services, signed in as admin in
 * init. Each test builds a view model with play, waits with ready until the player is playing,
 * then advances Robolectric's clock with pump or waits for background work with settle, and checks
 * the player or the user data the server stored for admin. Preferences written to dataStore before
 * play choose the player backend, intro skipping or refresh-rate switching. After each test the
 * newest view model is released and the server stopped.
 */
package com.github.solridex.wholphin.ui.playback

import android.app.Application
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Looper
import android.view.Display
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ItemPlaybackRepository
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import com.github.solridex.wholphin.preferences.MpvOptions
import com.github.solridex.wholphin.preferences.PlayerBackend
import com.github.solridex.wholphin.preferences.SkipSegmentBehavior
import com.github.solridex.wholphin.preferences.copy
import com.github.solridex.wholphin.services.DatePlayedService
import com.github.solridex.wholphin.services.DeviceProfileService
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.PlayerFactory
import com.github.solridex.wholphin.services.PlaylistCreator
import com.github.solridex.wholphin.services.RefreshRateService
import com.github.solridex.wholphin.services.ScreensaverService
import com.github.solridex.wholphin.services.StreamChoiceService
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.mpv.MpvPlayer
import com.github.solridex.wholphin.util.mpv.mpvConfFile
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.MediaSegmentType
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplayManager
import stub.jellyfin.JellyfinStubServer
import stub.jellyfin.idOf

/** Plays items of the stand-in Jellyfin server with ExoPlayer, signed in as admin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackViewModelTest {
    private val server = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The same DataStore backs ServerRepository, PlayerFactory and UserPreferencesService, so a
     * preference a test writes is seen by every view model play builds afterwards.
     */
    private val dataStore = DataStoreFactory.create(AppPreferencesSerializer()) { context.dataStoreFile("test.pb") }
    private val jellyfin =
        AppModule.jellyfin(
            AppModule.okHttpFactory(AppModule.okHttpClient()),
            context,
            AppModule.clientInfo(context),
            DeviceModule.deviceInfo(context),
        )
    /**
     * Created without a base URL; init sets it with update before signing in.
     */
    private val api = jellyfin.createApi()
    private val serverRepository = ServerRepository(context, jellyfin, db.serverDao(), api, dataStore, Dispatchers.IO)
    private val admin = server.lib.users.first { it.name == "admin" }
    /**
     * Set by play to the newest view model, so stop releases it even when an assertion fails.
     */
    private var viewModel: PlaybackViewModel? = null

    init {
        runBlocking {
            api.update(baseUrl = server.baseUrl)
            val auth by api.userApi.authenticateUserByName(AuthenticateUserByName("admin", "admin"))
            val stored = JellyfinServer(server.lib.serverId, server.lib.serverName, server.baseUrl, null)
            db.serverDao().addOrUpdateServer(stored)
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
        viewModel?.release()
        server.stop()
    }

    /**
     * Builds new services on each call but shares api, serverRepository, db and dataStore, so
     * server data and preferences carry over between calls within a test.
     */
    private fun play(destination: Destination): PlaybackViewModel {
        val streams = StreamChoiceService(serverRepository, db.playbackLanguageChoiceDao())
        val preferences = UserPreferencesService(serverRepository, dataStore)
        val scope = CoroutineScope(Dispatchers.IO)
        return PlaybackViewModel(
            context,
            api,
            NavigationManager(),
            PlaylistCreator(context, api, serverRepository),
            db.itemPlaybackDao(),
            serverRepository,
            ItemPlaybackRepository(serverRepository, db.itemPlaybackDao(), db.playbackLanguageChoiceDao(), streams),
            PlayerFactory(context, dataStore),
            DatePlayedService(api, scope),
            DeviceModule.deviceInfo(context),
            DeviceProfileService(context),
            RefreshRateService(context),
            streams,
            preferences,
            ImageUrlService(api),
            ScreensaverService(context, scope, api, preferences, ImageUrlService(api)),
            destination,
        ).also {
            viewModel = it
            // The audio clock keeps to real time, and pump() runs Robolectric's ten times faster: play without sound.
            it.player.trackSelectionParameters =
                it.player.trackSelectionParameters.buildUpon().setTrackTypeDisabled(C.TRACK_TYPE_AUDIO, true).build()
        }
    }

    /** Lets [ms] of (Robolectric) time pass; with [done], until it holds, for at most [ms] of real time. */
    private fun pump(
        ms: Long,
        done: (() -> Boolean)? = null,
    ) {
        // With no condition the loop counts Robolectric uptime, so pump(200) moves the clock 50 ms
        // a pass for four passes; with a condition it counts wall time and stops early once the
        // condition holds.
        val clock: () -> Long = if (done == null) android.os.SystemClock::uptimeMillis else System::currentTimeMillis
        val end = clock() + ms
        // A null done never yields true, so only the clock ends the loop.
        while (done?.invoke() != true && clock() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** Waits up to 10 s of real time for [done], the app's work on other threads; no (Robolectric) time passes. */
    private fun settle(done: () -> Boolean) {
        // idle() runs only tasks already due, so background results are picked up without moving
        // the clock.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Needs both STATE_READY and isPlaying, waiting up to 20 s of wall time.
     */
    private fun ready(vm: PlaybackViewModel) =
        pump(20_000) { vm.player.playbackState == Player.STATE_READY && vm.player.isPlaying }

    /**
     * Reads the user data the stub server holds for admin on the item idOf(key).
     */
    private fun stored(key: String) = server.lib.data(admin.id, idOf(key))

    @Test
    fun startsAtTheResumePosition() {
        // 12 000 000 000 ticks at 10 000 ticks per ms is the 1 200 000 ms the assert below
        // expects.
        server.lib.setData(admin.id, idOf("m1")) { it.copy(playbackPositionTicks = 12_000_000_000) }
        // Fetched after setData, so the item's user data carries the resume position into
        // BaseItem.
        val item = runBlocking { api.userLibraryApi.getItem(idOf("m1")).content }
        val vm = play(Destination.Playback(BaseItem(item)))
        ready(vm)
        // The upper bound allows up to one second of play before the check.
        assertTrue(vm.player.currentPosition in 1_200_000L..1_201_000L)
    }

    @Test
    fun progressAndStopReachTheServer() {
        // Starts at 2 400 000 ms; the target of 24 090 000 000 ticks is 2 409 000 ms, nine seconds
        // later, so a progress report sent during play has to reach the server.
        val vm = play(Destination.Playback(idOf("m2"), 2_400_000))
        ready(vm)
        pump(20_000) { stored("m2").playbackPositionTicks >= 24_090_000_000 }
        assertTrue(stored("m2").playbackPositionTicks >= 24_090_000_000)
        vm.player.seekTo(6_000_000)
        // Gives the seek 200 ms of Robolectric time before release sends the stop report.
        pump(200)
        vm.release()
        // The stop report is sent off the main thread, so wall time is waited without moving the
        // clock.
        settle { stored("m2").played }
        assertTrue(stored("m2").played)
    }

    @Test
    fun introIsOfferedOrSkippedAsSet() {
        // Starts at 61 000 ms of s1e1, where the intro segment is expected to be current.
        val vm = play(Destination.Playback(idOf("s1e1"), 61_000))
        ready(vm)
        pump(10_000) { vm.currentSegment.value != null }
        assertEquals(MediaSegmentType.INTRO, vm.currentSegment.value?.type)
        vm.release()

        // AUTO_SKIP is stored before the second view model is built, so its preferences include
        // it.
        runBlocking {
            dataStore.updateData {
                it.copy {
                    playbackPreferences = playbackPreferences.copy { skipIntros = SkipSegmentBehavior.AUTO_SKIP }
                }
            }
        }
        val skipping = play(Destination.Playback(idOf("s1e1"), 61_000))
        ready(skipping)
        // Skipped at the first check while playing; else two seconds played in the intro.
        pump(10_000) { skipping.player.currentPosition >= 63_000 }
        // The wait ends once position passes 63 000 ms; the assert then requires it to be past 120
        // 000 ms.
        assertTrue(skipping.player.currentPosition > 120_000)
    }

    @Test
    fun nextEpisodeIsOfferedAndPlaysAfterTheCountdown() {
        // Starts at 2 697 000 ms, near the end of s1e1, so the next-up offer and the end of the
        // item come within the waits below.
        val vm = play(Destination.Playback(idOf("s1e1"), 2_697_000))
        ready(vm)
        settle { vm.nextUp.value != null }
        pump(10_000) { vm.showNextUp.value }
        assertEquals(idOf("s1e2"), vm.nextUp.value?.id)
        // Reaching the end of s1e1 makes the server mark it played.
        pump(10_000) { stored("s1e1").played }
        assertTrue(stored("s1e1").played)
        // The countdown gets up to 16 s of wall time to switch the current item to s1e2.
        pump(16_000) { vm.currentItem.value?.id == idOf("s1e2") }
        ready(vm)
        // The player's mediaId is the item id as a string, parsed back to a UUID to compare.
        assertEquals(idOf("s1e2"), vm.player.currentMediaItem?.mediaId?.let(java.util.UUID::fromString))
    }

    @Test
    fun downloadedSubtitleIsListedAndChosen() {
        val vm = play(Destination.Playback(idOf("m4"), 0))
        ready(vm)
        vm.searchForSubtitles()
        settle { vm.subtitleSearch.value is SubtitleSearch.Success }
        vm.downloadSubtitles((vm.subtitleSearch.value as SubtitleSearch.Success).options.first())
        // A null subtitleIndex counts as -1, so the wait lasts until some subtitle stream is
        // selected.
        pump(10_000) { (vm.currentItemPlayback.value?.subtitleIndex ?: -1) >= 0 }
        // The chosen index has to equal the index of the item's only subtitle stream, the one just
        // downloaded.
        assertEquals(
            vm.currentItemPlayback.value?.subtitleIndex,
            vm.currentMedia.value?.subtitleStreams?.singleOrNull()?.index,
        )
    }

    @Test
    fun mpvPlaysAndReportsProgress() {
        // PlayerBackend.MPV is stored before play, so PlayerFactory builds an MpvPlayer, as the
        // assert below checks.
        runBlocking {
            dataStore.updateData {
                it.copy { playbackPreferences = playbackPreferences.copy { playerBackend = PlayerBackend.MPV } }
            }
        }
        val vm = play(Destination.Playback(idOf("m2"), 2_400_000))
        ready(vm)
        pump(20_000) { stored("m2").playbackPositionTicks >= 24_090_000_000 }
        assertTrue(vm.player is MpvPlayer && stored("m2").playbackPositionTicks >= 24_090_000_000)
        // Released, the player ends mpv: the next one starts at normal speed, not at this one's.
        vm.player.setPlaybackSpeed(2f)
        vm.release()
        // Built directly with default options and the app's mpv config file; it is released
        // straight after the check.
        val next = MpvPlayer(MpvOptions.getDefaultInstance(), mpvConfFile(context))
        assertEquals(1f, next.playbackParameters.speed)
        next.release()
    }

    @Test
    fun aFilmAsksTheDisplayForTheModeOfItsFrameRate() {
        runBlocking {
            dataStore.updateData {
                it.copy { playbackPreferences = playbackPreferences.copy { refreshRateSwitching = true } }
            }
        }
        // The display's current mode; the film mode copies its size with a new id at 24 Hz, and
        // both are set as the supported modes.
        val now = context.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY).mode
        val film = Display.Mode(now.modeId + 1, now.physicalWidth, now.physicalHeight, 24f)
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, now, film)
        // The stand-in's files are sound only: the item tells of a 23.976 fps picture.
        val item = runBlocking { api.userLibraryApi.getItem(idOf("m1")).content }
        val source = item.mediaSources!!.first()
        // Appended to the first media source so the view model sees a 23.976 fps video stream, for
        // which the 24 Hz mode is expected to be chosen.
        val video =
            MediaStream(
                type = MediaStreamType.VIDEO,
                index = 9,
                realFrameRate = 23.976f,
                isInterlaced = false,
                isDefault = true,
                isForced = false,
                isHearingImpaired = false,
                isExternal = false,
                isTextSubtitleStream = false,
                supportsExternalStream = false,
            )
        val vm =
            play(
                Destination.Playback(
                    BaseItem(
                        item.copy(
                            mediaSources = listOf(source.copy(mediaStreams = source.mediaStreams.orEmpty() + video)),
                        ),
                    ),
                ),
            )
        ready(vm)
        // The service asked for the film mode's id.
        assertEquals(film.modeId, vm.refreshRateService.displayModeId.value)
    }
}
