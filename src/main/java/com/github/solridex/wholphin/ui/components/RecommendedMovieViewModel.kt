/*
 * Supplies a movie library's recommended rows to the shared RecommendedViewModel, which loads them
 * and handles item actions. Only the row list is specific here: five titled loaders, in the order
 * the rows appear, each a suspend call returning that row's items. The library id comes in through
 * the assisted factory. The other dependencies are injected, and the base-class ones are passed
 * straight up.
 */
package com.github.solridex.wholphin.ui.components

import android.content.Context
import androidx.datastore.core.DataStore
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SuggestionService
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.request.GetItemsRequest

/**
 * The recommended rows of movie library [parentId].
 */
@HiltViewModel(assistedFactory = RecommendedMovieViewModel.Factory::class)
class RecommendedMovieViewModel
    @AssistedInject
    constructor(
        private val context: Context,
        api: ApiClient,
        private val serverRepository: ServerRepository,
        private val preferencesDataStore: DataStore<AppPreferences>,
        private val suggestionService: SuggestionService,
        @Assisted private val parentId: UUID,
        navigationManager: NavigationManager,
        favoriteWatchManager: FavoriteWatchManager,
        mediaReportService: MediaReportService,
        backdropService: BackdropService,
        mediaManagementService: MediaManagementService,
    ) : RecommendedViewModel(
            api,
            navigationManager,
            mediaReportService,
            favoriteWatchManager,
            backdropService,
            mediaManagementService,
        ) {
        override fun rowLoaders(): List<Pair<String, suspend () -> List<BaseItem?>>> {
            // Builds a recursive movie query under the library, highest first by the given sort.
            // played=false keeps only unwatched movies, and null leaves watch state unfiltered. No
            // limit is set here, because getItems adds the row size and fields.
            fun movies(
                sort: ItemSortBy,
                played: Boolean? = null,
            ) = GetItemsRequest(
                parentId = parentId,
                recursive = true,
                includeItemTypes = listOf(BaseItemKind.MOVIE),
                sortBy = listOf(sort),
                sortOrder = listOf(SortOrder.DESCENDING),
                isPlayed = played,
            )
            // Each pair's string is the row title, and its index is the row's index in the base
            // class, so reordering this list reorders the rows.
            return listOf(
                context.getString(R.string.continue_watching) to {
                    // Resume items go through the items API directly, so the limit is set here and
                    // the extra fields getItems asks for are not requested.
                    api.itemsApi
                        .getResumeItems(
                            parentId = parentId,
                            includeItemTypes = listOf(BaseItemKind.MOVIE),
                            limit = ROW_SIZE,
                        )
                        .content.items
                        .map { BaseItem.from(it, api) }
                },
                context.getString(R.string.recently_added) to { getItems(movies(ItemSortBy.DATE_CREATED)) },
                context.getString(R.string.recently_released) to { getItems(movies(ItemSortBy.PREMIERE_DATE)) },
                context.getString(R.string.suggestions) to { suggestionService.getSuggestions(parentId) },
                context.getString(R.string.top_unwatched) to {
                    // Highest community rating first, among movies not yet played.
                    getItems(movies(ItemSortBy.COMMUNITY_RATING, played = false))
                },
            )
        }

        // Lets Hilt build the view model with the caller's library id.
        @AssistedFactory
        interface Factory {
            fun create(parentId: UUID): RecommendedMovieViewModel
        }
    }
