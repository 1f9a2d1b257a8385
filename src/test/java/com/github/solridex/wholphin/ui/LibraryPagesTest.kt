/*
 * Runs CollectionFolderViewModel, CollectionFolderGrid and SuggestionsWorker against a
 * JellyfinStubServer loaded from jellyfin-library.json, with an in-memory Room database and the
 * app's preferences data store. signIn authenticates a user whose password equals the name, stores
 * the server and user, and makes them current, so view models built afterwards act for that user.
 * loaded drives the main looper until a view model reports LoadingState.Success, then returns item
 * names, which the tests compare as ordered lists. The tests cover sort and filter saved per
 * library and per user, the no-results text when a filter matches nothing, and suggestions the
 * worker writes into SuggestionsCache and SuggestionService reads back.
 */
package com.github.solridex.wholphin.ui

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.v2.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.filter.GenreFilter
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.DatePlayedService
import com.github.solridex.wholphin.services.DeviceProfileService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SuggestionService
import com.github.solridex.wholphin.services.SuggestionsCache
import com.github.solridex.wholphin.services.SuggestionsWorker
import com.github.solridex.wholphin.services.ThemeSongPlayer
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DatabaseModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import com.github.solridex.wholphin.ui.components.CollectionFolderGrid
import com.github.solridex.wholphin.ui.components.CollectionFolderViewModel
import com.github.solridex.wholphin.ui.components.ViewOptions
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.data.movieSortOptions
import com.github.solridex.wholphin.util.LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.api.client.extensions.systemApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.jellyfin.JellyfinStubServer
import stub.jellyfin.idOf
import java.io.File

/** Library grids and suggestions against the stand-in Jellyfin server, through the app's own view models and worker. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryPagesTest {
    /**
     * Not annotated as a rule itself. It runs inside the chain below, after the outer rule has
     * registered the activity.
     */
    private val compose = createComposeRule()

    // The compose rule starts a plain ComponentActivity, which the app's manifest does not declare.
    @get:Rule
    val rules: RuleChain =
        RuleChain
            .outerRule { base, _ ->
                val context = ApplicationProvider.getApplicationContext<Context>()
                shadowOf(context.packageManager).addActivityIfNotPresent(
                    ComponentName(context, ComponentActivity::class.java),
                )
                // Returning base unchanged means the registration happens when the chain is
                // applied, before the compose rule starts its activity.
                base
            }.around(compose)

    private val server = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    /**
     * One data store backs the repository, the view models' services and the worker alike.
     */
    private val dataStore = DatabaseModule.userPreferencesDataStore(context, AppPreferencesSerializer())
    private val jellyfin =
        AppModule.jellyfin(
            AppModule.okHttpFactory(AppModule.okHttpClient()),
            context,
            AppModule.clientInfo(context),
            DeviceModule.deviceInfo(context),
        )
    private val api = AppModule.apiClient(jellyfin)
    private val serverRepository = ServerRepository(context, jellyfin, db.serverDao(), api, dataStore, Dispatchers.IO)
    /**
     * The library's item id. It is passed to the view model as a string and used as the key when
     * reading cached suggestions.
     */
    private val movies = idOf("movies")

    @After
    fun stop() {
        server.stop()
        // The database is closed as well, since each test instance opens its own.
        db.close()
    }

    private fun signIn(name: String): JellyfinUser =
        runBlocking {
            // Sets this test's server address on the shared api before any request.
            api.update(baseUrl = server.baseUrl)
            val auth = api.userApi.authenticateUserByName(AuthenticateUserByName(name, name)).content
            val info = api.systemApi.getPublicSystemInfo().content
            // The stored server uses the id, name and version that the server reports about
            // itself.
            val jellyfinServer = JellyfinServer(info.id!!.toUUID(), info.serverName, server.baseUrl, info.version)
            db.serverDao().addOrUpdateServer(jellyfinServer)
            val user =
                db.serverDao().addOrUpdateUser(
                    JellyfinUser(
                        id = auth.user!!.id,
                        name = name,
                        serverId = jellyfinServer.id,
                        accessToken = auth.accessToken,
                    ),
                )
            // The returned user is the one now current, and its id later keys the suggestions
            // cache.
            serverRepository.changeUser(jellyfinServer, user).user
        }

    /**
     * Each call builds a new view model with its own services over the same database and data
     * store, so a later call reads what an earlier one saved.
     */
    private fun viewModel(filter: CollectionFolderFilter = CollectionFolderFilter()): CollectionFolderViewModel {
        val scope = CoroutineScope(Dispatchers.IO)
        val preferencesService = UserPreferencesService(serverRepository, dataStore)
        return CollectionFolderViewModel(
            SavedStateHandle(),
            api,
            context,
            serverRepository,
            db.libraryDisplayInfoDao(),
            FavoriteWatchManager(api, DatePlayedService(api, scope)),
            BackdropService(context, ImageUrlService(api), dataStore),
            NavigationManager(),
            ThemeSongPlayer(context, AppModule.okHttpClient(), api),
            preferencesService,
            MediaManagementService(context, api, serverRepository, preferencesService),
            MediaReportService(
                context,
                api,
                serverRepository,
                preferencesService,
                AppModule.clientInfo(context),
                DeviceModule.deviceInfo(context),
                DeviceProfileService(context),
                scope,
            ),
            movies.toString(),
            SortAndDirection(ItemSortBy.SORT_NAME, SortOrder.ASCENDING),
            true,
            filter,
            false,
            ViewOptions(),
        )
    }

    /** Runs the main looper until the grid has loaded, and gives its item names. */
    private fun loaded(viewModel: CollectionFolderViewModel): List<String?> {
        // Calls idle() to run everything queued on the main looper, then sleeps 10 ms to let IO
        // work progress, for up to 10 seconds in all.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // items holds nullable entries, so names are mapped with it?.name.
            if (viewModel.loading.value == LoadingState.Success) return viewModel.items.value!!.map { it?.name }
            Thread.sleep(10)
        }
        throw AssertionError("not loaded: ${viewModel.loading.value}")
    }

    @Test
    fun sortAndFilterAreSavedPerLibraryAndUser() {
        signIn("admin")
        val first = viewModel()
        // Sorted by sort name, leading articles are skipped, which places "The Lantern Keeper"
        // before "A Quiet Orbit".
        assertEquals(
            listOf("Breakfast at Noon", "The Lantern Keeper", "A Quiet Orbit", "Return of the Lantern"),
            loaded(first),
        )
        // Both calls save their choice. DATE_CREATED descending with only the Drama genre leaves
        // two titles, newest first.
        first.changeSort(SortAndDirection(ItemSortBy.DATE_CREATED, SortOrder.DESCENDING), save = true)
        first.toggleFilter(GenreFilter, idOf("genre:Drama"), save = true)
        assertEquals(listOf("Return of the Lantern", "The Lantern Keeper"), loaded(first))

        // The next visit restores both.
        val again = viewModel()
        // The constructor still passes SORT_NAME ascending, but the saved DATE_CREATED descending
        // sort and the Drama filter take effect.
        assertEquals(listOf("Return of the Lantern", "The Lantern Keeper"), loaded(again))
        assertEquals(SortAndDirection(ItemSortBy.DATE_CREATED, SortOrder.DESCENDING), again.sortAndDirection.value)
        // A change made before the saved choice is read neither loses the title nor overwrites the saved filter.
        val early = viewModel()
        early.changeSort(SortAndDirection(ItemSortBy.SORT_NAME, SortOrder.DESCENDING), save = true)
        loaded(early)
        // The title still becomes the library name after the early change.
        assertEquals("Movies", early.title.value)
        // A further view model still filters to Drama, so the early save did not drop the filter.
        // Its saved SORT_NAME descending order still puts Return (R) before Lantern Keeper (L).
        assertEquals(listOf("Return of the Lantern", "The Lantern Keeper"), loaded(viewModel()))

        // Another user keeps the library's defaults, and a genre page does not read the saved choice.
        signIn("guest")
        // The guest sees all four movies, unaffected by the admin's saved filter.
        assertEquals(4, loaded(viewModel()).size)
        // Back as admin, the saved Drama filter exists again, so the Comedy-only result below
        // shows that useSavedLibraryDisplayInfo = false is what keeps it out.
        signIn("admin")
        val genrePage =
            viewModel(
                CollectionFolderFilter(
                    filter = GetItemsFilter(genreIds = listOf(idOf("genre:Comedy"))),
                    useSavedLibraryDisplayInfo = false,
                ),
            )
        // Only the Comedy title remains, with no Drama filter added on top.
        assertEquals(listOf("Breakfast at Noon"), loaded(genrePage))
    }

    @Test
    fun emptyFilterResultShowsNoResults() {
        signIn("admin")
        // No movie in the library data is a favorite for this user, so loading ends in Success
        // with an empty list.
        val viewModel = viewModel(CollectionFolderFilter(filter = GetItemsFilter(favorite = true)))
        // The grid receives this view model directly. Its own filter argument is the plain
        // default, while the view model carries the favorite filter.
        compose.setContent {
            CollectionFolderGrid(
                preferences = UserPreferences(AppPreferences.getDefaultInstance()),
                itemId = movies,
                filter = CollectionFolderFilter(),
                recursive = true,
                onClickItem = null,
                itemSortOptions = movieSortOptions,
                sortForPosting = true,
                defaultViewOptions = ViewOptions(),
                viewModel = viewModel,
            )
        }
        // Runs what the view model posts to the main thread while waiting.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.loading.value == LoadingState.Success
        }
        // The empty result is rendered as the text "No results".
        compose.onNodeWithText("No results").assertExists()
    }

    @Test
    fun workerComputesSuggestionsIntoTheCache() {
        val user = signIn("admin")
        // Watched: a drama and mystery; the other drama is suggested, the comedy and the watched one are not.
        runBlocking { api.playStateApi.markPlayedItem(idOf("m1")) }
        // The worker writes into this instance and the assertions read from it. SuggestionService
        // below gets a separate SuggestionsCache over the same context.
        val cache = SuggestionsCache(context)
        val worker =
            TestListenableWorkerBuilder<SuggestionsWorker>(context)
                .setWorkerFactory(
                    object : WorkerFactory() {
                        override fun createWorker(
                            appContext: Context,
                            workerClassName: String,
                            workerParameters: WorkerParameters,
                        ): ListenableWorker =
                            SuggestionsWorker(appContext, workerParameters, serverRepository, dataStore, api, cache)
                    },
                ).build()
        // doWork is called directly, so its result is checked as a value rather than observed
        // through WorkManager.
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        // The cache is keyed by user id and library id: movies gets only m2, and shows gets an
        // empty list.
        assertEquals(listOf(idOf("m2")), cache.get(user.id, movies))
        assertEquals(listOf<Any>(), cache.get(user.id, idOf("shows")))

        // The test WorkManager must be initialized before getInstance, whose result
        // SuggestionService takes as a constructor argument.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val service =
            SuggestionService(api, serverRepository, SuggestionsCache(context), WorkManager.getInstance(context))
        // The service returns items, compared here by name: one title, matching the one id the
        // worker cached for movies.
        assertEquals(listOf("Return of the Lantern"), runBlocking { service.getSuggestions(movies) }.map { it?.name })
    }
}
