/*
 * Draws the title row of a library grid and runs its dialogs for sort, filter and view options. It
 * reads the title, sort, filter and view options from the view model and sends every change back
 * through it, passing save along; the row then updates from the same LiveData. A single dialog
 * string says which popup is open. The filter flow moves from the list of filters to the values of
 * one filter, which are loaded in a coroutine.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.filter.FilterValue
import com.github.solridex.wholphin.data.filter.ItemFilterBy
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.data.stringRes
import com.github.solridex.wholphin.ui.fontAwesome
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import timber.log.Timber

/**
 * Order matters: the names in R.array.aspect_ratios are looked up by the same index, and the view
 * dialog steps through this list in order.
 */
private val aspectRatios = listOf(2f / 3f, 16f / 9f, 4f / 3f, 1f)
/**
 * Spacing steps, in dp, run 8, 16, 24, 32 and then back to 8.
 */
private val spacings = listOf(8, 16, 24, 32)

/**
 * The title of a library grid and its buttons: sort (choosing the current sort again flips its
 * direction), filter and view options. With [save] the choices are kept for the library.
 */
@Composable
fun CollectionFolderHeader(
    viewModel: CollectionFolderViewModel,
    sortOptions: List<ItemSortBy>,
    filterOptions: List<ItemFilterBy<*>>,
    save: Boolean,
    showViewOptions: Boolean,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    val title by viewModel.title.observeAsState()
    val sort by viewModel.sortAndDirection.observeAsState()
    val filter by viewModel.filter.observeAsState()
    val viewOptions by viewModel.viewOptions.observeAsState(ViewOptions())
    // Tracks which popup is open: null, sort, filter, values or view. filterOption and
    // filterValues hold the filter whose values are shown and the values loaded for it.
    var dialog by remember { mutableStateOf<String?>(null) }
    var filterOption by remember { mutableStateOf<ItemFilterBy<*>?>(null) }
    var filterValues by remember { mutableStateOf(listOf<FilterValue>()) }
    // The arrow shows the current direction and is also the trailing mark of the current option in
    // the sort dialog.
    val arrow = if (sort?.direction == SortOrder.DESCENDING) R.string.fa_arrow_down_long else R.string.fa_arrow_up_long

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title ?: "",
            style = MaterialTheme.typography.headlineMedium,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        // An empty list of sort or filter options hides that button.
        if (sortOptions.isNotEmpty()) {
            Button(onClick = { dialog = "sort" }) {
                Text(stringResource(arrow), fontFamily = fontAwesome)
                Text(" " + stringResource(sort?.sort?.stringRes ?: R.string.sort_by_name))
            }
        }
        if (filterOptions.isNotEmpty()) {
            Button(onClick = { dialog = "filter" }) {
                Text(stringResource(R.string.fa_filter) + " ", fontFamily = fontAwesome)
                Text(stringResource(R.string.filter))
            }
        }
        if (showViewOptions) {
            Button(onClick = { dialog = "view" }) {
                Text(stringResource(R.string.fa_sliders) + " ", fontFamily = fontAwesome)
                Text(stringResource(R.string.view_options))
            }
        }
    }

    val check: @Composable () -> Unit = { Text(stringResource(R.string.fa_check), fontFamily = fontAwesome) }
    val current = filter
    // A filter shows a tick when the current filter holds a value for it; an empty list counts as
    // no value. Dismissing the filter list closes it only while it is still the open dialog, so a
    // dismissal that arrives after an item has switched to the values list leaves that list up.
    // Dismissing the values list returns to the filter list.
    when (dialog) {
        "sort" ->
            DialogPopup(
                showDialog = true,
                title = "",
                dialogItems =
                    sortOptions.map { option ->
                        DialogItem(
                            headlineContent = { Text(stringResource(option.stringRes)) },
                            onClick = {
                                val direction =
                                    when {
                                        // A new option always starts ascending. Picking the
                                        // current option again flips it, so name ascending becomes
                                        // name descending and then ascending again.
                                        option != sort?.sort -> SortOrder.ASCENDING
                                        sort?.direction == SortOrder.ASCENDING -> SortOrder.DESCENDING
                                        else -> SortOrder.ASCENDING
                                    }
                                viewModel.changeSort(SortAndDirection(option, direction), save)
                            },
                            trailingContent =
                                if (option == sort?.sort) {
                                    { Text(stringResource(arrow), fontFamily = fontAwesome) }
                                } else {
                                    null
                                },
                        )
                    },
                onDismissRequest = { dialog = null },
            )

        "filter" ->
            DialogPopup(
                showDialog = true,
                title = stringResource(R.string.filter),
                dialogItems =
                    filterOptions.map { option ->
                        DialogItem(
                            headlineContent = { Text(stringResource(option.stringRes)) },
                            onClick = {
                                filterOption = option
                                filterValues = listOf()
                                dialog = "values"
                                scope.launch {
                                    // The values load after their dialog is already open with an
                                    // empty list. A failure is logged and leaves the list empty.
                                    val values =
                                        try {
                                            viewModel.filterValues(option)
                                        } catch (e: Exception) {
                                            Timber.w(e, "Could not load filter values")
                                            listOf()
                                        }
                                    // The values are stored only if that filter is still the
                                    // chosen one, so a slow load for an earlier choice cannot
                                    // overwrite the values of a later one.
                                    if (filterOption == option) filterValues = values
                                }
                            },
                            trailingContent =
                                current
                                    ?.let { option.get(it) }
                                    ?.takeIf { it !is List<*> || it.isNotEmpty() }
                                    ?.let { check },
                        )
                    } + DialogItem(stringResource(R.string.reset)) { viewModel.clearFilter(save) },
                onDismissRequest = { if (dialog == "filter") dialog = null },
            )

        "values" -> {
            // This is set in the same click that switches to values, so it is not null here.
            val option = filterOption!!
            DialogPopup(
                showDialog = true,
                title = stringResource(option.stringRes),
                dialogItems =
                    filterValues.map { value ->
                        val selected =
                            current
                                ?.let { option.get(it) }
                                .let { if (it is List<*>) value.value in it else it == value.value }
                        // A value is ticked when it is in the filter's list or equals the filter's
                        // single value. With no filter at all, the stored value counts as null.
                        DialogItem(
                            headlineContent = { Text(value.name) },
                            onClick = { viewModel.toggleFilter(option, value.value, save) },
                            trailingContent = if (selected) check else null,
                        )
                    },
                onDismissRequest = { dialog = "filter" },
                dismissOnClick = !option.supportMultiple,
                waitToLoad = true,
            )
        }

        "view" -> {
            // The names line up with aspectRatios by index, and a ratio not in that list gets an
            // empty name.
            val ratioNames = stringArrayResource(R.array.aspect_ratios)
            val yes = stringResource(R.string.yes)
            val no = stringResource(R.string.no)
            // Every change goes to the view model together with save.
            fun change(value: ViewOptions) = viewModel.changeViewOptions(value, save)
            // Each entry is (label resource to current value) to action. Below, it is taken apart
            // again into that pair and its click.
            val items =
                listOf(
                    R.string.columns to viewOptions.columns.toString() to {
                        // Columns step up by one to 10 and then wrap to 2, so 9 becomes 10 and 10
                        // becomes 2.
                        change(
                            viewOptions.copy(columns = if (viewOptions.columns >= 10) 2 else viewOptions.columns + 1),
                        )
                    },
                    R.string.spacing to viewOptions.spacing.toString() to {
                        // This moves to the next spacing in the list, wrapping from 32 back to 8.
                        // A spacing not in the list gives an index of -1, so it moves to 8.
                        change(
                            viewOptions.copy(
                                spacing = spacings[(spacings.indexOf(viewOptions.spacing) + 1) % spacings.size],
                            ),
                        )
                    },
                    R.string.aspect_ratio to (
                        ratioNames.getOrNull(aspectRatios.indexOf(viewOptions.aspectRatio)) ?: ""
                    ) to {
                        // The aspect ratio steps the same way: 2:3, 16:9, 4:3, 1:1, then 2:3
                        // again. An unknown ratio restarts at 2:3.
                        change(
                            viewOptions.copy(
                                aspectRatio =
                                    aspectRatios[
                                        (aspectRatios.indexOf(viewOptions.aspectRatio) + 1) % aspectRatios.size
                                    ],
                            ),
                        )
                    },
                    R.string.show_titles to (if (viewOptions.showTitles) yes else no) to {
                        change(viewOptions.copy(showTitles = !viewOptions.showTitles))
                    },
                )
            DialogPopup(
                showDialog = true,
                title = stringResource(R.string.view_options),
                dialogItems =
                    items.map { (label, onClick) ->
                        DialogItem(
                            headlineContent = { Text(stringResource(label.first)) },
                            onClick = onClick,
                            trailingContent = { Text(label.second) },
                        )
                    },
                onDismissRequest = { dialog = null },
                dismissOnClick = false,
            )
        }
    }
}
