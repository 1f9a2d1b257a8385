/*
 * Loads a person through PersonViewModel, keyed on the destination id, and renders from five state
 * flows: an error message, a loading page, or a lazy column once loading is Success. The first
 * item holds the photo, name, optional birth date, biography and a favourite toggle that takes
 * focus. Next comes one row per item kind, then an optional discover row.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.discover.DiscoverRow
import com.github.solridex.wholphin.ui.main.ItemRow
import com.github.solridex.wholphin.ui.main.groupTitle
import com.github.solridex.wholphin.ui.main.searchKinds
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState

/**
 * A person: photo, birth date and biography, a favourite button, the library's items they are in by
 * kind, and their Seerr titles when a Seerr server is set.
 */
@Composable
fun PersonPage(
    preferences: UserPreferences,
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: PersonViewModel = hiltViewModel(),
) {
    // Runs init again whenever the destination id changes; init ends by setting loading to Success
    // or Error.
    LaunchedEffect(destination.itemId) { viewModel.init(destination.itemId) }
    val loading by viewModel.loading.collectAsState()
    val person by viewModel.person.collectAsState()
    val items by viewModel.items.collectAsState()
    val credits by viewModel.credits.collectAsState()
    val favorite by viewModel.favorite.collectAsState()
    val focusRequester = remember { FocusRequester() }
    // Loading, and any other state, falls to the else branch.
    when (val state = loading) {
        is LoadingState.Error -> ErrorMessage(state, modifier)
        LoadingState.Success -> {
            // init assigns person before it sets loading to Success, so the !! does not fail here.
            val data = person!!.data
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(32.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                        AsyncImage(
                            person!!.imageUrl,
                            data.name,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier.width(180.dp).aspectRatio(2f / 3f),
                        )
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(data.name ?: "", style = MaterialTheme.typography.headlineMedium)
                            // Shown as the birth date, date part only, and left out when null.
                            data.premiereDate?.let { Text("${stringResource(R.string.born)} ${it.toLocalDate()}") }
                            // The biography is capped at six lines.
                            data.overview?.let { Text(it, maxLines = 6, style = MaterialTheme.typography.bodyMedium) }
                            // The label follows the favorite flow, which changes only after
                            // setFavorite's server call returns.
                            Button(
                                onClick = { viewModel.setFavorite(!favorite) },
                                modifier = Modifier.focusRequester(focusRequester),
                            ) {
                                Text(stringResource(if (favorite) R.string.remove_favorite else R.string.add_favorite))
                            }
                        }
                    }
                    // Placed inside the first item, so it runs when that item is first composed
                    // and puts focus on the favourite button.
                    LaunchedEffect(Unit) { focusRequester.tryRequestFocus() }
                }
                // Groups items by type and orders the groups by position in searchKinds; a type
                // missing from searchKinds gets index -1 and sorts first. The type is the row key,
                // so each row keeps its state when the lists change.
                items(
                    items.groupBy { it.type }.toList().sortedBy { searchKinds.indexOf(it.first) },
                    key = { it.first },
                ) { (kind, list) ->
                    ItemRow(stringResource(groupTitle(kind)), list, viewModel::navigateTo)
                }
                // credits stays empty unless the person has a numeric Tmdb id and Seerr is active.
                if (credits.isNotEmpty()) {
                    item { DiscoverRow(stringResource(R.string.discover), credits, viewModel::navigateTo) }
                }
            }
        }
        else -> LoadingPage(modifier)
    }
}
