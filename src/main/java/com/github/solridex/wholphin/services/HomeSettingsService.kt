/*
 * Resolves the home page: which rows to show and what each row holds. loadSettings reads the row
 * list saved for the current server and user from a JSON file under the app's files directory, or
 * builds defaults, and saveSettings writes it back. fetchDataForRow turns one HomeRowConfig into
 * items through LatestNextUpService, SuggestionService or the Jellyfin APIs directly, then applies
 * the image the view options pick. Row titles come from title, which names parent libraries
 * through nameOf. Without a current server and user, loading gives an empty page and saving does
 * nothing.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.HomeRowConfig
import com.github.solridex.wholphin.data.model.HomeRowViewOptions
import com.github.solridex.wholphin.preferences.HomePagePreferences
import com.github.solridex.wholphin.util.HomeRowLoadingState
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.genresApi
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemFilter
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.UserDto

/**
 * The rows of the home page: which rows the user set up (kept per server and user in a JSON file)
 * and their items from the server.
 */
@Singleton
class HomeSettingsService
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val userPreferencesService: UserPreferencesService,
        private val navDrawerService: NavDrawerService,
        private val latestNextUpService: LatestNextUpService,
        private val imageUrlService: ImageUrlService,
        private val suggestionService: SuggestionService,
    ) {
        // The layout on disk. version lets loadSettings refuse files from a newer app, and
        // viewOptions has a default so files saved without it still decode.
        @Serializable
        private data class SavedHomeSettings(
            val version: Int,
            val rows: List<HomeRowConfig>,
            val viewOptions: HomeRowViewOptions = HomeRowViewOptions(),
        )

        // HomeRowConfig.Favorite has a property named "type", the default discriminator.
        private val saveLock = Mutex()

        // ignoreUnknownKeys lets a file with fields this class lacks still decode instead of
        // throwing.
        private val json = Json {
            ignoreUnknownKeys = true
            classDiscriminator = "kind"
        }

        // One file per server and user pair, for example home_settings/<serverId>_<userId>.json.
        // Null when there is no current server, which both loading and saving treat as nothing to
        // do.
        private fun settingsFile(): File? =
            serverRepository.current.value?.let {
                File(context.filesDir, "home_settings/${it.server.id}_${it.user.id}.json")
            }

        // Callers fetch this and pass it to loadSettings and fetchDataForRow, which read the
        // user's id and library display settings from it.
        suspend fun fetchUserDto(): UserDto = api.userApi.getCurrentUser().content

        /**
         * The saved rows, or else continue watching, next up and the newest items of each library
         * the user did not leave out of "latest". Saved settings of a newer version than
         * [VERSION] throw [UnsupportedHomeSettingsVersionException].
         */
        suspend fun loadSettings(
            userDto: UserDto,
            libraries: List<BaseItem>,
        ): HomePageResolvedSettings {
            // With no current server, returns an empty page rather than the defaults.
            val file = settingsFile() ?: return HomePageResolvedSettings.EMPTY
            // Read on the IO dispatcher; a missing file gives null and leads to the defaults
            // below.
            val text = withContext(Dispatchers.IO) { if (file.exists()) file.readText() else null }
            val saved =
                if (text != null) {
                    // Only the version key is read first, so a newer layout is rejected before a
                    // full decode could fail on it. A file without a version key is rejected the
                    // same way.
                    val version = json.parseToJsonElement(text).jsonObject["version"]?.jsonPrimitive?.int
                    // With VERSION 1, a file saying 2 throws, while any value up to 1 goes on to
                    // full decoding.
                    if (version == null || version > VERSION) {
                        throw UnsupportedHomeSettingsVersionException(version, VERSION)
                    }
                    json.decodeFromString<SavedHomeSettings>(text)
                } else {
                    // The defaults leave out libraries the user excluded from latest on the
                    // server, as well as box sets, playlists and live TV. For example, a Movies
                    // and a Shows library yield continue watching, next up, recently added in
                    // Movies and recently added in Shows. The defaults are not written here; a
                    // file appears only after saveSettings.
                    val excluded = userDto.configuration?.latestItemsExcludes.orEmpty()
                    SavedHomeSettings(
                        VERSION,
                        listOf(HomeRowConfig.ContinueWatching, HomeRowConfig.NextUp) +
                            libraries
                                .filter { it.data.collectionType !in NO_LATEST && it.id !in excluded }
                                .map { HomeRowConfig.RecentlyAdded(it.id) },
                    )
                }
            // Each row's id is its position in the list. Titles are resolved here, which may call
            // the server for a parent that is not among libraries.
            return HomePageResolvedSettings(
                saved.rows.mapIndexed { index, config ->
                    HomeRowConfigDisplay(index, title(config, libraries), config)
                },
                saved.viewOptions,
            )
        }

        suspend fun saveSettings(
            rows: List<HomeRowConfig>,
            viewOptions: HomeRowViewOptions = HomeRowViewOptions(),
        ) {
            // With no current server, nothing is written.
            val file = settingsFile() ?: return
            // One save at a time, written whole then renamed, so a reader never sees a partial file.
            saveLock.withLock {
                withContext(Dispatchers.IO) {
                    // Creates the home_settings directory on the first save.
                    file.parentFile?.mkdirs()
                    val temp = File(file.path + ".tmp")
                    // Always stamped with the current VERSION, whatever the file held before.
                    temp.writeText(json.encodeToString(SavedHomeSettings(VERSION, rows, viewOptions)))
                    temp.renameTo(file)
                }
            }
        }

        /**
         * The items of one row, at most [itemsPerRow], with the images [viewOptions] choose; with
         * [itemsOnly], rows of a parent or of favourites leave folders out.
         */
        suspend fun fetchDataForRow(
            rowConfig: HomeRowConfig,
            scope: CoroutineScope,
            prefs: HomePagePreferences,
            userDto: UserDto,
            libraries: List<BaseItem>,
            itemsPerRow: Int,
            itemsOnly: Boolean,
            viewOptions: HomeRowViewOptions = HomeRowViewOptions(),
        ): HomeRowLoadingState {
            // The user's id scopes every query below to that user's items and played state.
            val userId = userDto.id
            val items =
                when (rowConfig) {
                    // When the rows are combined, next up is fetched concurrently in the caller's
                    // scope while resume is fetched here. buildCombined then merges them, and the
                    // result is cut to itemsPerRow because each source alone may already fill the
                    // row.
                    HomeRowConfig.ContinueWatching ->
                        if (prefs.combineContinueNext) {
                            val nextUp =
                                scope.async {
                                    latestNextUpService.getNextUp(
                                        userId,
                                        itemsPerRow,
                                        prefs.enableRewatchingNextUp,
                                        prefs.maxDaysNextUp,
                                    )
                                }
                            val resume = latestNextUpService.getResume(userId, itemsPerRow)
                            latestNextUpService.buildCombined(resume, nextUp.await()).take(itemsPerRow)
                        } else {
                            latestNextUpService.getResume(userId, itemsPerRow)
                        }

                    // Shown in continue watching when the settings combine them.
                    HomeRowConfig.NextUp ->
                        if (prefs.combineContinueNext) {
                            emptyList()
                        } else {
                            latestNextUpService.getNextUp(
                                userId,
                                itemsPerRow,
                                prefs.enableRewatchingNextUp,
                                prefs.maxDaysNextUp,
                            )
                        }

                    is HomeRowConfig.RecentlyAdded ->
                        latestNextUpService.getLatest(
                            userId,
                            rowConfig.parentId,
                            itemsPerRow,
                            userDto.configuration?.hidePlayedInLatest == true,
                        )

                    is HomeRowConfig.Favorite ->
                        api.itemsApi
                            .getItems(
                                userId = userId,
                                isFavorite = true,
                                includeItemTypes = listOf(rowConfig.type),
                                recursive = true,
                                sortBy = listOf(ItemSortBy.SORT_NAME),
                                filters = if (itemsOnly) listOf(ItemFilter.IS_NOT_FOLDER) else null,
                                limit = itemsPerRow,
                                fields = LatestNextUpService.FIELDS,
                            ).content.items
                            .map { BaseItem.from(it, api) }

                    is HomeRowConfig.ByParent ->
                        api.itemsApi
                            .getItems(
                                userId = userId,
                                parentId = rowConfig.parentId,
                                recursive = rowConfig.recursive,
                                sortBy = listOf(ItemSortBy.SORT_NAME),
                                filters = if (itemsOnly) listOf(ItemFilter.IS_NOT_FOLDER) else null,
                                limit = itemsPerRow,
                                fields = LatestNextUpService.FIELDS,
                            ).content.items
                            .map { BaseItem.from(it, api) }

                    is HomeRowConfig.Genres ->
                        api.genresApi
                            .getGenres(parentId = rowConfig.parentId, userId = userId, limit = itemsPerRow)
                            .content.items
                            .map { BaseItem.from(it, api) }

                    is HomeRowConfig.Decade ->
                        api.itemsApi
                            .getItems(
                                userId = userId,
                                parentId = rowConfig.parentId,
                                recursive = true,
                                includeItemTypes = kindsOf(rowConfig.parentId, libraries),
                                years = (rowConfig.decade until rowConfig.decade + 10).toList(),
                                sortBy = listOf(ItemSortBy.PRODUCTION_YEAR, ItemSortBy.SORT_NAME),
                                limit = itemsPerRow,
                                fields = LatestNextUpService.FIELDS,
                            ).content.items
                            .map { BaseItem.from(it, api) }

                    is HomeRowConfig.RecentlyReleased ->
                        api.itemsApi
                            .getItems(
                                userId = userId,
                                parentId = rowConfig.parentId,
                                recursive = true,
                                includeItemTypes = kindsOf(rowConfig.parentId, libraries),
                                sortBy = listOf(ItemSortBy.PREMIERE_DATE),
                                sortOrder = listOf(SortOrder.DESCENDING),
                                limit = itemsPerRow,
                                fields = LatestNextUpService.FIELDS,
                            ).content.items
                            .map { BaseItem.from(it, api) }

                    is HomeRowConfig.Suggestions ->
                        suggestionService.getSuggestions(rowConfig.parentId).take(itemsPerRow)
                }
            // The title is resolved again on each fetch. Null entries stay null, and the other
            // items get the image the view options choose.
            return HomeRowLoadingState.Success(
                title(rowConfig, libraries),
                items.map { it?.let { withImage(it, viewOptions) } },
            )
        }

        // Built-in rows use fixed strings, and the other rows name their parent through nameOf.
        // For example, a Decade row for 1990 over a library named Movies gives "1990s - Movies".
        // Favorite rows use a localized kind name when KIND_NAMES has one, else the kind's serial
        // name.
        internal suspend fun title(
            config: HomeRowConfig,
            libraries: List<BaseItem>,
        ): String =
            when (config) {
                HomeRowConfig.ContinueWatching -> context.getString(R.string.continue_watching)
                HomeRowConfig.NextUp -> context.getString(R.string.next_up)
                is HomeRowConfig.RecentlyAdded ->
                    context.getString(R.string.recently_added_in, nameOf(config.parentId, libraries))
                is HomeRowConfig.Favorite ->
                    context.getString(
                        R.string.favorite_items,
                        KIND_NAMES[config.type]?.let(context::getString) ?: config.type.serialName,
                    )
                is HomeRowConfig.ByParent -> nameOf(config.parentId, libraries)
                is HomeRowConfig.Genres -> context.getString(R.string.genres_in, nameOf(config.parentId, libraries))
                is HomeRowConfig.Decade -> "${config.decade}s - ${nameOf(config.parentId, libraries)}"
                is HomeRowConfig.RecentlyReleased ->
                    context.getString(R.string.recently_released_in, nameOf(config.parentId, libraries))
                is HomeRowConfig.Suggestions ->
                    context.getString(R.string.suggestions_for, nameOf(config.parentId, libraries))
            }

        /** The kinds of item a library's rows show: its movies or series, else any. */
        internal fun kindsOf(
            libraryId: UUID,
            libraries: List<BaseItem>,
        ): List<BaseItemKind>? =
            when (libraries.firstOrNull { it.id == libraryId }?.data?.collectionType) {
                // Null means no type filter, so Decade and RecentlyReleased rows over other
                // libraries, or over a parent not among libraries, ask for every item kind under
                // the parent.
                CollectionType.MOVIES -> listOf(BaseItemKind.MOVIE)
                CollectionType.TVSHOWS -> listOf(BaseItemKind.SERIES)
                else -> null
            }

        /** The item with the image [viewOptions] choose, where it has one; else as it came. */
        private fun withImage(
            item: BaseItem,
            viewOptions: HomeRowViewOptions,
        ): BaseItem {
            val data = item.data
            // Series art is used only when useSeries is on and the item has both a series id and a
            // series tag of the chosen type. For example, an episode with THUMB chosen and no
            // series thumb falls back to its own thumb URL.
            val seriesTag =
                if (viewOptions.imageType == ImageType.THUMB) data.seriesThumbImageTag else data.seriesPrimaryImageTag
            val url =
                if (viewOptions.useSeries && data.seriesId != null && seriesTag != null) {
                    imageUrlService.getItemImageUrl(data.seriesId!!, viewOptions.imageType, seriesTag)
                } else {
                    imageUrlService.getItemImageUrl(item, viewOptions.imageType)
                }
            // A null URL keeps the item's existing imageUrl instead of clearing it.
            return if (url != null) item.copy(imageUrl = url) else item
        }

        // Looks in the loaded libraries first and asks the server only about other ids; an item
        // with no name gives an empty string.
        private suspend fun nameOf(
            id: UUID,
            libraries: List<BaseItem>,
        ): String = (libraries.firstOrNull { it.id == id }?.name ?: api.userLibraryApi.getItem(id).content.name) ?: ""

        companion object {
            /**
             * Written into every save, and the highest version loadSettings accepts. Builds with a
             * lower value refuse files stamped higher.
             */
            const val VERSION = 1

            /**
             * Collection types left out of the default recently-added rows.
             */
            private val NO_LATEST = setOf(CollectionType.BOXSETS, CollectionType.PLAYLISTS, CollectionType.LIVETV)

            /**
             * Maps item kinds to string resources for favourite row titles; kinds not listed fall
             * back to their serial name.
             */
            private val KIND_NAMES =
                mapOf(
                    BaseItemKind.MOVIE to R.string.movies,
                    BaseItemKind.SERIES to R.string.tv_shows,
                    BaseItemKind.EPISODE to R.string.episodes,
                    BaseItemKind.BOX_SET to R.string.collections,
                    BaseItemKind.PLAYLIST to R.string.playlists,
                    BaseItemKind.PERSON to R.string.people,
                    BaseItemKind.PHOTO to R.string.photos,
                    BaseItemKind.VIDEO to R.string.videos,
                )
        }
    }
