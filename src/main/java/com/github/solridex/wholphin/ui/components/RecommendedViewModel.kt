/*
 * Loads a library's recommended rows and carries out the watched, favourite and delete actions on
 * their items. Subclasses only supply the titles and loaders. init starts one coroutine per
 * loader, and each result replaces its placeholder in the rows flow by index. The actions find an
 * item by RowColumn, change it on the server, then patch that one cell or row in place rather than
 * reloading. A failing row becomes that row's Error state, while a failing action is only logged.
 */
package com.github.solridex.wholphin.ui.components

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.data.RowColumn
import com.github.solridex.wholphin.util.HomeRowLoadingState
import com.github.solridex.wholphin.util.LoadingState
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber

/**
 * The rows of a library's recommended tab, and the actions of their items' more dialog.
 */
abstract class RecommendedViewModel(
    protected val api: ApiClient,
    val navigationManager: NavigationManager,
    val mediaReportService: MediaReportService,
    private val favoriteWatchManager: FavoriteWatchManager,
    private val backdropService: BackdropService,
    private val mediaManagementService: MediaManagementService,
) : ViewModel() {
    /**
     * Pending until init first runs, then Success at once; the per-row states carry the real
     * progress.
     */
    val loading = MutableLiveData<LoadingState>(LoadingState.Pending)
    /**
     * One entry per loader, in loader order; indexes into this list are the row numbers that
     * RowColumn uses.
     */
    val rows = MutableStateFlow<List<HomeRowLoadingState>>(listOf())

    /**
     * Each row's title and how its items load.
     */
    protected abstract fun rowLoaders(): List<Pair<String, suspend () -> List<BaseItem?>>>

    /**
     * Loads the rows, once; each row shows as soon as its items are there.
     */
    fun init() {
        // A second call finds Success and returns, so loads are never started twice for one view
        // model.
        if (loading.value != LoadingState.Pending) return
        val loaders = rowLoaders()
        // Placeholders go in before any loader starts, so every index a coroutine later writes
        // already exists.
        rows.value = loaders.map { HomeRowLoadingState.Loading(it.first) }
        loading.value = LoadingState.Success
        loaders.forEachIndexed { index, (title, load) ->
            viewModelScope.launch {
                val row =
                    try {
                        HomeRowLoadingState.Success(title, load())
                    } catch (e: Exception) {
                        Timber.e(e, "Could not load row %s", title)
                        HomeRowLoadingState.Error(title, e.localizedMessage, e)
                    }
                // update retries its function if another row finished in between, so concurrent
                // results don't overwrite each other, and only this index is replaced.
                rows.update { it.mapIndexed { i, old -> if (i == index) row else old } }
            }
        }
    }

    /**
     * Caps every row at ROW_SIZE and asks for the image aspect ratio and the delete flag,
     * replacing whatever the subclass query set for these.
     */
    protected suspend fun getItems(request: GetItemsRequest): List<BaseItem?> =
        api.itemsApi
            .getItems(
                request.copy(
                    limit = ROW_SIZE,
                    fields = listOf(ItemFields.PRIMARY_IMAGE_ASPECT_RATIO, ItemFields.CAN_DELETE),
                ),
            )
            .content.items
            .map { BaseItem.from(it, api) }

    fun updateBackdrop(item: BaseItem) = backdropService.submit(item)

    fun canDelete(
        item: BaseItem,
        prefs: AppPreferences,
    ): Boolean = mediaManagementService.canDelete(item, prefs)

    fun setWatched(
        position: RowColumn,
        itemId: UUID,
        watched: Boolean,
    ) = launchCatching {
        favoriteWatchManager.setWatched(itemId, watched)
        // After the server change, the item is fetched again so the card shows the server's new
        // state.
        refresh(position, itemId)
    }

    fun setFavorite(
        position: RowColumn,
        itemId: UUID,
        favorite: Boolean,
    ) = launchCatching {
        favoriteWatchManager.setFavorite(itemId, favorite)
        refresh(position, itemId)
    }

    fun deleteItem(
        position: RowColumn,
        item: BaseItem,
    ) = launchCatching {
        mediaManagementService.deleteItem(item)
        // Removes the cell at the position's column: for row 2, column 3, the fourth item of the
        // third row goes and later items shift left.
        updateRow(position.row) { items -> items.filterIndexed { index, _ -> index != position.column } }
    }

    private suspend fun refresh(
        position: RowColumn,
        itemId: UUID,
    ) {
        // Fetched through the user library API and converted the same way as row items.
        val item = BaseItem.from(api.userLibraryApi.getItem(itemId).content, api)
        updateRow(position.row) { items ->
            items.mapIndexed { index, it -> if (index == position.column) item else it }
        }
    }

    /**
     * Rows still Loading or in Error are left as they are, so an action on them changes nothing.
     */
    private fun updateRow(
        row: Int,
        change: (List<BaseItem?>) -> List<BaseItem?>,
    ) = rows.update { list ->
        list.mapIndexed { index, it ->
            if (index == row && it is HomeRowLoadingState.Success) it.copy(items = change(it.items)) else it
        }
    }

    /**
     * Only logs the exception, and the rows stay unchanged because each patch follows its server
     * call.
     */
    private fun launchCatching(block: suspend () -> Unit) =
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                Timber.e(e, "Could not change the item")
            }
        }

    companion object {
        /**
         * Page size for every row query.
         */
        const val ROW_SIZE = 20
    }
}
