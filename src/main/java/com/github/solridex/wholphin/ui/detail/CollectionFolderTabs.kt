/*
 * Lays out a movie or TV library as three tabs and switches the body on the selected index. The
 * index starts from the tab manager's stored value for this library, falling back to 0. It
 * survives recreation through rememberSaveable, and every value it takes is logged and written
 * back through the same manager. One focus requester per tab is shared between the tab row and the
 * library grid, so focus can land on the selected tab at first composition.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.CollectionFolderGrid
import com.github.solridex.wholphin.ui.components.GenreGrid
import com.github.solridex.wholphin.ui.components.TabRow
import com.github.solridex.wholphin.ui.components.ViewOptions
import com.github.solridex.wholphin.ui.logTab
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.preferences.PreferencesViewModel
import com.github.solridex.wholphin.ui.tryRequestFocus
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy

/**
 * A movie or TV library in tabs: [recommended] rows, the grid of its [itemKind] items and its
 * genres. The selected tab is remembered per library and user.
 */
@Composable
fun CollectionFolderTabs(
    preferences: UserPreferences,
    destination: Destination.MediaItem,
    itemKind: BaseItemKind,
    sortOptions: List<ItemSortBy>,
    modifier: Modifier = Modifier,
    preferencesViewModel: PreferencesViewModel = hiltViewModel(),
    recommended: @Composable (Modifier) -> Unit,
) {
    val tabManager = preferencesViewModel.rememberTabManager
    val tabs =
        listOf(stringResource(R.string.recommended), stringResource(R.string.library), stringResource(R.string.genres))
    // The stored tab is read only when nothing was saved; for example, a stored 2 opens the genres
    // tab.
    var selected by rememberSaveable {
        mutableIntStateOf(tabManager.getRememberedTab(preferences, destination.itemId, 0))
    }
    // Sized from tabs, so the labels and the when below must stay in step: three labels, indexes 0
    // to 2.
    val tabRequesters = remember { List(tabs.size) { FocusRequester() } }
    // getOrNull avoids a crash if a stored index exceeds the tab count.
    LaunchedEffect(Unit) { tabRequesters.getOrNull(selected)?.tryRequestFocus() }
    // Keyed on selected, so it also runs for the initial value and rewrites the index that is
    // already stored.
    LaunchedEffect(selected) {
        logTab(itemKind.serialName, selected)
        tabManager.saveRememberedTab(preferences, destination.itemId, selected)
    }
    Column(modifier = modifier) {
        TabRow(
            selectedTabIndex = selected,
            tabs = tabs,
            tabFocusRequesters = tabRequesters,
            onClick = { selected = it },
            modifier = Modifier.padding(vertical = 16.dp),
        )
        // Indexes 0 and 1 are fixed; every other index, including an out-of-range stored one,
        // shows the genre grid.
        when (selected) {
            0 -> recommended(Modifier.fillMaxSize())
            // In this branch selected is 1, so tabRequesters[selected] is always in range.
            1 ->
                CollectionFolderGrid(
                    preferences = preferences,
                    itemId = destination.itemId,
                    filter = CollectionFolderFilter(filter = GetItemsFilter(includeItemTypes = listOf(itemKind))),
                    recursive = true,
                    onClickItem = null,
                    itemSortOptions = sortOptions,
                    sortForPosting = true,
                    defaultViewOptions = ViewOptions(),
                    gridFocusRequester = tabRequesters[selected],
                )
            else -> GenreGrid(destination.itemId, listOf(itemKind))
        }
    }
}
