/*
 * Draws the customise-home screen from HomeSettingsViewModel's state. The rows are listed on the
 * left, and the right shows a pane chosen by a local SidePane value. Clicks in the list switch the
 * pane. Adding from a library goes in three steps: pick the library, pick a row kind, then pick
 * one of the concrete rows the view model computes. Every add calls the view model and then
 * previews the new last row. One focus requester is shared by each pane's first entry, which asks
 * for focus when it appears, and the list takes focus back before a pane closes.
 */
package com.github.solridex.wholphin.ui.main.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.HomeRowConfigDisplay
import com.github.solridex.wholphin.ui.cards.GridCard
import com.github.solridex.wholphin.ui.main.cardAspectRatio
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.HomeRowLoadingState
import com.github.solridex.wholphin.util.LoadingState

/** What the right side of the customise-home screen shows. */
private sealed interface SidePane {
    /**
     * The index points into both state.rows and state.rowData, and it may be past the end of
     * rowData.
     */
    data class Preview(val index: Int) : SidePane

    data object Add : SidePane

    /**
     * The library has been picked; the next step is a row kind.
     */
    data class AddForLibrary(val library: BaseItem) : SidePane

    /**
     * Both library and kind are picked; this pane loads the concrete rows to choose from.
     */
    data class Choose(val library: BaseItem, val type: LibraryRowType) : SidePane

    data object Presets : SidePane
}

/**
 * Customise-home screen: the row list on the left; on the right a preview of the clicked row's
 * items, the choices for a new row or the display presets.
 */
@Composable
fun HomeSettingsPage(
    modifier: Modifier = Modifier,
    viewModel: HomeSettingsViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    // Starts on a preview of the first row. It is held with remember, so it resets to that preview
    // whenever the page leaves composition.
    var pane by remember { mutableStateOf<SidePane>(SidePane.Preview(0)) }
    // Only one pane shows at a time, so a single requester serves the first entry of whichever
    // pane is open.
    val paneFocus = remember { FocusRequester() }
    val listFocus = remember { FocusRequester() }
    // Back to the list before the clicked choice leaves, so the focus does not fall to the drawer.
    val showPreview = { index: Int ->
        listFocus.tryRequestFocus()
        pane = SidePane.Preview(index)
    }
    // With weights of 1.5 and 1, the row list gets 1.5 / 2.5 = 60% of the width and the pane gets
    // 40%.
    Row(modifier = modifier.padding(32.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        // Shown once the rows are known, so that its first focus lands on a list that stays.
        if (state.loadingState == LoadingState.Pending ||
            state.loadingState == LoadingState.Loading && state.rows.isEmpty()
        ) {
            // This branch is reached while Pending, or while Loading with no rows yet. A Loading
            // after an add or a preset still has rows, so the list stays shown. The empty column
            // keeps the 1.5 weight so the pane's width does not jump.
            Column(modifier = Modifier.weight(1.5f)) {}
        } else HomeSettingsRowList(
            state = state,
            onClick = { index, _ -> pane = SidePane.Preview(index) },
            onClickAdd = { pane = SidePane.Add },
            onClickSettings = { pane = SidePane.Preview(0) },
            onClickPresets = { pane = SidePane.Presets },
            onClickMove = { direction, index -> viewModel.moveRow(direction, index) },
            onClickDelete = { viewModel.deleteRow(it) },
            modifier = Modifier.weight(1.5f).focusRequester(listFocus),
        )
        // The right pane fills the height, so its lazy lists can scroll inside it.
        Column(modifier = Modifier.weight(1f).fillMaxHeight()) {
            // The delegated state is copied into p so that the branches can smart-cast a value
            // that cannot change under them.
            when (val p = pane) {
                is SidePane.Preview -> {
                    // getOrNull is used because rowData can be empty, or shorter than rows while a
                    // newly added row's preview is still loading. In that case the title is blank
                    // and nothing else shows until the fetch writes rowData.
                    val row = state.rowData.getOrNull(p.index)
                    TitleText(row?.title ?: "")
                    // An Error shows its message, falling back to the cause's localised message
                    // and then to blank text. Any other state shows nothing.
                    when (row) {
                        is HomeRowLoadingState.Success -> RowPreview(row.items, state)
                        is HomeRowLoadingState.Error -> Text(row.message ?: row.cause?.localizedMessage ?: "")
                        else -> {}
                    }
                }

                SidePane.Add -> {
                    TitleText(stringResource(R.string.add_row))
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // Clicking adds a favourites row of that kind and previews index
                        // state.rows.size. That count is read from the state before the add, so it
                        // is the new row's index: with 3 rows, the new row is index 3.
                        items(viewModel.favoriteOptions.entries.toList()) { (kind, name) ->
                            HomeSettingsListItem(
                                selected = false,
                                buttonOnClick = {
                                    viewModel.addFavoriteRow(kind)
                                    showPreview(state.rows.size)
                                },
                                headlineContent = stringResource(R.string.favorite_items, stringResource(name)),
                                modifier =
                                    if (kind == viewModel.favoriteOptions.keys.first()) {
                                        // mapOf keeps insertion order, so MOVIE is the first key
                                        // and takes the pane focus.
                                        Modifier.focusRequester(paneFocus)
                                    } else {
                                        Modifier
                                    },
                            )
                            // In the item, so asked once the item is attached.
                            if (kind == viewModel.favoriteOptions.keys.first()) {
                                // The effect is keyed on Unit, so it runs each time this entry
                                // enters composition, for example whenever the Add pane is
                                // reopened.
                                LaunchedEffect(Unit) { paneFocus.tryRequestFocus() }
                            }
                        }
                        // The library entries come after the favourites and only move on to that
                        // library's kinds pane; they add nothing themselves.
                        items(state.libraries) { library ->
                            HomeSettingsListItem(
                                selected = false,
                                buttonOnClick = { pane = SidePane.AddForLibrary(library) },
                                headlineContent = stringResource(R.string.add_row_for, library.name ?: ""),
                            )
                        }
                    }
                }

                is SidePane.AddForLibrary -> {
                    TitleText(stringResource(R.string.add_row_for, p.library.name ?: ""))
                    // All four kinds, in declaration order: Genre, Decade, List, Smart.
                    val rowTypes = LibraryRowType.entries
                    val content =
                        remember(p.library) {
                            // Built once per library so recompositions reuse the same content.
                            // Picking a kind moves to Choose for this library and that kind.
                            HomeLibraryRowTypeItemContent(rowTypes, paneFocus) { pane = SidePane.Choose(p.library, it) }
                        }
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        items(rowTypes.size) {
                            content(this, it)
                            // Keyed on p, so switching to another library asks for focus again
                            // even if the first item stays composed.
                            if (it == 0) LaunchedEffect(p) { paneFocus.tryRequestFocus() }
                        }
                        // After the four kinds, an entry named after the library adds a row for
                        // the library itself through addRow with the library's own type.
                        item {
                            HomeSettingsListItem(
                                selected = false,
                                buttonOnClick = {
                                    viewModel.addRow(p.library.type, p.library)
                                    showPreview(state.rows.size)
                                },
                                headlineContent = p.library.name ?: "",
                            )
                        }
                    }
                }

                is SidePane.Choose -> {
                    TitleText(stringResource(R.string.add_row_for, p.library.name ?: ""))
                    // Keyed on p, so a new library or kind starts a fresh load. The value is null
                    // while loading, and any failure becomes an empty list.
                    val choices by produceState<List<HomeRowConfigDisplay>?>(null, p) {
                        value =
                            try {
                                viewModel.libraryRowChoices(p.type, p.library)
                            } catch (ex: Exception) {
                                emptyList()
                            }
                    }
                    // Shown only for an empty list and not for null, so "no results" never flashes
                    // while the choices are still loading.
                    if (choices?.isEmpty() == true) Text(stringResource(R.string.no_results))
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        items(choices.orEmpty()) { choice ->
                            HomeSettingsListItem(
                                selected = false,
                                buttonOnClick = {
                                    viewModel.addConfigRow(choice)
                                    showPreview(state.rows.size)
                                },
                                headlineContent = choice.title,
                                modifier =
                                    if (choice == choices?.first()) Modifier.focusRequester(paneFocus) else Modifier,
                            )
                            // Items are composed only when choices is non-empty, so first() always
                            // has an element here.
                            if (choice == choices?.first()) LaunchedEffect(p) { paneFocus.tryRequestFocus() }
                        }
                    }
                }

                SidePane.Presets -> {
                    TitleText(stringResource(R.string.display_presets))
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // An entry shows as selected only when its options equal the state's
                        // options with ==. If the user's options match no preset, none is
                        // selected. Applying a preset leaves this pane open.
                        items(DisplayPreset.entries) { preset ->
                            HomeSettingsListItem(
                                selected = state.viewOptions == preset.viewOptions,
                                buttonOnClick = { viewModel.applyPreset(preset) },
                                headlineContent = stringResource(preset.title),
                                modifier =
                                    if (preset == DisplayPreset.entries.first()) {
                                        Modifier.focusRequester(paneFocus)
                                    } else {
                                        Modifier
                                    },
                            )
                            if (preset == DisplayPreset.entries.first()) {
                                LaunchedEffect(Unit) { paneFocus.tryRequestFocus() }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** A row's items as small cards drawn the way the home page draws them; not focusable. */
@Composable
private fun RowPreview(
    items: List<BaseItem?>,
    state: HomePageSettingsState,
) {
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = Modifier.focusProperties { canFocus = false },
    ) {
        // A card is height × 0.6 × aspect ratio wide. For example, a height of 100 and an aspect
        // ratio of 2/3 give a card 40dp wide.
        items.forEach { item ->
            GridCard(
                item = item,
                onClick = {},
                onLongClick = {},
                aspectRatio = cardAspectRatio(item, state.viewOptions),
                showTitle = state.viewOptions.showTitles,
                modifier =
                    Modifier.width(state.viewOptions.height.dp * 0.6f * cardAspectRatio(item, state.viewOptions)),
            )
        }
    }
}

/** A list entry of the settings screen that acts as a button. */
@Composable
fun HomeSettingsListItem(
    selected: Boolean,
    buttonOnClick: () -> Unit,
    headlineContent: String,
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
) {
    ListItem(
        selected = selected,
        onClick = buttonOnClick,
        headlineContent = {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The leading content sits in the headline row before the text, 8dp apart, rather
                // than in ListItem's own leading slot.
                leadingContent?.invoke()
                Text(headlineContent)
            }
        },
        supportingContent = supportingContent,
        modifier = modifier.fillMaxWidth(),
    )
}
