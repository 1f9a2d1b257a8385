/*
 * Shows any library or folder through the shared collection grid, and lets the caller pick the
 * filter, filter options and sort options. The only layout choice made here is card shape: 2:3
 * posters when usePosters is true, and 16:9 cards otherwise. The other view options keep their
 * defaults of six columns, 16 dp spacing and titles shown.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.github.solridex.wholphin.data.filter.ItemFilterBy
import com.github.solridex.wholphin.data.filter.defaultFilterOptions
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.CollectionFolderGrid
import com.github.solridex.wholphin.ui.components.ViewOptions
import com.github.solridex.wholphin.ui.data.defaultSortOptions
import java.util.UUID
import org.jellyfin.sdk.model.api.ItemSortBy

/**
 * A library or folder of any kind as one grid: posters when [usePosters], wide cards otherwise.
 */
@Composable
fun CollectionFolderGeneric(
    preferences: UserPreferences,
    parentId: UUID,
    usePosters: Boolean,
    recursive: Boolean,
    useSeriesForPrimary: Boolean,
    modifier: Modifier = Modifier,
    filter: CollectionFolderFilter = CollectionFolderFilter(),
    filterOptions: List<ItemFilterBy<*>> = defaultFilterOptions,
    sortOptions: List<ItemSortBy> = defaultSortOptions,
) {
    // No view model is passed, unlike on the box set and photo screens.
    CollectionFolderGrid(
        preferences = preferences,
        itemId = parentId,
        filter = filter,
        recursive = recursive,
        onClickItem = null,
        itemSortOptions = sortOptions,
        sortForPosting = true,
        defaultViewOptions = ViewOptions(aspectRatio = if (usePosters) 2f / 3f else 16f / 9f),
        modifier = modifier,
        filterOptions = filterOptions,
        useSeriesForPrimary = useSeriesForPrimary,
    )
}
