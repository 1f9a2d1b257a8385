/*
 * Loads and holds the home page's rows and applies per-item actions to them. init reads the
 * preferences and home settings, fetches every configured row in parallel, then publishes the
 * rows, the view options and finally the Success loading state. setWatched, setFavorite and
 * deleteItem each call a service in viewModelScope and, on success, rewrite the matching items
 * across all rows through updateItems; failures are only logged. navigationManager and
 * mediaReportService are public so the page can call them directly.
 */
package com.github.solridex.wholphin.ui.main

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.HomeRowViewOptions
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.DatePlayedService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.HomeSettingsService
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavDrawerService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.util.HomeRowLoadingState
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The home page's rows, as the user's home settings configure them, and the watched, favourite and
 * delete actions of their items.
 */
@HiltViewModel
class HomeViewModel
    @Inject
    constructor(
        private val context: Context,
        val navigationManager: NavigationManager,
        private val serverRepository: ServerRepository,
        val mediaReportService: MediaReportService,
        private val navDrawerService: NavDrawerService,
        private val homeSettingsService: HomeSettingsService,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val datePlayedService: DatePlayedService,
        private val backdropService: BackdropService,
        private val userPreferencesService: UserPreferencesService,
        private val mediaManagementService: MediaManagementService,
    ) : ViewModel() {
        // LiveData observed by HomePage. It is Pending until init first runs and stays Success
        // through reloads.
        val loading = MutableLiveData<LoadingState>(LoadingState.Pending)
        private val _rows = MutableStateFlow<List<HomeRowLoadingState>>(emptyList())
        val rows: StateFlow<List<HomeRowLoadingState>> = _rows
        // init publishes this after the rows, so it matches the settings those rows were fetched
        // with.
        val viewOptions = MutableStateFlow(HomeRowViewOptions())

        /**
         * Loads the rows, or reloads them while the current ones stay shown.
         */
        fun init() {
            viewModelScope.launch {
                // Any state other than Success, including an earlier Error, switches to Loading.
                if (loading.value != LoadingState.Success) loading.value = LoadingState.Loading
                try {
                    // These four steps run one after another because loadSettings needs the user
                    // and the libraries. A throw in any of them fails the whole page.
                    val prefs = userPreferencesService.getCurrent().appPreferences.homePagePreferences
                    val userDto = homeSettingsService.fetchUserDto()
                    val libraries = navDrawerService.getLibraries()
                    val settings = homeSettingsService.loadSettings(userDto, libraries)
                    // A maximum of zero or below falls back to the default: 0 gives 25, and 10
                    // gives 10.
                    val limit = prefs.maxItemsPerRow.takeIf { it > 0 } ?: DEFAULT_ITEMS_PER_ROW
                    _rows.value =
                        settings.rows
                            .map { row ->
                                async {
                                    // A row's own failure becomes an Error row with that row's
                                    // title, so one bad row does not fail the page.
                                    try {
                                        homeSettingsService.fetchDataForRow(
                                            row.config,
                                            viewModelScope,
                                            prefs,
                                            userDto,
                                            libraries,
                                            limit,
                                            false,
                                            settings.viewOptions,
                                        )
                                    } catch (ex: Exception) {
                                        Timber.e(ex, "Error on row %s", row)
                                        HomeRowLoadingState.Error(row.title, ex.localizedMessage, ex)
                                    }
                                }
                            }.awaitAll()
                    viewOptions.value = settings.viewOptions
                    // Set last so the content is not shown before the rows and view options are in
                    // place.
                    loading.value = LoadingState.Success
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not load the home page")
                    loading.value = LoadingState.Error(ex)
                }
            }
        }

        fun updateBackdrop(item: BaseItem) = backdropService.submit(item)

        fun canDelete(
            item: BaseItem,
            prefs: AppPreferences,
        ): Boolean = mediaManagementService.canDelete(item, prefs)

        fun setWatched(
            itemId: UUID,
            watched: Boolean,
        ) {
            viewModelScope.launch {
                try {
                    val userData = favoriteWatchManager.setWatched(itemId, watched)
                    // The returned user data replaces the item's own, so the watched mark changes
                    // in every row holding that item without a reload.
                    updateItems(itemId) { it.copy(data = it.data.copy(userData = userData)) }
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not mark %s watched: %s", itemId, watched)
                }
            }
        }

        fun setFavorite(
            itemId: UUID,
            favorite: Boolean,
        ) {
            viewModelScope.launch {
                try {
                    val userData = favoriteWatchManager.setFavorite(itemId, favorite)
                    updateItems(itemId) { it.copy(data = it.data.copy(userData = userData)) }
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not mark %s favorite: %s", itemId, favorite)
                }
            }
        }

        fun deleteItem(item: BaseItem) {
            viewModelScope.launch {
                try {
                    mediaManagementService.deleteItem(item)
                    // Returning null drops the item from every row it appears in; the later
                    // columns in those rows shift left by one.
                    updateItems(item.id) { null }
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not delete %s", item.id)
                }
            }
        }

        /**
         * Replaces the item with [itemId] in every row with what [change] makes of it; null removes it.
         */
        private fun updateItems(
            itemId: UUID,
            change: (BaseItem) -> BaseItem?,
        ) {
            // update runs the lambda again if another change lands between its read and its write,
            // so concurrent actions do not lose each other's edits.
            _rows.update { rows ->
                rows.map { row ->
                    if (row is HomeRowLoadingState.Success) {
                        // Rows that are not Success pass through untouched. mapNotNull also drops
                        // any null entries in a changed row, since the else branch returns them as
                        // they are.
                        row.copy(items = row.items.mapNotNull { if (it?.id == itemId) change(it) else it })
                    } else {
                        row
                    }
                }
            }
        }

        companion object {
            const val DEFAULT_ITEMS_PER_ROW = 25
        }
    }
