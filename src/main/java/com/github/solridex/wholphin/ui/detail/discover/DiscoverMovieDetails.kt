/*
 * Shows a Seerr movie page from DiscoverMovieViewModel: an error or a loading page until the
 * details arrive, then the shared DiscoverDetails layout with request buttons and similar titles.
 * The view model is built for each movie through its assisted factory from the destination's item.
 * Buttons call back into the view model, which replaces discoverItem after a request, and the page
 * recomposes from its flows.
 */
package com.github.solridex.wholphin.ui.detail.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.SeerrAvailability
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.discover.DiscoverRow
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState

/**
 * A Seerr movie: details, request (HD or 4K), the library's copy when available, similar titles.
 */
@Composable
fun DiscoverMovieDetails(
    preferences: UserPreferences,
    movie: Destination.DiscoveredItem,
    modifier: Modifier = Modifier,
    viewModel: DiscoverMovieViewModel =
        hiltViewModel<DiscoverMovieViewModel, DiscoverMovieViewModel.Factory>(
            creationCallback = { it.create(movie.item) },
        ),
) {
    val state by viewModel.state.collectAsState()
    val item by viewModel.discoverItem.collectAsState()
    val details by viewModel.movie.collectAsState()
    val similar by viewModel.similar.collectAsState()
    val libraryItem by viewModel.libraryItem.collectAsState()
    // Only Success shows details; Loading and any other state show the loading page.
    when (val s = state) {
        is LoadingState.Error -> ErrorMessage(s, modifier)
        LoadingState.Success ->
            DiscoverDetails(
                item = item,
                facts =
                    listOfNotNull(
                        item.releaseDate?.year?.toString(),
                        details?.runtime?.let { "$it min" },
                        details?.genres?.mapNotNull { it.name }?.joinToString(", "),
                    ).joinToString(" · "),
                modifier = modifier,
            ) {
                // Goes to the first button shown: Go to when the library copy exists, otherwise
                // the request button.
                val first = remember { FocusRequester() }
                // A requested movie keeps its buttons, so focus stays here; they then show the status.
                val canRequest = item.availability == null || item.availability == SeerrAvailability.UNKNOWN
                // Once available, both request buttons are disabled.
                val available = item.availability == SeerrAvailability.AVAILABLE
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    libraryItem?.let {
                        Button(
                            onClick = { viewModel.navigateTo(it.destination()) },
                            modifier = Modifier.focusRequester(first),
                        ) {
                            Text(stringResource(R.string.go_to))
                        }
                    }
                    // Tapping does nothing unless canRequest holds; the label reads Pending while
                    // a request stands and Request when the movie can be requested or is
                    // available.
                    Button(
                        onClick = { if (canRequest) viewModel.request(false) },
                        enabled = !available,
                        modifier = if (libraryItem == null) Modifier.focusRequester(first) else Modifier,
                    ) {
                        Text(stringResource(if (canRequest || available) R.string.request else R.string.pending))
                    }
                    // Asks for the 4K copy; this button never takes the first focus.
                    Button(
                        onClick = { if (canRequest) viewModel.request(true) },
                        enabled = !available,
                    ) { Text(stringResource(R.string.request_4k)) }
                }
                // Keyed on libraryItem because the Go to button appears only after the library
                // lookup, later than the rest; running again then moves focus from the request
                // button to it.
                LaunchedEffect(libraryItem) { first.tryRequestFocus() }
                // Choosing a similar title opens another Seerr page for that item.
                DiscoverRow(
                    stringResource(R.string.more_like_this),
                    similar,
                    { viewModel.navigateTo(Destination.DiscoveredItem(it)) },
                )
            }
        else -> LoadingPage(modifier)
    }
}
