package com.github.solridex.wholphin.ui.main.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.HomeRowLoadingState

/** What the right side of the customise-home screen shows. */
private sealed interface SidePane {
    data class Preview(val index: Int) : SidePane

    data object Add : SidePane

    data class AddForLibrary(val library: BaseItem) : SidePane
}

/**
 * Customise-home screen: the row list on the left; on the right a preview of the clicked row's
 * items, or the choices for a new row.
 */
@Composable
fun HomeSettingsPage(
    modifier: Modifier = Modifier,
    viewModel: HomeSettingsViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    var pane by remember { mutableStateOf<SidePane>(SidePane.Preview(0)) }
    val paneFocus = remember { FocusRequester() }
    Row(modifier = modifier.padding(32.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        HomeSettingsRowList(
            state = state,
            onClick = { index, _ -> pane = SidePane.Preview(index) },
            onClickAdd = { pane = SidePane.Add },
            onClickSettings = { pane = SidePane.Preview(0) },
            onClickPresets = {},
            onClickMove = { direction, index -> viewModel.moveRow(direction, index) },
            onClickDelete = { viewModel.deleteRow(it) },
            modifier = Modifier.weight(1f),
        )
        Column(modifier = Modifier.weight(1f).fillMaxHeight()) {
            when (val p = pane) {
                is SidePane.Preview -> {
                    val row = state.rowData.getOrNull(p.index)
                    TitleText(row?.title ?: "")
                    when (row) {
                        is HomeRowLoadingState.Success ->
                            LazyColumn { items(row.items) { Text(it?.name ?: "") } }
                        is HomeRowLoadingState.Error -> Text(row.message ?: row.cause?.localizedMessage ?: "")
                        else -> {}
                    }
                }

                SidePane.Add -> {
                    TitleText(stringResource(R.string.add_row))
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        items(viewModel.favoriteOptions.entries.toList()) { (kind, name) ->
                            HomeSettingsListItem(
                                selected = false,
                                buttonOnClick = {
                                    viewModel.addFavoriteRow(kind)
                                    pane = SidePane.Preview(state.rows.size)
                                },
                                headlineContent = stringResource(R.string.favorite_items, stringResource(name)),
                                modifier =
                                    if (kind == viewModel.favoriteOptions.keys.first()) Modifier.focusRequester(paneFocus) else Modifier,
                            )
                        }
                        items(state.libraries) { library ->
                            HomeSettingsListItem(
                                selected = false,
                                buttonOnClick = { pane = SidePane.AddForLibrary(library) },
                                headlineContent = stringResource(R.string.add_row_for, library.name ?: ""),
                            )
                        }
                    }
                    LaunchedEffect(Unit) { paneFocus.tryRequestFocus() }
                }

                is SidePane.AddForLibrary -> {
                    TitleText(stringResource(R.string.add_row_for, p.library.name ?: ""))
                    val rowTypes = listOf(LibraryRowType.Genre)
                    val content =
                        remember(p.library) {
                            HomeLibraryRowTypeItemContent(rowTypes, paneFocus) {
                                viewModel.addLibraryRow(it, p.library)
                                pane = SidePane.Preview(state.rows.size)
                            }
                        }
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        items(rowTypes.size) { content(this, it) }
                        item {
                            HomeSettingsListItem(
                                selected = false,
                                buttonOnClick = {
                                    viewModel.addRow(p.library.type, p.library)
                                    pane = SidePane.Preview(state.rows.size)
                                },
                                headlineContent = p.library.name ?: "",
                            )
                        }
                    }
                    LaunchedEffect(p) { paneFocus.tryRequestFocus() }
                }
            }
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
                leadingContent?.invoke()
                Text(headlineContent)
            }
        },
        supportingContent = supportingContent,
        modifier = modifier.fillMaxWidth(),
    )
}
