/*
 * Shows a recordings folder through the shared collection grid. It passes the folder id and
 * recursion flag through unchanged, with an empty filter, the video sort options and default view
 * options.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.CollectionFolderGrid
import com.github.solridex.wholphin.ui.components.ViewOptions
import com.github.solridex.wholphin.ui.data.videoSortOptions
import java.util.UUID

/**
 * A recordings folder as a grid; a click plays the recording.
 */
@Composable
fun CollectionFolderRecordings(
    preferences: UserPreferences,
    itemId: UUID,
    recursive: Boolean,
    modifier: Modifier = Modifier,
) {
    // The arguments match the library tab of CollectionFolderTabs for onClickItem, sortForPosting
    // and default view options; only the filter, recursion and sort options differ.
    CollectionFolderGrid(
        preferences = preferences,
        itemId = itemId,
        filter = CollectionFolderFilter(),
        recursive = recursive,
        onClickItem = null,
        itemSortOptions = videoSortOptions,
        sortForPosting = true,
        defaultViewOptions = ViewOptions(),
        modifier = modifier,
    )
}
