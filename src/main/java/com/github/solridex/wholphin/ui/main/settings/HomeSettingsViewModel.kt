/*
 * Backs the customise-home screen and keeps HomePageSettingsState as the one copy the page draws.
 * At start it loads the user, the libraries and the saved home rows. Each add, move, delete or
 * preset first updates the state, then saves the row configs and view options through
 * HomeSettingsService. Adds and presets also fetch every row's preview again, sharing one
 * four-permit semaphore. A finished fetch is written only if the rows are still the ones it
 * started from; otherwise it runs again, so rowData stays in step with rows.
 */
package com.github.solridex.wholphin.ui.main.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.HomeRowConfig
import com.github.solridex.wholphin.data.model.HomeRowViewOptions
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.HomeRowConfigDisplay
import com.github.solridex.wholphin.services.HomeSettingsService
import com.github.solridex.wholphin.services.NavDrawerService
import com.github.solridex.wholphin.services.SeerrServerRepository
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.preferences.MoveDirection
import com.github.solridex.wholphin.util.HomeRowLoadingState
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.filterApi
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.UserDto
import timber.log.Timber

/**
 * UI state of the customise-home screen: the rows in order, a preview of each row's items (same
 * order), the user's libraries and how the cards are drawn.
 */
data class HomePageSettingsState(
    val loadingState: LoadingState = LoadingState.Pending,
    val rows: List<HomeRowConfigDisplay> = emptyList(),
    val libraries: List<BaseItem> = emptyList(),
    val rowData: List<HomeRowLoadingState> = emptyList(),
    val viewOptions: HomeRowViewOptions = HomeRowViewOptions(),
)

/** The looks that "Display presets" applies to every row. */
enum class DisplayPreset(
    val title: Int,
    val viewOptions: HomeRowViewOptions,
) {
    /**
     * The page marks a preset as selected only when its options equal the state's, so any change
     * to height, titles, image type or useSeries leaves none selected.
     */
    Default(R.string.display_preset_default, HomeRowViewOptions()),
    Compact(R.string.display_preset_compact, HomeRowViewOptions(height = 100, showTitles = false)),
    SeriesThumbnails(
        R.string.display_preset_series_thumb,
        HomeRowViewOptions(height = 120, imageType = ImageType.THUMB, useSeries = true),
    ),
    EpisodeThumbnails(
        R.string.display_preset_episode_thumbnails,
        HomeRowViewOptions(height = 120, imageType = ImageType.THUMB),
    ),
}

@HiltViewModel
class HomeSettingsViewModel
    @Inject
    constructor(
        val context: Context,
        private val api: ApiClient,
        val homeSettingsService: HomeSettingsService,
        private val serverRepository: ServerRepository,
        private val userPreferencesService: UserPreferencesService,
        private val navDrawerService: NavDrawerService,
        private val backdropService: BackdropService,
        private val seerrServerRepository: SeerrServerRepository,
        private val preferencesDataStore: DataStore<AppPreferences>,
        private val ioScope: CoroutineScope,
    ) : ViewModel() {
        // The state is mutable only inside this class; the page reads it through state.
        private val _state = MutableStateFlow(HomePageSettingsState())
        val state: StateFlow<HomePageSettingsState> = _state

        // This is the id for the next added row. It starts at the number of loaded rows, so with 5
        // loaded rows the first row added gets id 5. It is never lowered when a row is deleted.
        var idCounter = 0
        // Stays null until the init load succeeds. While it is null, fetchRowData saves but
        // fetches no previews.
        private var userDto: UserDto? = null

        // The insertion order sets the order of the page's favourites list and makes MOVIE its
        // first entry.
        val favoriteOptions: Map<BaseItemKind, Int> =
            mapOf(
                BaseItemKind.MOVIE to R.string.movies,
                BaseItemKind.SERIES to R.string.tv_shows,
                BaseItemKind.EPISODE to R.string.episodes,
                BaseItemKind.BOX_SET to R.string.collections,
                BaseItemKind.PLAYLIST to R.string.playlists,
                BaseItemKind.PERSON to R.string.people,
            )

        init {
            // Runs once per view model: it loads everything and then fetches the previews.
            viewModelScope.launch {
                updateState { it.copy(loadingState = LoadingState.Loading) }
                try {
                    val user = homeSettingsService.fetchUserDto().also { userDto = it }
                    val libraries = navDrawerService.getLibraries()
                    val settings = homeSettingsService.loadSettings(user, libraries)
                    // Rows are kept only when currentSettingsNotEmpty accepts the settings;
                    // otherwise the list starts empty. The view options are taken from the
                    // settings either way.
                    val rows = if (currentSettingsNotEmpty(settings)) settings.rows else emptyList()
                    idCounter = rows.size
                    updateState { it.copy(rows = rows, libraries = libraries, viewOptions = settings.viewOptions) }
                    // save is false so that loading does not write the loaded settings back.
                    fetchRowData(save = false)
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not load the home settings")
                    updateState { it.copy(loadingState = LoadingState.Error(ex)) }
                }
            }
        }

        // update retries block until its compare-and-set wins, so block can run more than once.
        // Each block here must give the same result on a rerun.
        fun updateState(block: (HomePageSettingsState) -> HomePageSettingsState) = _state.update(block)

        /**
         * Stores the rows (unless [save] is false) and fetches a preview of each, a few at a time.
         */
        suspend fun fetchRowData(save: Boolean = true) {
            // The state is read once: this snapshot's rows are the ones saved and fetched, even if
            // edits land during the fetch.
            val state = _state.value
            // Saving happens before the user check, so settings are stored even when userDto is
            // null.
            if (save) homeSettingsService.saveSettings(state.rows.map { it.config }, state.viewOptions)
            val user = userDto ?: return
            val prefs = userPreferencesService.getCurrent().appPreferences.homePagePreferences
            // One semaphore with 4 permits is shared by all the row fetches of this call.
            val semaphore = Semaphore(4)
            val data =
                state.rows
                    .map {
                        // awaitAll keeps list order, so data[i] is row i's preview. If any fetch
                        // throws, awaitAll throws and no rowData is written.
                        viewModelScope.async { fetchRowDataForRow(semaphore, it, prefs, user, state, PREVIEW_ITEMS) }
                    }
                    .awaitAll()
            var applied = false
            updateState {
                // If the rows changed during the fetch, the data no longer matches them. For
                // example, rows [A, B] are fetched and A is deleted meanwhile; [B] differs from
                // [A, B], so the data is dropped.
                applied = it.rows == state.rows
                if (applied) it.copy(loadingState = LoadingState.Success, rowData = data) else it
            }
            // The rerun does not save, because each edit that changed rows has already saved or
            // will save them itself.
            if (!applied) fetchRowData(save = false)
        }

        /**
         * The rows of a kind that can be added for a library: its genres; one per decade it has
         * items from; one per collection or playlist in it; its newest, last released and
         * (movies and shows only) suggested items.
         */
        suspend fun libraryRowChoices(
            type: LibraryRowType,
            library: BaseItem,
        ): List<HomeRowConfigDisplay> {
            // Starts as the libraries. For List it also gets the found lists, so title() can name
            // the new rows.
            var names = _state.value.libraries
            val configs =
                when (type) {
                    // A single choice that covers the library's genres.
                    LibraryRowType.Genre -> listOf(HomeRowConfig.Genres(library.id))
                    // Years become decades by integer division, are made distinct and are sorted
                    // newest first. For example, 1994, 2003 and 1998 give 2000 and 1990.
                    LibraryRowType.Decade ->
                        api.filterApi
                            .getQueryFiltersLegacy(
                                parentId = library.id,
                                includeItemTypes = homeSettingsService.kindsOf(library.id, names),
                            )
                            .content.years
                            .orEmpty()
                            .map { it / 10 * 10 }
                            .distinct()
                            .sortedDescending()
                            .map { HomeRowConfig.Decade(library.id, it) }
                    // One choice per box set or playlist under the library, sorted by name. Each
                    // row reads only that list's direct children.
                    LibraryRowType.List -> {
                        val lists =
                            api.itemsApi
                                .getItems(
                                    parentId = library.id,
                                    recursive = true,
                                    includeItemTypes = listOf(BaseItemKind.BOX_SET, BaseItemKind.PLAYLIST),
                                    sortBy = listOf(ItemSortBy.SORT_NAME),
                                ).content.items
                                .map { BaseItem.from(it, api) }
                        names = names + lists
                        lists.map { HomeRowConfig.ByParent(it.id, recursive = false) }
                    }
                    // listOfNotNull drops Suggestions unless the library holds movies or TV shows,
                    // so this kind gives 3 or 2 choices.
                    LibraryRowType.Smart ->
                        listOfNotNull(
                            HomeRowConfig.RecentlyAdded(library.id),
                            HomeRowConfig.RecentlyReleased(library.id),
                            HomeRowConfig.Suggestions(library.id).takeIf {
                                library.data.collectionType == CollectionType.MOVIES ||
                                    library.data.collectionType == CollectionType.TVSHOWS
                            },
                        )
                }
            // The id of -1 is replaced with idCounter when the row is added in addConfigRow.
            return configs.map { HomeRowConfigDisplay(-1, homeSettingsService.title(it, names), it) }
        }

        /** Adds [row] (one of [libraryRowChoices]) at the end. */
        fun addConfigRow(row: HomeRowConfigDisplay) {
            viewModelScope.launch {
                // idCounter++ hands over the current value and then increments.
                val newRow = row.copy(id = idCounter++)
                // The new row and Loading are set in one update, so the page never sees Loading
                // with an empty row list and keeps its list shown.
                updateState { it.copy(loadingState = LoadingState.Loading, rows = it.rows + newRow) }
                fetchRowData()
            }
        }

        /** Draws every row as [preset] does; the previews are fetched again for its images. */
        fun applyPreset(preset: DisplayPreset) {
            viewModelScope.launch {
                // The new options are set first so that fetchRowData saves them and fetches the
                // images they need.
                updateState { it.copy(loadingState = LoadingState.Loading, viewOptions = preset.viewOptions) }
                fetchRowData()
            }
        }

        fun moveRow(
            direction: MoveDirection,
            index: Int,
        ) {
            // Moving index 0 UP gives -1, which is outside the indices, so the state is left
            // unchanged.
            val target = if (direction == MoveDirection.UP) index - 1 else index + 1
            updateState {
                if (target !in it.rows.indices) {
                    it
                } else {
                    // removeAt followed by add at the target swaps neighbours. For example, [A, B,
                    // C] with index 1 moved DOWN gives [A, C, B].
                    val rows = it.rows.toMutableList().apply { add(target, removeAt(index)) }
                    val data =
                        if (it.rowData.size == it.rows.size) {
                            it.rowData.toMutableList().apply { add(target, removeAt(index)) }
                        } else {
                            it.rowData
                        }
                    it.copy(rows = rows, rowData = data)
                }
            }
            viewModelScope.launch {
                // The rows are read after the update, so the saved order is the moved one.
                homeSettingsService.saveSettings(_state.value.rows.map { it.config }, _state.value.viewOptions)
            }
        }

        fun deleteRow(index: Int) {
            // An index outside the list removes nothing but still saves.
            updateState {
                it.copy(
                    rows = it.rows.filterIndexed { i, _ -> i != index },
                    rowData = it.rowData.filterIndexed { i, _ -> i != index },
                )
            }
            viewModelScope.launch {
                homeSettingsService.saveSettings(_state.value.rows.map { it.config }, _state.value.viewOptions)
            }
        }

        companion object {
            /**
             * The number of items fetched for each row's preview.
             */
            const val PREVIEW_ITEMS = 10
        }
    }
