/*
 * Shows Seerr's discover rows and the user's requests as two tabs. DiscoverPage asks
 * SeerrDiscoverViewModel to load on first composition and collects its rows state. On tab 0 it
 * lays out one DiscoverRow per row in a vertical list, or shows an error or loading page; tab 1
 * hands over to SeerrRequestsPage together with that tab's focus requester. DiscoverRow draws a
 * title over a horizontal card row. It attaches the optional focus requester to the first card and
 * requests focus once, and only the row equal to the list's first receives that requester.
 */
package com.github.solridex.wholphin.ui.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.bringIntoViewOnFocus
import com.github.solridex.wholphin.ui.cards.DiscoverItemCard
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.components.TabRow
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.DataLoadingState

/**
 * Seerr's discover rows (trending, movies, TV), and the user's requests in a second tab.
 */
@Composable
fun DiscoverPage(
    preferences: UserPreferences,
    modifier: Modifier = Modifier,
    viewModel: SeerrDiscoverViewModel = hiltViewModel(),
) {
    // rememberSaveable keeps the chosen tab when the page is recreated.
    var tab by rememberSaveable { mutableIntStateOf(0) }
    // One requester for each tab, at the same index as the tab.
    val tabRequesters = remember { List(2) { FocusRequester() } }
    val rows by viewModel.rows.collectAsState()
    // Keyed by Unit, so load runs once each time the page enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    Column(modifier = modifier.padding(start = 32.dp, top = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TabRow(tab, listOf(stringResource(R.string.discover), "Requests"), tabRequesters, { tab = it })
        if (tab == 1) {
            SeerrRequestsPage(tabRequesters[1], Modifier.fillMaxSize())
        } else {
            when (val state = rows) {
                is DataLoadingState.Success -> {
                    // Shared with the first row only, so initial focus lands on that row's first
                    // card.
                    val first = remember { FocusRequester() }
                    LazyColumn(
                        contentPadding = PaddingValues(bottom = 32.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        items(state.data) { row ->
                            DiscoverRow(
                                row.title,
                                row.items,
                                viewModel::navigateTo,
                                if (row == state.data.first()) first else null,
                            )
                        }
                    }
                }
                is DataLoadingState.Error -> ErrorMessage(state.message, state.exception)
                else -> LoadingPage()
            }
        }
    }
}

/**
 * A titled row of [DiscoverItemCard]s; its first card takes focus through [focusRequester], if given.
 */
@Composable
fun DiscoverRow(
    title: String,
    items: List<DiscoverItem>,
    onClick: (DiscoverItem) -> Unit,
    focusRequester: FocusRequester? = null,
    modifier: Modifier = Modifier,
) {
    // A row without items draws nothing, not even its title, so a requester given to it stays
    // unattached.
    if (items.isEmpty()) return
    Column(modifier = modifier.bringIntoViewOnFocus()) {
        Text(title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
        LazyRow(contentPadding = PaddingValues(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            itemsIndexed(items) { index, item ->
                DiscoverItemCard(
                    item = item,
                    onClick = { onClick(item) },
                    onLongClick = {},
                    showOverlay = true,
                    modifier =
                        if (index == 0 && focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier,
                )
                // Runs once, when the first card enters composition, and focuses it.
                if (index == 0 && focusRequester != null) LaunchedEffect(Unit) { focusRequester.tryRequestFocus() }
            }
        }
    }
}
