/*
 * Shows the Seerr requests as a six-column card grid, choosing from the view model's loading state
 * between an error message, a loading page, a no-results text and the grid. Once data arrives, it
 * moves focus into the grid, or to a caller-supplied target when the list is empty. Clicking a
 * card navigates to that item's discovered-item destination.
 */
package com.github.solridex.wholphin.ui.discover

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.cards.DiscoverItemCard
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.detail.CardGrid
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.DataLoadingState

/**
 * When there are no requests, focusRequesterOnEmpty tells the page where focus should go. Passing
 * null leaves focus where it is.
 */
@Composable
fun SeerrRequestsPage(
    focusRequesterOnEmpty: FocusRequester?,
    modifier: Modifier = Modifier,
    viewModel: SeerrRequestsViewModel = hiltViewModel(),
) {
    // The EMPTY initial value gives the first composition a state before the flow emits.
    val state by viewModel.state.collectAsState(SeerrRequestsState.EMPTY)
    when (val requests = state.requests) {
        is DataLoadingState.Error ->
            ErrorMessage(requests.message, requests.exception, modifier = modifier.focusable())

        is DataLoadingState.Success -> {
            // This requester is passed to CardGrid below, so requesting it puts focus on the grid.
            val focusRequester = remember { FocusRequester() }
            // Because the key is Unit, this runs once each time the Success branch enters
            // composition, not on every new data value while it stays shown. It runs after
            // composition, so the grid is attached by the time focus is requested.
            LaunchedEffect(Unit) {
                if (!requests.data.isEmpty()) {
                    focusRequester.tryRequestFocus()
                } else {
                    focusRequesterOnEmpty?.tryRequestFocus()
                }
            }
            Column(modifier = modifier) {
                // With no requests, only a centred text is shown, and nothing in this column takes
                // focus.
                if (requests.data.isEmpty()) {
                    Text(
                        text = stringResource(R.string.no_results),
                        modifier = Modifier.fillMaxSize(),
                        color = MaterialTheme.colorScheme.onBackground,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge,
                    )
                } else {
                    // Letter and jump navigation are turned off and letterPosition is a constant
                    // 0. Long-click and play do nothing, so a click is the only action.
                    CardGrid(
                        pager = requests.data,
                        onClickItem = { _, item ->
                            viewModel.navigationManager.navigateTo(
                                Destination.DiscoveredItem(item.item),
                            )
                        },
                        onLongClickItem = { _, _ -> },
                        onClickPlay = { _, _ -> },
                        letterPosition = { _ -> 0 },
                        focusRequester = focusRequester,
                        showJumpButtons = false,
                        showLetterButtons = false,
                        modifier = Modifier.fillMaxSize(),
                        cardContent = { item, onClick, onLongClick, cardModifier ->
                            DiscoverItemCard(
                                item = item?.item,
                                onClick = onClick,
                                onLongClick = onLongClick,
                                showOverlay = true,
                                modifier = cardModifier,
                            )
                        },
                        columns = 6,
                        spacing = 16.dp,
                    )
                }
            }
        }

        // Pending and Loading look the same. The focusable modifier gives focus somewhere to land
        // while waiting, as in the error branch.
        DataLoadingState.Loading, DataLoadingState.Pending -> {
            LoadingPage(modifier = modifier.focusable())
        }
    }
}
