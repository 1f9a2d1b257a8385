/*
 * Shows the user's playlists as one flat, non-recursive grid of square cards, with only a favorite
 * filter and the default sorts.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.github.solridex.wholphin.data.filter.FavoriteFilter
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.CollectionFolderGrid
import com.github.solridex.wholphin.ui.components.ViewOptions
import com.github.solridex.wholphin.ui.data.defaultSortOptions
import java.util.UUID

/**
 * The playlists library: a grid of the user's playlists. It has a single grid, so
 * [rememberSelectedTab] has no tab to remember.
 */
@Composable
fun CollectionFolderPlaylist(
    preferences: UserPreferences,
    parentId: UUID,
    modifier: Modifier = Modifier,
    rememberSelectedTab: Boolean = false,
) {
    // No view model or initial sort is passed, so the grid's own defaults apply.
    CollectionFolderGrid(
        preferences = preferences,
        itemId = parentId,
        filter = CollectionFolderFilter(),
        recursive = false,
        onClickItem = null,
        itemSortOptions = defaultSortOptions,
        sortForPosting = true,
        defaultViewOptions = ViewOptions(aspectRatio = 1f),
        modifier = modifier,
        filterOptions = listOf(FavoriteFilter),
    )
}
