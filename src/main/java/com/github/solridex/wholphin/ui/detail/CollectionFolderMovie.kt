/*
 * Shows a movie library through the shared tab layout with movie sorts, and supplies
 * RecommendedContent as the slot the tabs render.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.RecommendedContent
import com.github.solridex.wholphin.ui.components.RecommendedMovieViewModel
import com.github.solridex.wholphin.ui.data.movieSortOptions
import com.github.solridex.wholphin.ui.nav.Destination
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * A movie library: recommended rows, all its movies, its genres.
 */
@Composable
fun CollectionFolderMovie(
    preferences: UserPreferences,
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
) {
    // The trailing lambda receives a modifier, which is passed on to RecommendedContent.
    CollectionFolderTabs(preferences, destination, BaseItemKind.MOVIE, movieSortOptions, modifier) {
        // The key includes the library id, so each movie library gets its own recommended view
        // model, created by its factory with that id.
        RecommendedContent(
            preferences = preferences,
            viewModel =
                hiltViewModel<RecommendedMovieViewModel, RecommendedMovieViewModel.Factory>(
                    key = "recommended:${destination.itemId}",
                ) {
                    it.create(destination.itemId)
                },
            modifier = it,
        )
    }
}
