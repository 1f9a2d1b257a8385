/*
 * Lays out one ListItem per tab label in a row, marks the one at selectedTabIndex as selected, and
 * reports a click by its index.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ListItem
import androidx.tv.material3.Text

/**
 * A row of tabs; the selected one is marked, the focused one lit.
 */
@Composable
fun TabRow(
    selectedTabIndex: Int,
    tabs: List<String>,
    tabFocusRequesters: List<FocusRequester>,
    onClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // tabFocusRequesters is read by the same index, so it needs at least as many entries as
        // tabs. weight with fill false lets the tabs share the width without stretching past their
        // content.
        tabs.forEachIndexed { index, tab ->
            ListItem(
                selected = index == selectedTabIndex,
                onClick = { onClick(index) },
                headlineContent = { Text(tab) },
                modifier = Modifier.weight(1f, fill = false).focusRequester(tabFocusRequesters[index]),
            )
        }
    }
}
