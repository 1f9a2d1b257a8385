/*
 * Dialog pieces for a TV UI: a popup list of DialogItem rows, a delete confirmation, and a holder
 * for a value that may be absent. Both dialogs draw a rounded surface inside a Dialog. Once
 * composed, each moves focus to a chosen control so the remote can act on it at once. DialogParams
 * bundles what a caller needs to open a DialogPopup later.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.tryRequestFocus

/**
 * One row of a [DialogPopup].
 */
data class DialogItem(
    val headlineContent: @Composable () -> Unit,
    val onClick: () -> Unit,
    val trailingContent: (@Composable () -> Unit)? = null,
    val supportingContent: (@Composable () -> Unit)? = null,
) {
    /**
     * A shortcut for a row whose headline is plain text, with no trailing or supporting content.
     */
    constructor(text: String, onClick: () -> Unit) : this({ Text(text) }, onClick)
}

/**
 * A dialog waiting to be shown; [fromLongClick] tells whether a long press opened it.
 */
data class DialogParams(
    val fromLongClick: Boolean,
    val title: String,
    val items: List<DialogItem>,
)

/**
 * A titled list of choices. With [dismissOnClick] a choice also closes it; with [waitToLoad] the
 * first row takes focus only once the items are there.
 */
@Composable
fun DialogPopup(
    showDialog: Boolean,
    title: String,
    dialogItems: List<DialogItem>,
    onDismissRequest: () -> Unit,
    dismissOnClick: Boolean = true,
    waitToLoad: Boolean = false,
) {
    /**
     * When hidden, nothing is composed, so the dialog and its focus effect leave composition.
     */
    if (!showDialog) return
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.surface) {
            Column(modifier = Modifier.padding(16.dp).widthIn(max = 480.dp)) {
                Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(8.dp))
                // Attached only to the row at index 0, so focus starts on the first choice.
                val first = remember { FocusRequester() }
                LazyColumn {
                    // Each row runs its own action first. It then closes the dialog only when
                    // dismissOnClick is set.
                    itemsIndexed(dialogItems) { index, item ->
                        ListItem(
                            selected = false,
                            onClick = {
                                item.onClick()
                                if (dismissOnClick) onDismissRequest()
                            },
                            headlineContent = item.headlineContent,
                            supportingContent = item.supportingContent,
                            trailingContent = item.trailingContent,
                            modifier = if (index == 0) Modifier.focusRequester(first) else Modifier,
                        )
                    }
                }
                // Without waitToLoad, the key is Unit, so focus is tried once. With it, the key is
                // the item count, so going from 0 to 5 items runs the effect again and focuses the
                // first row then. With an empty list, nothing is requested, because no row holds
                // the requester.
                LaunchedEffect(if (waitToLoad) dialogItems.size else Unit) {
                    if (dialogItems.isNotEmpty()) first.tryRequestFocus()
                }
            }
        }
    }
}

/**
 * Asks before [itemName] is deleted.
 */
@Composable
fun ConfirmDeleteDialog(
    itemName: String,
    onCancel: () -> Unit,
    onDeleteConfirmed: () -> Unit,
) {
    // Dismissing the dialog counts as cancel.
    Dialog(onDismissRequest = onCancel) {
        Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.surface) {
            Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Text(stringResource(R.string.delete_item), style = MaterialTheme.typography.titleLarge)
                Text(itemName, style = MaterialTheme.typography.bodyLarge)
                val cancel = remember { FocusRequester() }
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Button(onClick = onCancel, modifier = Modifier.focusRequester(cancel)) {
                        Text(stringResource(R.string.cancel))
                    }
                    Button(onClick = onDeleteConfirmed) { Text(stringResource(R.string.delete)) }
                }
                // Focus starts on Cancel, so pressing select right away cancels rather than
                // deletes.
                LaunchedEffect(Unit) { cancel.tryRequestFocus() }
            }
        }
    }
}

/**
 * A value that may be absent, changed in place; composing reads it, so a change recomposes.
 */
class Optional<T> private constructor(
    initial: T?,
) {
    /**
     * A null value means absent, so a nullable T cannot hold a present null. Calling of(null)
     * gives an absent value.
     */
    private var value by mutableStateOf(initial)

    fun makePresent(value: T) {
        this.value = value
    }

    fun makeAbsent() {
        value = null
    }

    @Composable
    fun compose(content: @Composable (T) -> Unit) {
        // Content is composed only while a value is present. When absent, nothing is emitted.
        value?.let { content(it) }
    }

    /**
     * The constructor is private, so these two functions are the only ways to make an Optional.
     */
    companion object {
        fun <T> absent(): Optional<T> = Optional(null)

        fun <T> of(value: T): Optional<T> = Optional(value)
    }
}
