/*
 * Draws the left-hand navigation drawer for a focus-driven TV layout. NavDrawer lays out a lazy
 * column of NavItem rows; it widens from 72 dp to 260 dp and shows labels only while focus is
 * somewhere inside it. The caller supplies the entries and the selection and click callbacks, so
 * the drawer itself holds only its open flag and a focus requester tied to the selected row. Each
 * NavDrawerItem gets its icon and label from private when-expressions at the end of the file. When
 * focus enters the column, it is sent to the selected entry.
 */
package com.github.solridex.wholphin.ui.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Dns
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LiveTv
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material.icons.filled.PlaylistPlay
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.tryRequestFocus
import org.jellyfin.sdk.model.api.CollectionType

/**
 * An entry of the navigation drawer. [id] is the key under which the user pins or unpins it.
 */
sealed interface NavDrawerItem {
    /**
     * Serves as the lazy-list key in NavDrawer, so two entries in one list must not share an id.
     */
    val id: String

    /** A library, or an item the user [pinned] to the drawer. */
    data class Library(
        val item: BaseItem,
        val pinned: Boolean = false,
    ) : NavDrawerItem {
        /**
         * Uses the library item's UUID as text, so a pinned entry and an unpinned entry for the
         * same item get the same id.
         */
        override val id: String get() = item.id.toString()
    }

    data object Home : NavDrawerItem {
        override val id = "home"
    }

    data object Favorites : NavDrawerItem {
        override val id = "favorites"
    }

    data object Search : NavDrawerItem {
        override val id = "search"
    }

    data object Discover : NavDrawerItem {
        override val id = "discover"
    }

    data object Settings : NavDrawerItem {
        override val id = "settings"
    }

    data object SwitchUser : NavDrawerItem {
        override val id = "switch_user"
    }

    data object SwitchServer : NavDrawerItem {
        override val id = "switch_server"
    }
}

/**
 * Where drawer entries are drawn: labels show only while the drawer is open.
 */
class NavScope(
    val drawerOpen: Boolean,
)

/**
 * One drawer entry: its icon, and its label while the drawer is open. A [subItem] is indented.
 */
@Composable
fun NavScope.NavItem(
    item: NavDrawerItem,
    onClick: () -> Unit,
    selected: Boolean,
    subItem: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Focus is read from the same interaction source that is handed to selectable below, so
    // keyboard or D-pad focus on the row drives the colours.
    val focused by interactionSource.collectIsFocusedAsState()
    val scheme = androidx.compose.material3.MaterialTheme.colorScheme
    // The icon and the label share this tint. While the row is focused it switches to onPrimary so
    // that it contrasts with the primary background drawn behind it.
    val color = if (focused) scheme.onPrimary else scheme.onSurface
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        modifier =
            modifier
                .clip(RoundedCornerShape(24.dp))
                .background(
                    when {
                        // Focus takes priority over selection: a row that is both focused and
                        // selected shows primary, not secondaryContainer.
                        focused -> scheme.primary
                        selected -> scheme.secondaryContainer
                        else -> Color.Transparent
                    },
                )
                .selectable(
                    selected,
                    enabled = enabled,
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                )
                .padding(start = if (subItem && drawerOpen) 28.dp else 12.dp, end = 12.dp, top = 10.dp, bottom = 10.dp),
    ) {
        // The icon has no content description, so its label text, shown only while the drawer is
        // open, is the row's only text.
        androidx.compose.material3.Icon(item.icon(), contentDescription = null, tint = color)
        // A closed drawer shows icons only, which is what fits the 72 dp width that NavDrawer
        // gives the column.
        if (drawerOpen) {
            Text(item.label(), color = color, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * The drawer along the left of the pages; it opens while it holds the focus, which enters it at
 * the selected entry.
 */
@Composable
fun NavDrawer(
    items: List<NavDrawerItem>,
    isSelected: (NavDrawerItem) -> Boolean,
    onClick: (NavDrawerItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // True only while this column or one of its rows holds focus; the onFocusChanged modifier
    // below sets it.
    var open by remember { mutableStateOf(false) }
    // Built fresh on each recomposition, so every NavItem sees the current open value.
    val scope = NavScope(open)
    // Attached only to the row whose entry isSelected reports as selected, so focus that enters
    // the drawer lands on the entry for the current page.
    val selectedFocus = remember { FocusRequester() }
    LazyColumn(
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        modifier =
            modifier
                .width(if (open) 260.dp else 72.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.surfaceColorAtElevation(if (open) 4.dp else 0.dp))
                .onFocusChanged { open = it.hasFocus }
                .focusProperties { onEnter = { selectedFocus.tryRequestFocus() } },
    ) {
        // Rows are keyed by id, so Compose keeps each row's state matched to its entry when the
        // list changes.
        items(items, key = { it.id }) { item ->
            val selected = isSelected(item)
            // Pinned library entries are passed as sub-items and so are indented while the drawer
            // is open. Every row is passed as enabled.
            scope.NavItem(
                item,
                { onClick(item) },
                selected,
                item is NavDrawerItem.Library && item.pinned,
                true,
                Modifier.fillMaxWidth().then(if (selected) Modifier.focusRequester(selectedFocus) else Modifier),
            )
        }
    }
}

/**
 * Libraries get their icon from the collection type; for example, TVSHOWS gives Tv. Any type not
 * listed here, including none at all, falls back to Folder.
 */
private fun NavDrawerItem.icon(): ImageVector =
    when (this) {
        is NavDrawerItem.Library ->
            when (item.data.collectionType) {
                CollectionType.MOVIES -> Icons.Default.Movie
                CollectionType.TVSHOWS -> Icons.Default.Tv
                CollectionType.LIVETV -> Icons.Default.LiveTv
                CollectionType.PLAYLISTS -> Icons.Default.PlaylistPlay
                // Home videos and photos share one icon.
                CollectionType.HOMEVIDEOS, CollectionType.PHOTOS -> Icons.Default.PhotoLibrary
                CollectionType.BOXSETS -> Icons.Default.VideoLibrary
                else -> Icons.Default.Folder
            }
        NavDrawerItem.Home -> Icons.Default.Home
        NavDrawerItem.Favorites -> Icons.Default.Favorite
        NavDrawerItem.Search -> Icons.Default.Search
        NavDrawerItem.Discover -> Icons.Default.Explore
        NavDrawerItem.Settings -> Icons.Default.Settings
        NavDrawerItem.SwitchUser -> Icons.Default.Person
        NavDrawerItem.SwitchServer -> Icons.Default.Dns
    }

/**
 * Must be composable because the fixed entries read localized string resources. A library with no
 * name gets an empty label.
 */
@Composable
private fun NavDrawerItem.label(): String =
    when (this) {
        is NavDrawerItem.Library -> item.name ?: ""
        NavDrawerItem.Home -> stringResource(R.string.home)
        NavDrawerItem.Favorites -> stringResource(R.string.favorites)
        NavDrawerItem.Search -> stringResource(R.string.search)
        NavDrawerItem.Discover -> stringResource(R.string.discover)
        NavDrawerItem.Settings -> stringResource(R.string.settings)
        NavDrawerItem.SwitchUser -> stringResource(R.string.switch_user)
        NavDrawerItem.SwitchServer -> stringResource(R.string.switch_servers)
    }
