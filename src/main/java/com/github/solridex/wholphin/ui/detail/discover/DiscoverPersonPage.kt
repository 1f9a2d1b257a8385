/*
 * Shows a Seerr person page: a loading or error page until DiscoverPersonViewModel has the person
 * and credits, then the shared DiscoverDetails layout with name, biography, birth facts and a row
 * of their credits, each of which opens its own Seerr page.
 */
package com.github.solridex.wholphin.ui.detail.discover

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.discover.DiscoverRow
import com.github.solridex.wholphin.util.LoadingState

/**
 * A person found on Seerr: biography, birth and the titles they worked on.
 */
@Composable
fun DiscoverPersonPage(
    item: DiscoverItem,
    modifier: Modifier = Modifier,
    viewModel: DiscoverPersonViewModel =
        hiltViewModel<DiscoverPersonViewModel, DiscoverPersonViewModel.Factory>(creationCallback = { it.create(item) }),
) {
    val state by viewModel.state.collectAsState()
    val person by viewModel.person.collectAsState()
    val credits by viewModel.credits.collectAsState()
    when (val s = state) {
        is LoadingState.Error -> ErrorMessage(s, modifier)
        LoadingState.Success -> {
            // Success is set only after person has been stored, so it is present here.
            val details = person!!
            DiscoverDetails(
                item = item.copy(title = details.name, overview = details.biography),
                facts =
                    listOfNotNull(
                        details.birthday?.let { "${stringResource(R.string.born)} $it" },
                        details.placeOfBirth?.let { "${stringResource(R.string.birthplace)} $it" },
                    ).joinToString(" · "),
                modifier = modifier,
            ) {
                val first = remember { FocusRequester() }
                DiscoverRow(stringResource(R.string.cast_and_crew), credits, viewModel::navigateTo, first)
            }
        }
        else -> LoadingPage(modifier)
    }
}
