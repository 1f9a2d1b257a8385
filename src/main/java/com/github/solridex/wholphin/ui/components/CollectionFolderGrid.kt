/*
 * Shows one library's items in a lazy grid under the header that changes sort, filter and view.
 * The view model holds the state: the grid observes its loading state, item list and view options
 * as LiveData. The header's choices go back into the view model and return through those same
 * values. Items may be null until their page loads, and such slots render as placeholder cards
 * that ignore clicks. The first item gets focus once, and each focused item reports its position
 * and sets the backdrop.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.filter.ItemFilterBy
import com.github.solridex.wholphin.data.filter.defaultFilterOptions
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.cards.GridCard
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.ifElse
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState
import java.util.UUID
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/**
 * The items of library [itemId] in a grid loaded page by page, under a header to sort, filter and
 * change the view. With [sortForPosting] those choices are saved for the library and user.
 * [onFocusPosition] gets the number of columns and the focused item's index; going up from the
 * header moves to [gridFocusRequester]. Without [onClickItem] a click opens the item's page.
 */
@Composable
fun CollectionFolderGrid(
    preferences: UserPreferences,
    itemId: UUID,
    filter: CollectionFolderFilter,
    recursive: Boolean,
    onClickItem: ((Int, BaseItem) -> Unit)?,
    itemSortOptions: List<ItemSortBy>,
    sortForPosting: Boolean,
    defaultViewOptions: ViewOptions,
    modifier: Modifier = Modifier,
    showViewOptions: Boolean = true,
    onFocusPosition: (columns: Int, position: Int) -> Unit = { _, _ -> },
    gridFocusRequester: FocusRequester? = null,
    filterOptions: List<ItemFilterBy<*>> = defaultFilterOptions,
    initialSortAndDirection: SortAndDirection = SortAndDirection(ItemSortBy.SORT_NAME, SortOrder.ASCENDING),
    useSeriesForPrimary: Boolean = false,
    viewModel: CollectionFolderViewModel =
        collectionFolderViewModel(
            itemId.toString(),
            initialSortAndDirection,
            recursive,
            filter,
            useSeriesForPrimary,
            defaultViewOptions,
        ),
) {
    // The initial values cover the time before the LiveData emits: loading, no items and the
    // default view options passed in.
    val loading by viewModel.loading.observeAsState(LoadingState.Loading)
    val items by viewModel.items.observeAsState(listOf())
    val viewOptions by viewModel.viewOptions.observeAsState(defaultViewOptions)
    // Without a click handler, the item's own destination opens through the view model's
    // navigation manager. Keying remember on the view model keeps one lambda across
    // recompositions.
    val onClick =
        onClickItem ?: remember(viewModel) {
            { _: Int, item: BaseItem -> viewModel.navigationManager.navigateTo(item.destination()) }
        }
    // Chooses how each cell is drawn from the view options. Because of the branch order, hidden
    // titles win over any aspect ratio.
    val card: @Composable (BaseItem?, () -> Unit, () -> Unit, Modifier) -> Unit =
        when {
            !viewOptions.showTitles -> { item, click, longClick, mod ->
                GridCard(item, click, longClick, mod, aspectRatio = viewOptions.aspectRatio, showTitle = false)
            }
            // These compare floats exactly, so they match only when the stored ratio is the same
            // float as the header's list produces. Ratios 2:3, 16:9 and 1:1 use the shared card
            // lambdas, and any other ratio, such as 4:3, gets a GridCard built with that ratio.
            viewOptions.aspectRatio == 2f / 3f -> posterGridCard
            viewOptions.aspectRatio == 16f / 9f -> wideGridCard
            viewOptions.aspectRatio == 1f -> squareGridCard
            else -> { item, click, longClick, mod ->
                GridCard(item, click, longClick, mod, aspectRatio = viewOptions.aspectRatio)
            }
        }
    // This requester is attached to the first item only and is the target of the one automatic
    // focus request.
    val gridFocus = remember { FocusRequester() }
    // It is saveable state, so the first item is focused on the first showing and not again when
    // the saved state is restored.
    var focusedOnce by rememberSaveable { mutableStateOf(false) }

    Box(modifier = modifier) {
        Column {
            CollectionFolderHeader(
                viewModel = viewModel,
                sortOptions = itemSortOptions,
                filterOptions = filterOptions,
                save = sortForPosting,
                showViewOptions = showViewOptions,
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .focusProperties { gridFocusRequester?.let { up = it } },
            )
            Box(modifier = Modifier.fillMaxSize()) {
                // An error replaces the grid. The no-results text needs a finished load, so an
                // empty list while loading still shows the empty grid under the spinner.
                when (val state = loading) {
                    is LoadingState.Error -> ErrorMessage(state)
                    else ->
                        if (items.isEmpty() && state == LoadingState.Success) {
                            Text(
                                stringResource(R.string.no_results),
                                style = MaterialTheme.typography.titleLarge,
                                modifier = Modifier.align(Alignment.Center),
                            )
                        } else {
                            // The column count and spacing both come from the view options, and
                            // the spacing applies between cells in both directions.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(viewOptions.columns),
                                horizontalArrangement = Arrangement.spacedBy(viewOptions.spacing.dp),
                                verticalArrangement = Arrangement.spacedBy(viewOptions.spacing.dp),
                                contentPadding = PaddingValues(16.dp),
                                modifier = Modifier.fillMaxSize(),
                            ) {
                                // Cells are created by index, so null placeholders hold their
                                // places in the grid. A click on a placeholder does nothing, and
                                // long clicks are not handled.
                                items(items.size) { index ->
                                    val item = items[index]
                                    card(
                                        item,
                                        { item?.let { onClick(index, it) } },
                                        {},
                                        Modifier.ifElse(index == 0, Modifier.focusRequester(gridFocus)).onFocusChanged {
                                            // On focus, the cell reports the column count and its
                                            // index, and a loaded item becomes the backdrop. For
                                            // example, index 7 with 5 columns lets a caller work
                                            // out row 1, column 2, counting from 0.
                                            if (it.isFocused) {
                                                onFocusPosition(viewOptions.columns, index)
                                                item?.let(viewModel::updateBackdrop)
                                            }
                                        },
                                    )
                                    // This runs when the first cell is composed. focusedOnce takes
                                    // the result of the request, so a failed request is tried
                                    // again the next time that cell is composed.
                                    if (index == 0 && !focusedOnce) {
                                        LaunchedEffect(Unit) { focusedOnce = gridFocus.tryRequestFocus() }
                                    }
                                }
                            }
                        }
                }
            }
        }
        // The spinner is layered, centred, over both the header and the grid, and it fades out
        // once loading ends either way.
        AnimatedVisibility(loading == LoadingState.Loading, modifier = Modifier.align(Alignment.Center)) {
            loadingIndicator()
        }
    }
}
