/*
 * Shows a box set's contents in a grid sorted by release date, oldest first, with optional play
 * and shuffle buttons above it. One view model is created here and handed to the grid. The
 * buttons' navigation manager and the grid's data therefore come from the same instance.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.CollectionFolderGrid
import com.github.solridex.wholphin.ui.components.ViewOptions
import com.github.solridex.wholphin.ui.components.collectionFolderViewModel
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.data.movieSortOptions
import com.github.solridex.wholphin.ui.nav.Destination
import java.util.UUID
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/**
 * A box set: its items in release order, with play and shuffle buttons when [playEnabled].
 */
@Composable
fun CollectionFolderBoxSet(
    preferences: UserPreferences,
    itemId: UUID,
    recursive: Boolean,
    modifier: Modifier = Modifier,
    playEnabled: Boolean = false,
) {
    // Release date ascending; the grid gets the same value as its initial sort and still offers
    // the movie sorts.
    val sort = SortAndDirection(ItemSortBy.PREMIERE_DATE, SortOrder.ASCENDING)
    val viewModel =
        collectionFolderViewModel(itemId.toString(), sort, recursive, CollectionFolderFilter(), false, ViewOptions())
    // modifier applies to the whole column, buttons and grid together.
    Column(modifier = modifier) {
        if (playEnabled) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), modifier = Modifier.padding(horizontal = 16.dp)) {
                // Both buttons open a playback list of the box set itself; shuffle differs only by
                // its flag.
                Button(onClick = { viewModel.navigationManager.navigateTo(Destination.PlaybackList(itemId)) }) {
                    Text(stringResource(R.string.play))
                }
                Button(
                    onClick = {
                        viewModel.navigationManager.navigateTo(Destination.PlaybackList(itemId, shuffle = true))
                    },
                ) {
                    Text(stringResource(R.string.shuffle))
                }
            }
        }
        // filter, recursive and sort repeat the arguments given to collectionFolderViewModel
        // above.
        CollectionFolderGrid(
            preferences = preferences,
            itemId = itemId,
            filter = CollectionFolderFilter(),
            recursive = recursive,
            onClickItem = null,
            itemSortOptions = movieSortOptions,
            sortForPosting = true,
            defaultViewOptions = ViewOptions(),
            initialSortAndDirection = sort,
            viewModel = viewModel,
        )
    }
}
