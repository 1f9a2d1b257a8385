/*
 * Shows a destination's items as a titled six-column grid, fed by an ItemGridViewModel made for
 * that destination. The composable observes the view model's loading state and item list as
 * LiveData. While loading it shows a spinner, on error the error message, and on success either a
 * no-results line or the grid. Clicking a card navigates, through the view model's navigation
 * manager, to the item's own destination, and the grid asks for focus once when it first appears.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState

/**
 * A titled grid of the items of [destination].
 */
@Composable
fun ItemGrid(
    destination: Destination.ItemGrid,
    modifier: Modifier = Modifier,
    viewModel: ItemGridViewModel =
        hiltViewModel<ItemGridViewModel, ItemGridViewModel.Factory>(key = "itemgrid:$destination") {
            // The key includes the destination, so grids for two destinations in the same owner
            // get separate view models instead of sharing the first one made.
            it.create(destination)
        },
) {
    // Both start from these defaults until the LiveData emits, so the first frame shows the
    // spinner with an empty list.
    val loading by viewModel.loading.observeAsState(LoadingState.Loading)
    val items by viewModel.items.observeAsState(listOf())
    val focus = remember { FocusRequester() }
    Column(modifier = modifier) {
        Text(
            destination.title ?: "",
            style = MaterialTheme.typography.headlineMedium,
            modifier = Modifier.padding(16.dp),
        )
        // Copying into a local val lets the Error branch smart-cast, which a delegated property
        // can't.
        when (val state = loading) {
            is LoadingState.Error -> ErrorMessage(state)
            LoadingState.Success ->
                if (items.isEmpty()) {
                    Text(stringResource(R.string.no_results), modifier = Modifier.padding(16.dp))
                } else {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(6),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        contentPadding = PaddingValues(16.dp),
                        modifier = Modifier.fillMaxSize().focusRequester(focus),
                    ) {
                        items(items.size) { index ->
                            val item = items[index]
                            // Entries may be null, and a null card does nothing on click; the
                            // second handler is an empty lambda.
                            defaultGridCard(
                                item,
                                { item?.let { viewModel.navigationManager.navigateTo(it.destination()) } },
                                {},
                                Modifier,
                            )
                        }
                    }
                    // Keyed on Unit, this runs once when the grid first enters composition, not on
                    // each recomposition; the focus requester is only attached in this branch.
                    LaunchedEffect(Unit) { focus.tryRequestFocus() }
                }
            else -> LoadingPage()
        }
    }
}
