/*
 * Builds the TV screen for customizing the home page: three fixed action entries (add row,
 * settings, presets), a header with the row count, then one entry per configured home row with
 * move up, move down and delete buttons. HomeSettingsRowList owns focus for the whole list. It
 * keeps one FocusRequester per list slot and records in position which slot was last acted on, so
 * focus can go back there once the list is placed again. Callbacks report indexes into state.rows,
 * and the caller changes the rows. HomeRowConfigContent draws one row and TitleText draws the
 * headings.
 */
package com.github.solridex.wholphin.ui.main.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import kotlinx.coroutines.launch

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.services.HomeRowConfigDisplay
import com.github.solridex.wholphin.ui.rememberInt
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.preferences.MoveDirection

/**
 * Keep two index spaces apart here. onClick, onClickMove and onClickDelete receive an index into
 * state.rows, while position and focusRequesters use list slots, where row idx sits at slot
 * itemsBeforeRows + idx.
 */
@Composable
fun HomeSettingsRowList(
    state: HomePageSettingsState,
    onClick: (index: Int, HomeRowConfigDisplay) -> Unit,
    onClickAdd: () -> Unit,
    onClickSettings: () -> Unit,
    onClickPresets: () -> Unit,
    onClickMove: (MoveDirection, rowIndex: Int) -> Unit,
    onClickDelete: (rowIndex: Int) -> Unit,
    modifier: Modifier,
) {
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // Lets row clicks and row focus scroll the chosen row into view.
    val listState = rememberLazyListState()
    // Add, settings, presets and the rows header come before the rows
    val itemsBeforeRows = 4
    // Keyed on the row count, so adding or deleting a row builds a fresh list of the matching
    // size. Slots 0 to 2 are the action entries, slot 3 belongs to the header and rows start at 4.
    // For example, 3 rows give 7 requesters, and row 2 uses slot 6.
    val focusRequesters = remember(state.rows.size) {
        List(itemsBeforeRows + state.rows.size) { FocusRequester() }
    }
    // The list slot that focus should go back to when the list is placed again. Clicks set it
    // exactly, and row focus only moves it forward.
    var position by rememberInt(0)
    // Set by the Column's onFocusChanged whenever any child holds focus, and read by the second
    // focus attempt in the effect below.
    var hasFocus by remember { mutableStateOf(false) }
    // Starts false and becomes true on the first onPlaced. The effect below returns at once while
    // it is false, so its focus steps wait until the list is laid out.
    var placed by remember { mutableStateOf(false) }
    LaunchedEffect(placed) {
        // Runs once the list is first laid out, when its items are attached. getOrNull covers a
        // stored position that now lies past the end because rows were deleted meanwhile. The
        // page's view may hand the focus to the drawer as it regains it, so it asks again a frame
        // later.
        if (!placed) return@LaunchedEffect
        focusRequesters.getOrNull(position)?.tryRequestFocus()
        withFrameNanos { }
        if (!hasFocus) focusRequesters.getOrNull(position)?.tryRequestFocus()
    }

    Column(
        modifier = modifier.onFocusChanged { hasFocus = it.hasFocus }.onPlaced { placed = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleText(stringResource(R.string.customize_home))
        // When focus enters the list and there is no child to restore, it falls back to the add
        // entry at slot 0.
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .focusRestorer(focusRequesters[0]),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Each action entry stores its own slot in position before calling out, so focus can
            // come back to it when this list is placed again.
            item {
                HomeSettingsListItem(
                    selected = false,
                    buttonOnClick = {
                        position = 0
                        onClickAdd.invoke()
                    },
                    modifier = Modifier.focusRequester(focusRequesters[0]),
                    headlineContent = stringResource(R.string.add_row),
                    leadingContent = {
                        Icon(
                            imageVector = Icons.Default.Add,
                            contentDescription = null,
                        )
                    },
                )
            }
            item {
                HomeSettingsListItem(
                    selected = false,
                    buttonOnClick = {
                        position = 1
                        onClickSettings.invoke()
                    },
                    modifier = Modifier.focusRequester(focusRequesters[1]),
                    headlineContent = stringResource(R.string.settings),
                    leadingContent = {
                        Icon(
                            imageVector = Icons.Default.Settings,
                            contentDescription = null,
                        )
                    },
                )
            }
            item {
                HomeSettingsListItem(
                    selected = false,
                    buttonOnClick = {
                        position = 2
                        onClickPresets.invoke()
                    },
                    modifier = Modifier.focusRequester(focusRequesters[2]),
                    headlineContent = stringResource(R.string.display_presets),
                    supportingContent = {
                        Text(text = stringResource(R.string.display_presets_description))
                    },
                    leadingContent = {
                        Icon(
                            imageVector = Icons.Default.Star,
                            contentDescription = null,
                        )
                    },
                )
            }
            // The header is plain text and takes no focus. Its slot 3 is never given to a
            // modifier, which is why the first row's up direction skips over it.
            item {
                TitleText(stringResource(R.string.home_rows) + " (${state.rows.size})")
                HorizontalDivider()
            }
            // Keying by item.id lets animateItem animate reorders and keeps each row's composition
            // with its config when rows move.
            itemsIndexed(
                state.rows,
                key = { idx: Int, item: HomeRowConfigDisplay -> item.id },
            ) { idx: Int, item: HomeRowConfigDisplay ->
                HomeRowConfigContent(
                    config = item,
                    moveUpAllowed = idx > 0,
                    moveDownAllowed = idx < state.rows.size - 1,
                    deleteAllowed = true,
                    onClick = {
                        scope.launch {
                            // animateScrollToItem suspends until the scroll ends, so the caller's
                            // onClick runs only after the row is in view. For example, a click on
                            // row 2 stores slot 6 and then reports index 2.
                            position = itemsBeforeRows + idx
                            listState.animateScrollToItem(position)
                            onClick.invoke(idx, item)
                        }
                    },
                    onClickMove = { scope.launch { onClickMove.invoke(it, idx) } },
                    onClickDelete = {
                        when (idx) {
                            // Focus is moved off the row before the delete is requested, so it
                            // does not disappear along with that row. Deleting the first row sends
                            // focus to the presets entry at slot 2. Deleting row 3 sends it to the
                            // row above, at slot 4 + 3 - 1 = 6.
                            0 -> focusRequesters.getOrNull(2)
                            else -> focusRequesters.getOrNull(itemsBeforeRows + idx - 1)
                        }?.tryRequestFocus()
                        scope.launch { onClickDelete.invoke(idx) }
                    },
                    modifier = Modifier
                        .animateItem()
                        .focusRequester(focusRequesters[itemsBeforeRows + idx])
                        .onFocusChanged {
                            if (it.isFocused) {
                                scope.launch {
                                    // The negative offset scrolls the row to sit 100 pixels below
                                    // the top of the list, so some of the item above stays
                                    // visible.
                                    listState.animateScrollToItem(itemsBeforeRows + idx, -100)
                                }
                                // Only moves position forward. Focusing row 5 (slot 9) after slot
                                // 6 stores 9, but moving back up to row 1 leaves it at 9. An
                                // earlier slot can only be stored by a click.
                                if (itemsBeforeRows + idx > position) position = itemsBeforeRows + idx
                            }
                        }.then(
                            if (idx == 0) {
                                // Sends focus from the first row straight up to the presets entry,
                                // past the header. If that slot is missing, the default search is
                                // used.
                                Modifier.focusProperties {
                                    up = focusRequesters.getOrNull(2) ?: FocusRequester.Default
                                }
                            } else {
                                Modifier
                            },
                        ).clickable {
                            // A click on the row container moves focus into the row's children,
                            // namely the title entry or the buttons.
                            focusManager.moveFocus(FocusDirection.Enter)
                        },
                )
            }
        }
    }
}

/**
 * Draws the title entry, stretched to fill the space, beside three icon buttons. The move flags
 * come from the caller. The list passes idx > 0 and idx < size - 1, so the first row cannot move
 * up and the last row cannot move down.
 */
@Composable
fun HomeRowConfigContent(
    config: HomeRowConfigDisplay,
    moveUpAllowed: Boolean,
    moveDownAllowed: Boolean,
    deleteAllowed: Boolean,
    onClick: () -> Unit,
    onClickMove: (MoveDirection) -> Unit,
    onClickDelete: () -> Unit,
    modifier: Modifier,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Each row is held between 40 and 88 dp tall, with its children centered vertically.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 40.dp, max = 88.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title entry all the width left over after the button group has
            // taken what it needs.
            HomeSettingsListItem(
                selected = false,
                buttonOnClick = onClick,
                headlineContent = config.title,
                modifier = Modifier.weight(1f),
            )

            Row(
                modifier =
                    Modifier
                        .wrapContentWidth(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Button(
                    onClick = { onClickMove.invoke(MoveDirection.UP) },
                    enabled = moveUpAllowed,
                ) {
                    // Each button's content is fixed at 24 dp tall with the icon centered
                    // vertically, so all three buttons match in height.
                    Row(
                        modifier =
                            Modifier
                                .padding(0.dp)
                                .height(24.dp)
                                .wrapContentHeight(Alignment.CenterVertically),
                    ) {
                        Icon(
                            imageVector = Icons.Default.ArrowUpward,
                            contentDescription = "Move up",
                        )
                    }
                }
                Button(
                    onClick = { onClickMove.invoke(MoveDirection.DOWN) },
                    enabled = moveDownAllowed,
                ) {
                    Row(
                        modifier =
                            Modifier
                                .padding(0.dp)
                                .height(24.dp)
                                .wrapContentHeight(Alignment.CenterVertically),
                    ) {
                        Icon(
                            imageVector = Icons.Default.ArrowDownward,
                            contentDescription = "Move down",
                        )
                    }
                }
                Button(
                    onClick = onClickDelete,
                    enabled = deleteAllowed,
                ) {
                    Row(
                        modifier =
                            Modifier
                                .padding(0.dp)
                                .height(24.dp)
                                .wrapContentHeight(Alignment.CenterVertically),
                    ) {
                        Icon(
                            imageVector = Icons.Default.Delete,
                            contentDescription = "Delete row",
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws full-width heading text in the theme's titleMedium style with onSurface color. It is used
 * for the page title and for the row-count header inside the list.
 */
@Composable
fun TitleText(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Start,
        style = MaterialTheme.typography.titleMedium,
    )
}
