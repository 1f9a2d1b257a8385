/*
 * Runs TvProviderWorker against a JellyfinStubServer and a StubTvProvider registered under
 * TvContract.AUTHORITY. It then reads the channel, preview-program and watch-next rows back
 * through the ContentResolver. runWorker builds the worker through a custom WorkerFactory, so it
 * gets this test's repository, data store, ApiClient and LatestNextUpService, and calls doWork
 * directly. The single test signs in, sets play state through the Jellyfin API and runs the
 * worker. It repeats this after more progress and again after signOut, checking that the channel
 * and watch-next row are reused and updated, and that sign-out clears the programs.
 */
package com.github.solridex.wholphin.services.tvprovider

import android.app.Application
import android.content.Context
import android.media.tv.TvContract
import android.net.Uri
import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import com.github.solridex.wholphin.services.DatePlayedService
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.LatestNextUpService
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.model.api.PlayMethod
import org.jellyfin.sdk.model.api.PlaybackOrder
import org.jellyfin.sdk.model.api.PlaybackProgressInfo
import org.jellyfin.sdk.model.api.RepeatMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.jellyfin.JellyfinStubServer
import stub.jellyfin.idOf
import stub.tvprovider.StubTvProvider

/** The home-screen worker's rows, read back through the stand-in TV provider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TvProviderWorkerTest {
    private val stub = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val jellyfin =
        AppModule.jellyfin(
            AppModule.okHttpFactory(AppModule.okHttpClient()),
            context,
            AppModule.clientInfo(context),
            DeviceModule.deviceInfo(context),
        )
    private val api = jellyfin.createApi()
    private val dao = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build().serverDao()
    private val dataStore =
        DataStoreFactory.create(AppPreferencesSerializer()) { File(context.filesDir, "${UUID.randomUUID()}.pb") }
    private val repository = ServerRepository(context, jellyfin, dao, api, dataStore, Dispatchers.IO)
    /**
     * Built on the same api that the repository signs in with, so its requests carry the signed-in
     * user's token.
     */
    private val latestNextUp = LatestNextUpService(context, api, DatePlayedService(api, CoroutineScope(Dispatchers.IO)))

    init {
        // Registered as the instance is built, before any worker run, so TvContract queries and
        // writes go to StubTvProvider.
        Robolectric.setupContentProvider(StubTvProvider::class.java, TvContract.AUTHORITY)
    }

    @After
    fun stop() = stub.stop()

    private fun runWorker() =
        runBlocking {
            // The default factory would construct the worker with only a context and
            // WorkerParameters. This factory supplies the extra constructor arguments.
            TestListenableWorkerBuilder<TvProviderWorker>(context)
                .setWorkerFactory(
                    object : WorkerFactory() {
                        override fun createWorker(
                            appContext: Context,
                            workerClassName: String,
                            workerParameters: WorkerParameters,
                        ): ListenableWorker =
                            TvProviderWorker(
                                appContext,
                                workerParameters,
                                repository,
                                dataStore,
                                api,
                                latestNextUp,
                                ImageUrlService(api),
                            )
                    },
                ).build()
                .doWork()
        }

    /** Row id, item id and last position of each row under [uri]. */
    private fun rows(uri: Uri) =
        context.contentResolver
            .query(uri, arrayOf("_id", "internal_provider_id", "last_playback_position_millis"), null, null, "_id")!!
            .use { c ->
                buildList {
                    // Columns are read by position in the projection: 0 is _id, 1 the item UUID
                    // stored as internal_provider_id, 2 the position in ms. Sorting by _id gives a
                    // stable order for list comparisons.
                    while (c.moveToNext()) add(Triple(c.getLong(0), UUID.fromString(c.getString(1)), c.getLong(2)))
                }
            }

    private fun channels() =
        context.contentResolver.query(TvContract.Channels.CONTENT_URI, arrayOf("_id"), null, null, null)!!.use { c ->
            buildList { while (c.moveToNext()) add(c.getLong(0)) }
        }

    /**
     * Jellyfin positions are in ticks of 100 ns, 10,000 per millisecond, so 60_000 ms is sent as
     * 600,000,000 ticks.
     */
    private suspend fun progress(item: UUID, ms: Long) =
        api.playStateApi.reportPlaybackProgress(
            PlaybackProgressInfo(
                itemId = item,
                positionTicks = ms * 10_000,
                canSeek = true,
                isPaused = false,
                isMuted = false,
                playMethod = PlayMethod.DIRECT_PLAY,
                repeatMode = RepeatMode.REPEAT_NONE,
                playbackOrder = PlaybackOrder.DEFAULT,
            ),
        )

    @Test
    fun publishesUpdatesAndRemovesOnSignOut() {
        runBlocking {
            // Setup for both row kinds. Played s1e1 makes s1e2 the expected preview program, and
            // 60 s of progress makes m1 the watch-next row.
            repository.authenticateByName(JellyfinServer(UUID.randomUUID(), null, stub.baseUrl, null), "admin", "admin")
            api.playStateApi.markPlayedItem(idOf("s1e1"))
            progress(idOf("m1"), 60_000)
        }
        runWorker()
        // single() checks that the worker created exactly one channel.
        val channel = channels().single()
        val programs = TvContract.buildPreviewProgramsUriForChannel(channel)
        assertEquals(listOf(idOf("s1e2")), rows(programs).map { it.second })
        val watchNext = rows(TvContract.WatchNextPrograms.CONTENT_URI).single()
        // The watch-next row stores m1's id together with the reported position in ms.
        assertEquals(idOf("m1") to 60_000L, watchNext.second to watchNext.third)

        runBlocking {
            // Marking s1e2 played moves next-up to s1e3, and new progress moves m1 to 90 s.
            api.playStateApi.markPlayedItem(idOf("s1e2"))
            progress(idOf("m1"), 90_000)
        }
        runWorker()
        // A second run keeps the same single channel instead of adding another.
        assertEquals(listOf(channel), channels())
        assertEquals(listOf(idOf("s1e3")), rows(programs).map { it.second })
        // The same row, updated.
        assertEquals(
            listOf(Triple(watchNext.first, idOf("m1"), 90_000L)),
            rows(TvContract.WatchNextPrograms.CONTENT_URI),
        )

        runBlocking { repository.signOut() }
        runWorker()
        // + joins the two lists, so one comparison checks that both preview programs and
        // watch-next rows are gone.
        assertEquals(emptyList<Any>(), rows(programs) + rows(TvContract.WatchNextPrograms.CONTENT_URI))
    }
}
