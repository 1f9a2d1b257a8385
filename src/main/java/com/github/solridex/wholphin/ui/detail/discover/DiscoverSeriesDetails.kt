/*
 * Renders a Seerr series from DiscoverSeriesViewModel's flows as a loading page, an error or the
 * details. The details get a facts line and a body with an optional library button, a Request
 * button, a checklist of seasons and a row of similar items. Season picks are kept only in
 * composition state until Request hands them to viewModel.request. That call reloads the series,
 * so requestedSeasons then marks those seasons pending. Both the library button and the similar
 * row navigate through navigateTo, which is built once from the view model.
 */
package com.github.solridex.wholphin.ui.detail.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.discover.DiscoverRow
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState

/**
 * A Seerr series: details, its seasons to choose and request, the library's copy when available,
 * similar series.
 */
@Composable
fun DiscoverSeriesDetails(
    preferences: UserPreferences,
    series: Destination.DiscoveredItem,
    modifier: Modifier = Modifier,
    viewModel: DiscoverSeriesViewModel =
        hiltViewModel<DiscoverSeriesViewModel, DiscoverSeriesViewModel.Factory>(
            creationCallback = { it.create(series.item) },
        ),
) {
    // Only state decides which branch shows; the other flows are collected on every composition,
    // whatever the state.
    val state by viewModel.state.collectAsState()
    val item by viewModel.discoverItem.collectAsState()
    val details by viewModel.series.collectAsState()
    val requested by viewModel.requestedSeasons.collectAsState()
    val similar by viewModel.similar.collectAsState()
    val libraryItem by viewModel.libraryItem.collectAsState()
    // It is remembered so the same reference is reused on recomposition instead of being rebuilt
    // each time.
    val navigateTo = remember { NavigateToReference(viewModel) }
    // Any state that is neither Error nor Success falls through to the loading page.
    when (val s = state) {
        is LoadingState.Error -> ErrorMessage(s, modifier)
        // The facts are year, season count and genres joined with " · ", e.g. "2019 · 3 <seasons
        // label> · Drama, Crime"; a part that is null is dropped by listOfNotNull.
        LoadingState.Success ->
            DiscoverDetails(
                item = item,
                facts =
                    listOfNotNull(
                        item.releaseDate?.year?.toString(),
                        details?.seasons?.size?.let { "$it ${stringResource(R.string.tv_seasons)}" },
                        details?.genres?.mapNotNull { it.name }?.joinToString(", "),
                    ).joinToString(" · "),
                modifier = modifier,
            ) {
                // Holds the season numbers that are picked but not yet requested. It lives in this
                // composition, not in the view model, so it is lost if this content leaves
                // composition.
                val chosen = remember { mutableStateListOf<Int>() }
                val first = remember { FocusRequester() }
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    // The button appears only once the view model has matched the series to a
                    // library item.
                    libraryItem?.let {
                        Button(
                            onClick = { navigateTo(it.destination()) },
                        ) { Text(stringResource(R.string.go_to_series)) }
                    }
                    // Stays enabled, so that focus stays here after a request.
                    Button(
                        onClick = {
                            if (chosen.isNotEmpty()) viewModel.request(chosen.toList())
                            chosen.clear()
                        },
                    ) { Text(stringResource(R.string.request)) }
                }
                // A fixed width keeps the season list from spreading across the whole screen.
                Column(modifier = Modifier.width(480.dp)) {
                    // A season without a number is skipped entirely. The focus requester goes on
                    // index 0 of the list as given, which may be such a skipped season.
                    details?.seasons.orEmpty().forEachIndexed { index, season ->
                        val number = season.seasonNumber ?: return@forEachIndexed
                        // An already requested season is shown selected, disabled and labelled
                        // pending, so it cannot be picked again. A picked season is selected but
                        // stays enabled, so a second click removes it.
                        val done = number in requested
                        ListItem(
                            selected = done || number in chosen,
                            onClick = { if (number in chosen) chosen.remove(number) else chosen.add(number) },
                            enabled = !done,
                            headlineContent = { Text(season.name ?: "${stringResource(R.string.tv_season)} $number") },
                            supportingContent = {
                                Text(
                                    if (done) {
                                        // A season that is not pending shows its episode count
                                        // instead, or 0 when the count is missing.
                                        stringResource(R.string.pending)
                                    } else {
                                        "${stringResource(R.string.episodes)}: ${season.episodeCount ?: 0}"
                                    },
                                )
                            },
                            modifier = if (index == 0) Modifier.focusRequester(first) else Modifier,
                        )
                    }
                }
                // Keyed on Unit, so focus is requested once when this content first composes, not
                // again after each request.
                LaunchedEffect(Unit) { first.tryRequestFocus() }
                // A similar item that is clicked is wrapped as a new DiscoveredItem destination,
                // which opens its own details page.
                DiscoverRow(
                    stringResource(R.string.more_like_this),
                    similar,
                    { navigateTo(Destination.DiscoveredItem(it)) },
                )
            }
        else -> LoadingPage(modifier)
    }
}
