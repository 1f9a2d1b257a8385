/*
 * Shows the genres that a GenreViewModel loads for one library, as a four-column grid of cards.
 * While the list is null it shows a loading page, and when the list is empty it shows a no-results
 * text. The view model is keyed by library id and item types, so each pair gets its own. Focus
 * moves into the grid when it first appears.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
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
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.cards.GenreCard
import com.github.solridex.wholphin.ui.tryRequestFocus
import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * The genres of library [itemId] as tiles; a click opens the genre's items.
 */
@Composable
fun GenreGrid(
    itemId: UUID,
    includeItemTypes: List<BaseItemKind>?,
    modifier: Modifier = Modifier,
    viewModel: GenreViewModel =
        hiltViewModel<GenreViewModel, GenreViewModel.Factory>(key = "genres:$itemId:$includeItemTypes") {
            // The key contains the type list's string form, so a null list and a given list get
            // separate view models for the same library.
            it.create(itemId, includeItemTypes)
        },
) {
    val genres by viewModel.genres.observeAsState()
    val focus = remember { FocusRequester() }
    // Null means still loading. An empty list means either the library has no genres or the load
    // failed, since GenreViewModel turns a failure into an empty list.
    when (val list = genres) {
        null -> LoadingPage(modifier)
        else ->
            if (list.isEmpty()) {
                Text(stringResource(R.string.no_results), modifier = modifier.padding(16.dp))
            } else {
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    contentPadding = PaddingValues(16.dp),
                    modifier = modifier.fillMaxSize().focusRequester(focus),
                ) {
                    // A click opens the genre through the view model. The card's other callback is
                    // an empty lambda here.
                    items(list) { genre -> GenreCard(genre, { viewModel.onClick(genre) }, {}) }
                }
                // Keyed on Unit, so focus is requested once when the grid enters composition, not
                // on every recomposition.
                LaunchedEffect(Unit) { focus.tryRequestFocus() }
            }
    }
}
