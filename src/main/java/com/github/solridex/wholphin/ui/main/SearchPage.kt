/*
 * Builds the search screen. A text field and a voice button feed SearchViewModel's query, a
 * debounced effect runs the search, and the results are drawn as one row per item kind plus a
 * Seerr row. Library results and Seerr results arrive on separate flows, and the Seerr row is
 * drawn only while the library results are Success. groupTitle names each kind's row, and ItemRow
 * draws a row of cards for library items.
 */
package com.github.solridex.wholphin.ui.main

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.bringIntoViewOnFocus
import com.github.solridex.wholphin.ui.cards.GridCard
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.components.VoiceInputState
import com.github.solridex.wholphin.ui.components.voiceSearchIconContent
import com.github.solridex.wholphin.ui.discover.DiscoverRow
import com.github.solridex.wholphin.ui.tryRequestFocus
import kotlinx.coroutines.delay
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * Maps an item kind to the string resource for its result row; any kind not listed is titled as
 * videos.
 */
@StringRes
internal fun groupTitle(kind: BaseItemKind): Int =
    when (kind) {
        BaseItemKind.MOVIE -> R.string.movies
        BaseItemKind.SERIES -> R.string.tv_shows
        BaseItemKind.EPISODE -> R.string.episodes
        BaseItemKind.BOX_SET -> R.string.collections
        BaseItemKind.PLAYLIST -> R.string.playlists
        BaseItemKind.PERSON -> R.string.people
        else -> R.string.videos
    }

/**
 * Searches the library, and Seerr when a Seerr server is set, as the user types or speaks;
 * the results are shown in rows by kind.
 */
@Composable
fun SearchPage(
    preferences: UserPreferences,
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val query by viewModel.query.collectAsState()
    val results by viewModel.results.collectAsState()
    val seerrResults by viewModel.seerrResults.collectAsState()
    val voiceState by viewModel.voiceState.collectAsState()
    val focusRequester = remember { FocusRequester() }
    // Asks for RECORD_AUDIO. Voice input starts only if the user grants it, and a refusal does
    // nothing.
    val permission =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) viewModel.startVoiceInput()
        }
    // The text field takes focus when the page first appears, so typing can start at once.
    LaunchedEffect(Unit) { focusRequester.tryRequestFocus() }
    // Restarted on every query change, which cancels the pending delay, so a search runs once, 500
    // ms after the last edit. It also runs for the initial query on first composition.
    LaunchedEffect(query) {
        delay(500)
        viewModel.search(query)
    }
    Column(modifier = modifier.padding(start = 32.dp, top = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = query,
                onValueChange = { viewModel.query.value = it },
                label = { Text(stringResource(R.string.search)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { viewModel.search(query) }),
                modifier = Modifier.width(600.dp).focusRequester(focusRequester),
            )
            Button(
                onClick = {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        viewModel.startVoiceInput()
                    } else {
                        permission.launch(Manifest.permission.RECORD_AUDIO)
                    }
                },
                modifier = Modifier.size(56.dp),
                content = voiceSearchIconContent,
            )
            // Idle shows nothing, and Error shows the state's string resource in the theme's error
            // colour.
            when (val state = voiceState) {
                VoiceInputState.Starting -> Text(stringResource(R.string.voice_starting))
                VoiceInputState.Listening -> Text(stringResource(R.string.voice_search_prompt))
                is VoiceInputState.Error -> Text(
                    stringResource(state.message),
                    color = androidx.compose.material3.MaterialTheme.colorScheme.error,
                )
                VoiceInputState.Idle -> {}
            }
        }
        when (val state = results) {
            SearchResult.NoQuery -> {}
            SearchResult.Searching -> LoadingPage()
            is SearchResult.Error -> ErrorMessage(null, state.ex)
            is SearchResult.Success -> {
                // Anything other than SuccessSeerr on the Seerr flow counts as no Seerr items, so
                // a pending or failed Seerr search just hides its row.
                val seerr = (seerrResults as? SearchResult.SuccessSeerr)?.items.orEmpty()
                // The no-results text appears only when both sources are empty; the empty list
                // below is still composed.
                if (state.items.isEmpty() && seerr.isEmpty()) {
                    Text(stringResource(R.string.no_results), style = MaterialTheme.typography.titleMedium)
                }
                val groups =
                    state.items
                        .groupBy { it.type }
                        .toList()
                        .sortedBy { (kind, _) ->
                            searchKinds.indexOf(kind).let { if (it < 0) searchKinds.size else it }
                        }
                LazyColumn(
                    contentPadding = PaddingValues(bottom = 32.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // groupBy yields one pair per kind, so kind is a unique key.
                    items(groups, key = { it.first }) { (kind, items) ->
                        ItemRow(stringResource(groupTitle(kind)), items, viewModel::navigateTo)
                    }
                    // The Seerr row, when it has items, always follows every library row.
                    if (seerr.isNotEmpty()) {
                        item { DiscoverRow(stringResource(R.string.discover), seerr, viewModel::navigateTo) }
                    }
                }
            }
            is SearchResult.SuccessSeerr -> {}
        }
    }
}

/**
 * Draws a titled horizontal row of library item cards; a click calls onClick, and a long press
 * does nothing.
 */
@Composable
internal fun ItemRow(
    title: String,
    items: List<BaseItem>,
    onClick: (BaseItem) -> Unit,
) {
    Column(Modifier.bringIntoViewOnFocus()) {
        Text(title, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
        LazyRow(contentPadding = PaddingValues(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // Item ids serve as lazy keys, so they must be distinct within a row or Compose
            // throws.
            items(items, key = { it.id }) { item ->
                GridCard(
                    item,
                    { onClick(item) },
                    {},
                    Modifier.width(if (item.type == BaseItemKind.EPISODE) 240.dp else 140.dp),
                )
            }
        }
    }
}
