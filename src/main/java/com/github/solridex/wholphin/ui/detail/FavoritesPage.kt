/*
 * Shows favourite items one kind at a time, with a tab row built from favoriteKinds above a single
 * grid. The grid's filter, view model key and item id are all derived from the selected kind.
 * Switching tabs changes that key, so each kind gets its own view model with favourite set, its
 * own include type and a name-ascending starting sort. Focus goes to the selected tab once, on
 * first composition.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.Column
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
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.filter.GenreFilter
import com.github.solridex.wholphin.data.filter.PlayedFilter
import com.github.solridex.wholphin.data.filter.YearFilter
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.CollectionFolderGrid
import com.github.solridex.wholphin.ui.components.TabRow
import com.github.solridex.wholphin.ui.components.ViewOptions
import com.github.solridex.wholphin.ui.components.collectionFolderViewModel
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.data.defaultSortOptions
import com.github.solridex.wholphin.ui.tryRequestFocus
import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/**
 * Tab order: the position in this list is the tab index, and the second value is the string
 * resource for the tab label.
 */
private val favoriteKinds =
    listOf(
        BaseItemKind.MOVIE to R.string.movies,
        BaseItemKind.SERIES to R.string.tv_shows,
        BaseItemKind.EPISODE to R.string.episodes,
        BaseItemKind.VIDEO to R.string.videos,
        BaseItemKind.BOX_SET to R.string.collections,
        BaseItemKind.PLAYLIST to R.string.playlists,
        BaseItemKind.PERSON to R.string.people,
    )

/**
 * The user's favourites from all libraries, a tab per kind of item. Each tab keeps its own sort,
 * filter and view options.
 */
@Composable
fun FavoritesPage(
    preferences: UserPreferences,
    modifier: Modifier = Modifier,
) {
    val tabs = favoriteKinds.map { stringResource(it.second) }
    // A plain saved index, not stored per library or user like the library tabs; it starts at
    // movies.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    val tabRequesters = remember { List(tabs.size) { FocusRequester() } }
    // Runs only once, for the tab restored by rememberSaveable.
    LaunchedEffect(Unit) { tabRequesters[selected].tryRequestFocus() }
    val kind = favoriteKinds[selected].first
    // The string is "favorites_" followed by the kind's serial name; it keys the view model and
    // seeds the grid's item id.
    val key = "favorites_${kind.serialName}"
    val filter =
        CollectionFolderFilter(
            nameOverride = stringResource(R.string.favorite_items, tabs[selected]),
            filter = GetItemsFilter(includeItemTypes = listOf(kind), favorite = true),
        )
    // The same starting sort is passed for every kind.
    val sort = SortAndDirection(ItemSortBy.SORT_NAME, SortOrder.ASCENDING)
    // Episodes and videos use wide 16:9 cards; every other kind uses 2:3 posters.
    val viewOptions =
        ViewOptions(aspectRatio = if (kind == BaseItemKind.EPISODE || kind == BaseItemKind.VIDEO) 16f / 9f else 2f / 3f)
    Column(modifier = modifier) {
        TabRow(
            selectedTabIndex = selected,
            tabs = tabs,
            tabFocusRequesters = tabRequesters,
            onClick = { selected = it },
            modifier = Modifier.padding(vertical = 16.dp),
        )
        // UUID.nameUUIDFromBytes is deterministic, so the same key maps to the same id on every
        // launch.
        CollectionFolderGrid(
            preferences = preferences,
            itemId = UUID.nameUUIDFromBytes(key.toByteArray()),
            filter = filter,
            recursive = true,
            onClickItem = null,
            itemSortOptions = defaultSortOptions,
            sortForPosting = true,
            defaultViewOptions = viewOptions,
            gridFocusRequester = tabRequesters[selected],
            filterOptions = listOf(GenreFilter, YearFilter, PlayedFilter),
            viewModel = collectionFolderViewModel(key, sort, true, filter, false, viewOptions),
        )
    }
}
