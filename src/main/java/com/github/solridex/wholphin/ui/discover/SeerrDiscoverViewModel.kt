/*
 * Builds the Seerr discover page's rows. load fetches the trending, movie and TV lists from
 * SeerrService one after another and publishes them together in rows, or publishes a single Error
 * if any fetch throws. navigateTo opens one picked item. The page must call load to fill rows;
 * until the first call finishes, rows stays Loading.
 */
package com.github.solridex.wholphin.ui.discover

import android.content.Context
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.DataLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import org.jellyfin.sdk.api.client.ApiClient

/**
 * A titled row of Seerr items.
 */
data class DiscoverRowData(
    val title: String,
    val items: List<DiscoverItem>,
)

@HiltViewModel
class SeerrDiscoverViewModel
    @Inject
    constructor(
        private val context: Context,
        private val seerrService: SeerrService,
        private val navigationManager: NavigationManager,
        private val api: ApiClient,
        private val backdropService: BackdropService,
    ) : ViewModel() {
        // Starts as Loading and is changed only by load, which replaces it whole, so collectors
        // never see a partly filled list.
        val rows = MutableStateFlow<DataLoadingState<List<DiscoverRowData>>>(DataLoadingState.Loading)

        /**
         * Loads the rows again (statuses change with requests); the rows shown stay until then.
         */
        suspend fun load() {
            backdropService.clearBackdrop()
            rows.value =
                try {
                    // The order of this list is the order the page shows. A throw from any of the
                    // three calls skips the calls after it, and no row is kept.
                    DataLoadingState.Success(
                        listOf(
                            DiscoverRowData(context.getString(R.string.trending), seerrService.trending()),
                            DiscoverRowData(context.getString(R.string.movies), seerrService.discoverMovies()),
                            DiscoverRowData(context.getString(R.string.tv_shows), seerrService.discoverTv()),
                        ),
                    )
                } catch (ex: Exception) {
                    DataLoadingState.Error(ex.localizedMessage, ex)
                }
        }

        fun navigateTo(item: DiscoverItem) = navigationManager.navigateTo(Destination.DiscoveredItem(item))
    }
