/*
 * Shows the navigation drawer's entries as switch rows with up and down buttons, fed by
 * NavDrawerPreferencesViewModel. The loading flow picks between an error with a retry, a loading
 * page and the list, and the pins flow gives the rows in drawer order. Each switch and arrow
 * passes its row's index back to the view model, which replaces pins, so the list recomposes in
 * the new order. For a short time after the list appears, the first row pulls focus into it.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.nav.NavDrawerItem
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState

/**
 * The drawer's entries in their order: select shows or hides one, the arrows move it.
 */
@Composable
fun NavDrawerPreferencesPage(
    modifier: Modifier = Modifier,
    viewModel: NavDrawerPreferencesViewModel = hiltViewModel(),
) {
    // Both flows are collected for the whole page, but pins is only read once loading is Success,
    // and the view model fills pins before it reports Success.
    val loading by viewModel.loading.collectAsState()
    val pins by viewModel.pins.collectAsState()
    // Pending and Loading both fall to the else branch and show the loading page; the error's
    // retry runs load again.
    when (val state = loading) {
        is LoadingState.Error -> ErrorMessage(state, modifier, onRetry = viewModel::load)
        LoadingState.Success -> {
            val first = remember { FocusRequester() }
            // True while any row of the list holds focus, so the loop below stops asking for focus
            // once something in the list has it.
            var listFocused by remember { mutableStateOf(false) }
            LazyColumn(
                modifier = modifier.padding(horizontal = 48.dp).onFocusChanged { listFocused = it.hasFocus },
                contentPadding = PaddingValues(vertical = 32.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                item { Text(stringResource(R.string.nav_drawer_pins), style = MaterialTheme.typography.titleLarge) }
                // Keyed by the entry's id, so a row keeps its composed state when an arrow moves
                // it to another index.
                itemsIndexed(pins, key = { _, pin -> pin.item.id }) { index, pin ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        SwitchPreference(
                            title =
                                when (val item = pin.item) {
                                    is NavDrawerItem.Library -> item.item.name ?: ""
                                    NavDrawerItem.Favorites -> stringResource(R.string.favorites)
                                    else -> stringResource(R.string.search)
                                },
                            value = pin.pinned,
                            onClick = { viewModel.setPinned(index, !pin.pinned) },
                            summaryOn = null,
                            summaryOff = null,
                            modifier =
                                Modifier
                                    .weight(1f)
                                    .then(if (index == 0) Modifier.focusRequester(first) else Modifier),
                        )
                        // Up on the first row and down on the last change nothing, because move
                        // ignores targets outside the list.
                        Button(onClick = { viewModel.move(MoveDirection.UP, index) }) {
                            Icon(Icons.Default.ArrowUpward, contentDescription = null)
                        }
                        Button(onClick = { viewModel.move(MoveDirection.DOWN, index) }) {
                            Icon(Icons.Default.ArrowDownward, contentDescription = null)
                        }
                    }
                    if (index == 0) {
                        // Launched whenever a row enters composition at index 0, on first show or
                        // when a move brings another entry to the top; after a move the list
                        // usually already holds focus, so no request is made.
                        LaunchedEffect(Unit) {
                            // The drawer takes the focus when the page before loses it, which may
                            // come a few frames later: the first row takes it back meanwhile.
                            repeat(30) {
                                // It asks before waiting for each frame, so the first request
                                // comes at once; 30 frames is about half a second at 60 frames a
                                // second.
                                if (!listFocused) first.tryRequestFocus()
                                withFrameNanos { }
                            }
                        }
                    }
                }
            }
        }
        else -> LoadingPage(modifier)
    }
}
