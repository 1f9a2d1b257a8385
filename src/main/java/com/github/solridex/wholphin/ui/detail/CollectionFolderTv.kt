/*
 * Builds the TV library page by handing CollectionFolderTabs the series kind and the series sort
 * options. The recommended tab is backed by a view model created per library.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.RecommendedContent
import com.github.solridex.wholphin.ui.components.RecommendedTvShowViewModel
import com.github.solridex.wholphin.ui.data.seriesSortOptions
import com.github.solridex.wholphin.ui.nav.Destination
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * A TV library: recommended rows, all its series, its genres.
 */
@Composable
fun CollectionFolderTv(
    preferences: UserPreferences,
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
) {
    CollectionFolderTabs(preferences, destination, BaseItemKind.SERIES, seriesSortOptions, modifier) {
        // The key includes the library id, so each library gets its own RecommendedTvShowViewModel
        // instead of reusing one created for another id.
        RecommendedContent(
            preferences = preferences,
            viewModel =
                hiltViewModel<RecommendedTvShowViewModel, RecommendedTvShowViewModel.Factory>(
                    key = "recommended:${destination.itemId}",
                ) {
                    // The assisted factory receives the library id, which ties the recommendations
                    // to this library.
                    it.create(destination.itemId)
                },
            modifier = it,
        )
    }
}
