/*
 * Draws one full-width settings list row for a LibraryRowType, showing its localized label and
 * passing the clicked type to a callback. The list, focus requester and callback are fixed at
 * construction, and a lazy list calls invoke with an item index for each row it draws.
 */
package com.github.solridex.wholphin.ui.main.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.ListItem
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.ifElse

class HomeLibraryRowTypeItemContent(
    private val items: List<LibraryRowType>,
    private val firstFocus: FocusRequester,
    private val onClick: (LibraryRowType) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie in 0 until items.size; any other value throws
        // IndexOutOfBoundsException.
        val item = items[index]
        // Only the first row receives the initial focus requester
        val firstModifier =
            Modifier
                .fillMaxWidth()
                .ifElse(index == 0, Modifier.focusRequester(firstFocus))
        // Keyed on onClick and item, the remembered lambda stays the same across recompositions
        // until either key changes.
        val handleClick = remember(onClick, item) { { onClick.invoke(item) } }
        ListItem(
            selected = false,
            onClick = handleClick,
            headlineContent = {
                Text(
                    text =
                        when (item) {
                            // The when has no else branch, so each of the four types maps to its
                            // own string resource.
                            LibraryRowType.Genre -> stringResource(R.string.genre)
                            LibraryRowType.Decade -> stringResource(R.string.decade)
                            LibraryRowType.List -> stringResource(R.string.list)
                            LibraryRowType.Smart -> stringResource(R.string.smart)
                        },
                )
            },
            modifier = firstModifier,
        )
    }
}
