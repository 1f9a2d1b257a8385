/*
 * Shows the items of one library, folder or the whole server, with the sort, filter and view
 * options the user picks. When the view model is built, a settings coroutine may read the saved
 * choice from the database, and the first load waits for it before it builds a paged item request.
 * Each later sort or filter change cancels the running load, may save the current choice under a
 * mutex, and loads again. A view option change only saves. The composable at the end gives out one
 * view model per item key, recursion flag and filter.
 */
package com.github.solridex.wholphin.ui.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.filter.FilterValue
import com.github.solridex.wholphin.data.filter.GenreFilter
import com.github.solridex.wholphin.data.filter.ItemFilterBy
import com.github.solridex.wholphin.data.filter.YearFilter
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.data.model.LibraryDisplayInfo
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.ThemeSongPlayer
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.util.ApiRequestPager
import com.github.solridex.wholphin.util.GetItemsRequestHandler
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.filterApi
import org.jellyfin.sdk.api.client.extensions.genresApi
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import org.jellyfin.sdk.model.serializer.toUUIDOrNull
import timber.log.Timber

/**
 * The items of a library or folder ([itemId]; a key that is no item id, e.g. of the favourites
 * page, means the whole server), sorted, filtered and laid out as the user chose. The choice is
 * saved per library and user, and restored unless [collectionFilter] says not to.
 */
@HiltViewModel(assistedFactory = CollectionFolderViewModel.Factory::class)
class CollectionFolderViewModel
    @AssistedInject
    constructor(
        private val savedStateHandle: SavedStateHandle,
        private val api: ApiClient,
        private val context: Context,
        private val serverRepository: ServerRepository,
        private val libraryDisplayInfoDao: LibraryDisplayInfoDao,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val backdropService: BackdropService,
        val navigationManager: NavigationManager,
        private val themeSongPlayer: ThemeSongPlayer,
        private val userPreferencesService: UserPreferencesService,
        private val mediaManagementService: MediaManagementService,
        private val mediaReportService: MediaReportService,
        @Assisted private val itemId: String,
        @Assisted private val initialSortAndDirection: SortAndDirection,
        @Assisted private val recursive: Boolean,
        @Assisted private val collectionFilter: CollectionFolderFilter,
        @Assisted private val useSeriesForPrimary: Boolean,
        @Assisted private val defaultViewOptions: ViewOptions,
    ) : ViewModel() {
        // Null when itemId is not a UUID. In that case the item request and the genre and year
        // queries go out without a parent, and no title is fetched.
        private val parentId = itemId.toUUIDOrNull()
        // Starts as Loading, so the screen shows progress until the first load ends. After that,
        // only loadItems and reload change it.
        val loading = MutableLiveData<LoadingState>(LoadingState.Loading)
        // Each successful load replaces the whole list with what the pager's init returns. The
        // previous list stays visible while a new load runs and after a failed one.
        val items = MutableLiveData<List<BaseItem?>>(listOf())
        // Starts as the filter's name override. When that is null, it is filled from the server
        // item's name on load.
        val title = MutableLiveData(collectionFilter.nameOverride)
        val sortAndDirection = MutableLiveData(initialSortAndDirection)
        // Starts as collectionFilter's own filter, which is also what clearFilter returns to.
        val filter = MutableLiveData(collectionFilter.filter)
        val viewOptions = MutableLiveData(defaultViewOptions)
        // The running load, kept so that reload can cancel it before it starts another.
        private var loadJob: Job? = null
        private val saveLock = Mutex()

        // Applies the saved display settings; a load or save waits for it, and a newer change does not cancel it.
        private val settingsJob =
            viewModelScope.launch {
                // When saved info is off, sort, filter and view options keep the values passed to
                // the constructor.
                if (collectionFilter.useSavedLibraryDisplayInfo) {
                    // With no current user, nothing is read, and the defaults stay.
                    val userId = serverRepository.current.value?.user?.rowId
                    val saved =
                        userId?.let { withContext(Dispatchers.IO) { libraryDisplayInfoDao.getItem(it, itemId) } }
                    // No stored row for this user and key also leaves the defaults. A stored row
                    // replaces all three values together.
                    if (saved != null) {
                        sortAndDirection.value = SortAndDirection(saved.sort, saved.direction)
                        filter.value = saved.filter
                        viewOptions.value = saved.viewOptions
                    }
                }
            }

        // Because the load joins settingsJob first, the first request already uses the saved sort
        // and filter rather than the defaults.
        init {
            loadJob =
                viewModelScope.launch {
                    settingsJob.join()
                    // A failed name lookup leaves the title null instead of failing the load.
                    // While the title stays null, reload tries the lookup again.
                    if (title.value == null && parentId != null) {
                        title.value = runCatching { api.userLibraryApi.getItem(parentId).content.name }.getOrNull()
                    }
                    loadItems()
                }
        }

        // Builds one GetItemsRequest from the current sort and filter, passes it to the pager, and
        // reports the outcome through loading. It sets LiveData through value, so it runs in
        // viewModelScope on the main thread.
        private suspend fun loadItems() {
            loading.value = LoadingState.Loading
            try {
                val (sort, direction) = sortAndDirection.value!!
                val f = filter.value!!
                // Name sort is added as a tie-breaker, and distinct drops the duplicate when name
                // is already the chosen sort. For example, [SORT_NAME, SORT_NAME] becomes
                // [SORT_NAME]. Only one sort order is sent.
                val request =
                    GetItemsRequest(
                        parentId = parentId,
                        recursive = recursive,
                        sortBy = listOf(sort, ItemSortBy.SORT_NAME).distinct(),
                        sortOrder = listOf(direction),
                        includeItemTypes = f.includeItemTypes,
                        genreIds = f.genreIds,
                        years = f.years.ifEmpty { null },
                        isFavorite = f.favorite,
                        isPlayed = f.played,
                        fields =
                            listOf(
                                ItemFields.PRIMARY_IMAGE_ASPECT_RATIO,
                                ItemFields.CAN_DELETE,
                                ItemFields.CHILD_COUNT,
                            ),
                    )
                // Each DTO becomes a BaseItem. With useSeriesForPrimary, an item that has both a
                // series id and a series primary tag gets the series' primary image URL instead of
                // its own.
                items.value =
                    ApiRequestPager(api, request, GetItemsRequestHandler, viewModelScope) { dto ->
                        val seriesTag = dto.seriesPrimaryImageTag
                        if (useSeriesForPrimary && dto.seriesId != null && seriesTag != null) {
                            BaseItem(
                                dto,
                                api.imageApi.getItemImageUrl(dto.seriesId!!, ImageType.PRIMARY, tag = seriesTag),
                            )
                        } else {
                            BaseItem.from(dto, api)
                        }
                    }.init()
                loading.value = LoadingState.Success
            } catch (e: CancellationException) {
                // Cancellation from reload is rethrown, so the coroutine stops and the newer load
                // owns the state instead of it turning into an Error.
                throw e
            } catch (e: Exception) {
                // Any other failure keeps the old items and shows the localized error together
                // with the exception.
                Timber.e(e, "Could not load %s", itemId)
                loading.value = LoadingState.Error(context.getString(R.string.error_loading_collection), e)
            }
        }

        // Sets the sort at once so the UI shows it, then reloads. With save, it also writes the
        // new choice.
        fun changeSort(
            value: SortAndDirection,
            save: Boolean,
        ) {
            sortAndDirection.value = value
            reload(save)
        }

        /**
         * Saves and loads again; a newer change cancels an older load, so its items can't win.
         */
        private fun reload(save: Boolean) {
            loadJob?.cancel()
            // Loading is set right away, before the coroutine waits on settingsJob, so the screen
            // shows it immediately.
            loading.value = LoadingState.Loading
            loadJob =
                viewModelScope.launch {
                    settingsJob.join()
                    // The choice is saved before the items are requested, so it is stored even if
                    // the load itself fails.
                    if (save) save()
                    if (title.value == null && parentId != null) {
                        title.value = runCatching { api.userLibraryApi.getItem(parentId).content.name }.getOrNull()
                    }
                    loadItems()
                }
        }

        /**
         * Adds or removes [value] for a filter of several values, sets or clears it for the others.
         */
        fun toggleFilter(
            option: ItemFilterBy<*>,
            value: Any,
            save: Boolean,
        ) {
            val current = filter.value!!
            @Suppress("UNCHECKED_CAST")
            val changed =
                if (option.supportMultiple) {
                    val multiple = option as ItemFilterBy<List<Any>>
                    val values = multiple.get(current)
                    multiple.set(if (value in values) values - value else values + value, current)
                } else {
                    val single = option as ItemFilterBy<Any?>
                    single.set(if (single.get(current) == value) null else value, current)
                }
            changeFilter(changed, save)
        }

        // Replaces the whole filter and reloads. Both toggleFilter and clearFilter go through
        // here.
        fun changeFilter(
            value: GetItemsFilter,
            save: Boolean,
        ) {
            filter.value = value
            reload(save)
        }

        // Returns to the filter in collectionFilter, not to any saved filter.
        fun clearFilter(save: Boolean) = changeFilter(collectionFilter.filter, save)

        fun changeViewOptions(
            value: ViewOptions,
            save: Boolean,
        ) {
            viewOptions.value = value
            // Only the layout changes, so the items are not reloaded. This save is not tied to
            // loadJob, so a later reload does not cancel it.
            if (save) viewModelScope.launch { save() }
        }

        // One save at a time, each of the values current when it starts, so the last one written is the latest.
        private suspend fun save() {
            saveLock.withLock {
                // Returning inside withLock still releases the lock.
                if (!collectionFilter.useSavedLibraryDisplayInfo) return
                // With no current user, nothing is written.
                val userId = serverRepository.current.value?.user?.rowId ?: return
                val (sort, direction) = sortAndDirection.value!!
                // All four values are written together, as they stand when the lock is taken, and
                // keyed by the same user and itemId that the settings read uses.
                val info = LibraryDisplayInfo(userId, itemId, sort, direction, filter.value!!, viewOptions.value!!)
                withContext(Dispatchers.IO) { libraryDisplayInfoDao.saveItem(info) }
            }
        }

        /**
         * The values [option] can take in this library.
         */
        suspend fun filterValues(option: ItemFilterBy<*>): List<FilterValue> {
            // Uses the base item types from collectionFilter, not the user's current filter, so
            // the offered choices do not shrink as filters are added.
            val types = collectionFilter.filter.includeItemTypes
            return when (option) {
                // A genre without a name shows as an empty label.
                GenreFilter ->
                    api.genresApi.getGenres(parentId = parentId, includeItemTypes = types).content.items
                        .map { FilterValue(it.name ?: "", it.id) }

                // Years come newest first, and a missing list gives no choices.
                YearFilter ->
                    api.filterApi.getQueryFiltersLegacy(parentId = parentId, includeItemTypes = types).content.years
                        .orEmpty()
                        .sortedDescending()
                        .map { FilterValue(it.toString(), it) }

                else ->
                    listOf(
                        FilterValue(context.getString(R.string.yes), true),
                        FilterValue(context.getString(R.string.no), false),
                    )
            }
        }

        fun updateBackdrop(item: BaseItem) = backdropService.submit(item)

        // Takes the six values that differ per screen. Every other constructor value is injected.
        @AssistedFactory
        interface Factory {
            fun create(
                itemId: String,
                initialSortAndDirection: SortAndDirection,
                recursive: Boolean,
                collectionFilter: CollectionFolderFilter,
                useSeriesForPrimary: Boolean,
                defaultViewOptions: ViewOptions,
            ): CollectionFolderViewModel
        }
    }

/**
 * The [CollectionFolderViewModel] of a grid, one per library, filter and recursion.
 */
@Composable
fun collectionFolderViewModel(
    itemId: String,
    initialSortAndDirection: SortAndDirection,
    recursive: Boolean,
    collectionFilter: CollectionFolderFilter,
    useSeriesForPrimary: Boolean,
    defaultViewOptions: ViewOptions,
): CollectionFolderViewModel =
    hiltViewModel<CollectionFolderViewModel, CollectionFolderViewModel.Factory>(
        key = "collection:$itemId:$recursive:${collectionFilter.hashCode()}",
    ) {
        // Sort, series-image and view defaults are not part of the key. A screen that reuses a key
        // therefore gets the existing view model, which keeps the defaults it was first made with.
        it.create(itemId, initialSortAndDirection, recursive, collectionFilter, useSeriesForPrimary, defaultViewOptions)
    }
