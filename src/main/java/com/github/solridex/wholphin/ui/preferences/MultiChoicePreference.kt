/*
 * Shows a preference row that opens a dialog of switches, one per possible value, and reports the
 * chosen set as a list after every toggle. The selection lives in a remembered state set that is
 * seeded once from selectedValues. Clicking the row builds the dialog parameters into the open
 * state. While that state is non-null the popup is shown, and dismissing it clears the state.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.tv.material3.Switch
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup

@Composable
fun <T : Any> MultiChoicePreference(
    title: String,
    summary: String?,
    possibleValues: List<T>,
    selectedValues: Set<T>,
    onValueChange: (List<T>) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    valueDisplay: @Composable (index: Int, value: T) -> Unit = { _, _ -> },
) {
    // Seeded only on first composition, so later changes to selectedValues are not copied in and
    // this set stays the source of truth while shown.
    val selected = remember { mutableStateSetOf<T>().apply { addAll(selectedValues) } }

    val onClick =
        remember(onValueChange) {
            { item: T ->
                if (selected.contains(item)) {
                    selected.remove(item)
                } else {
                    selected.add(item)
                }
                // Reports a snapshot list after each toggle. For example, toggling B on when only
                // A is selected sends a two-element list holding A and B.
                onValueChange(selected.toList())
            }
        }
    var open by remember { mutableStateOf<DialogParams?>(null) }
    val openDialog =
        remember(possibleValues, valueDisplay, onClick, title) {
            {
                // Items are rebuilt on each open. The Switch reads the state set inside its
                // lambda, so its checked state follows toggles while the dialog stays open.
                open =
                    DialogParams(
                        false,
                        title = title,
                        items =
                            possibleValues.mapIndexed { index, value ->
                                DialogItem(
                                    headlineContent = { valueDisplay(index, value) },
                                    onClick = { onClick(value) },
                                    trailingContent = {
                                        Switch(
                                            checked = selected.contains(value),
                                            onCheckedChange = { onClick(value) },
                                        )
                                    },
                                )
                            },
                    )
            }
        }
    ClickPreference(
        title = title,
        onClick = openDialog,
        modifier = modifier,
        summary = summary,
        interactionSource = interactionSource,
    )
    // Dismissal resets open to null, which hides the popup, and the next row click rebuilds the
    // parameters.
    AnimatedVisibility(open != null) {
        open?.let { params ->
            DialogPopup(
                showDialog = true,
                title = params.title,
                dialogItems = params.items,
                onDismissRequest = { open = null },
                false,
                false,
            )
        }
    }
}
