/*
 * Shows a photo library or album as a name-sorted grid of 16:9 cards, five per row, with a
 * slideshow button above. Clicks split by item kind: a photo starts the slideshow at its own grid
 * position, and anything else navigates to the item's own destination. One view model, built with
 * the same sort and view options, serves both the button's navigation and the grid.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.filter.FavoriteFilter
import com.github.solridex.wholphin.data.filter.YearFilter
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.CollectionFolderGrid
import com.github.solridex.wholphin.ui.components.ViewOptions
import com.github.solridex.wholphin.ui.components.collectionFolderViewModel
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.data.defaultSortOptions
import com.github.solridex.wholphin.ui.nav.Destination
import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/**
 * Photos and home videos of [parentId]: a photo opens the slideshow at that photo, the button
 * starts it from the first one; albums and videos open their own pages.
 */
@Composable
fun CollectionFolderPhotoAlbum(
    preferences: UserPreferences,
    parentId: UUID,
    recursive: Boolean,
    modifier: Modifier = Modifier,
) {
    // The sort is fixed to name ascending and given to both the view model and the grid, so a
    // clicked card's index refers to that order.
    val sort = SortAndDirection(ItemSortBy.SORT_NAME, SortOrder.ASCENDING)
    val viewOptions = ViewOptions(columns = 5, aspectRatio = 16f / 9f)
    val viewModel =
        collectionFolderViewModel(parentId.toString(), sort, recursive, CollectionFolderFilter(), false, viewOptions)
    Column(modifier = modifier) {
        // The button starts the slideshow at index 0, the first item in that order.
        Button(
            onClick = { viewModel.navigationManager.navigateTo(Destination.Slideshow(parentId, 0, recursive)) },
            modifier = Modifier.padding(horizontal = 16.dp),
        ) {
            Text(stringResource(R.string.play_slideshow))
        }
        // Only year and favorite filters are offered.
        CollectionFolderGrid(
            preferences = preferences,
            itemId = parentId,
            filter = CollectionFolderFilter(),
            recursive = recursive,
            onClickItem = { index, item ->
                viewModel.navigationManager.navigateTo(
                    if (item.type == BaseItemKind.PHOTO) {
                        // index is the card's position among all grid items, albums and videos
                        // included.
                        Destination.Slideshow(parentId, index, recursive)
                    } else {
                        item.destination()
                    },
                )
            },
            itemSortOptions = defaultSortOptions,
            sortForPosting = true,
            defaultViewOptions = viewOptions,
            filterOptions = listOf(YearFilter, FavoriteFilter),
            initialSortAndDirection = sort,
            viewModel = viewModel,
        )
    }
}
