/*
 * Draws settings rows for TV that take D-pad focus. PreferenceItem picks a row by the preference's
 * kind, reads the current value with the preference's getter and passes changes to onValueChange;
 * entries that hold no value become click rows that call onClick. The switch, slider, choice,
 * string and click rows all end in PreferenceRow. PreferenceRow is a list item whose colours
 * follow the focus of the interaction source it is given, so a caller that passes its own source
 * sees the same focus. Choices open a dialog of options, and strings open StringInputDialog, which
 * saves only text its validator accepts.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.Switch
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppChoicePreference
import com.github.solridex.wholphin.preferences.AppMultiChoicePreference
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppSliderPreference
import com.github.solridex.wholphin.preferences.AppStringPreference
import com.github.solridex.wholphin.preferences.AppSwitchPreference
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogPopup

/**
 * The row for [pref], by its kind. [onValueChange] gets each new value to store; [onClick] runs the
 * action of an entry that holds no value.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <P : Any> PreferenceItem(
    pref: AppPreference<P, *>,
    prefs: P,
    onValueChange: (Any?) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The summaries below are built with this context, each from the value being shown.
    val context = LocalContext.current
    val title = stringResource(pref.title)
    when (pref) {
        is AppSwitchPreference -> {
            // A click stores the opposite of the value read in this composition.
            val value = pref.getter(prefs)
            SwitchPreference(
                title,
                value,
                { onValueChange(!value) },
                pref.summary(context, true),
                pref.summary(context, false),
                modifier,
                interactionSource,
            )
        }

        is AppSliderPreference -> {
            val value = pref.getter(prefs)
            SliderPreference(
                pref,
                title,
                pref.summary(context, value),
                value,
                onValueChange,
                modifier,
                interactionSource,
            )
        }

        is AppChoicePreference<P, *> -> {
            // The cast lets a choice of any value type pass its values, and the chosen one,
            // through as Any?.
            val choice = pref as AppChoicePreference<P, Any?>
            val value = choice.getter(prefs)
            ChoicePreference(
                title = title,
                summary = choice.summary(context, value),
                names = stringArrayResource(choice.displayValues).toList(),
                subtitles = choice.subtitles?.let { stringArrayResource(it).toList() },
                values = choice.values,
                value = value,
                onValueChange = onValueChange,
                modifier = modifier,
                interactionSource = interactionSource,
            )
        }

        is AppMultiChoicePreference<P, *> -> {
            val multi = pref as AppMultiChoicePreference<P, Any>
            // valueDisplay below shows the name at a value's index, or the value's text when the
            // array has no entry at that index.
            val names = stringArrayResource(multi.displayValues)
            MultiChoicePreference(
                title = title,
                summary = multi.summary(context, null),
                possibleValues = multi.values,
                selectedValues = multi.getter(prefs).toSet(),
                onValueChange = onValueChange,
                modifier = modifier,
                interactionSource = interactionSource,
                valueDisplay = { index, value -> Text(names.getOrElse(index) { value.toString() }) },
            )
        }

        is AppStringPreference -> {
            // Remembered per row, so only this entry's dialog opens; Save and Cancel in the dialog
            // both run its dismiss, which sets this back to false.
            var editing by remember { mutableStateOf(false) }
            val value = pref.getter(prefs)
            ClickPreference(title, { editing = true }, modifier, pref.summary(context, value), interactionSource)
            if (editing) {
                StringInputDialog(title, value, pref.validator, { onValueChange(it) }, { editing = false })
            }
        }

        else ->
            ClickPreference(
                title,
                onClick,
                modifier,
                (pref as AppPreference<P, Any?>).summary(context, null),
                interactionSource,
            )
    }
}

/**
 * A row that takes D-pad focus and shows it in the theme's accent colour.
 */
@Composable
private fun PreferenceRow(
    title: String,
    summary: String?,
    onClick: () -> Unit,
    modifier: Modifier,
    interactionSource: MutableInteractionSource,
    trailingContent: (@Composable () -> Unit)? = null,
    belowContent: (@Composable () -> Unit)? = null,
) {
    // The focus events come from the clickable below, which shares this source, so the colour
    // follows this row's focus.
    val focused by interactionSource.collectIsFocusedAsState()
    val scheme = MaterialTheme.colorScheme
    // Focusable in any input mode, as TV rows are, not only once the D-pad has left touch mode.
    ListItem(
        headlineContent = { Text(title) },
        modifier =
            modifier
                .focusProperties { canFocus = true }
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        supportingContent =
            if (summary != null || belowContent != null) {
                {
                    // The summary sits above any extra content, such as a slider's bar.
                    Column {
                        summary?.let { Text(it) }
                        belowContent?.invoke()
                    }
                }
            } else {
                // With no summary and no extra content the slot is left out, and only the title
                // shows.
                null
            },
        trailingContent = trailingContent,
        colors =
            if (focused) {
                // The clickable has no indication, so this colour change is the only sign of
                // focus.
                ListItemDefaults.colors(
                    containerColor = scheme.primary,
                    headlineColor = scheme.onPrimary,
                    supportingColor = scheme.onPrimary,
                )
            } else {
                ListItemDefaults.colors(containerColor = scheme.surface)
            },
    )
}

/**
 * A row with a title and an optional summary that runs onClick when selected.
 */
@Composable
fun ClickPreference(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    summary: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = PreferenceRow(title, summary, onClick, modifier, interactionSource)

/**
 * The row's own click toggles the value; the Switch gets no onCheckedChange, so it only shows
 * value. A null summary for the current state leaves the row with just its title.
 */
@Composable
fun SwitchPreference(
    title: String,
    value: Boolean,
    onClick: () -> Unit,
    summaryOn: String?,
    summaryOff: String?,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = PreferenceRow(
    title = title,
    summary = if (value) summaryOn else summaryOff,
    onClick = onClick,
    modifier = modifier,
    interactionSource = interactionSource,
    trailingContent = { Switch(checked = value, onCheckedChange = null) },
)

/**
 * D-pad left and right move [value] by the preference's interval, within its min and max.
 */
@Composable
fun SliderPreference(
    preference: AppSliderPreference<*>,
    title: String,
    subtitle: String?,
    value: Long,
    onValueChange: (Long) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = PreferenceRow(
    title = title,
    summary = subtitle,
    onClick = {},
    modifier =
        modifier.onKeyEvent { event ->
            val step =
                when (event.key) {
                    // Left and right set the step; any other key returns false, so up and down
                    // still move focus between rows.
                    Key.DirectionLeft -> -preference.interval
                    Key.DirectionRight -> preference.interval
                    else -> return@onKeyEvent false
                }
            // Only the key press changes the value; the release of left or right is also consumed,
            // because true is returned for both.
            if (event.type == KeyEventType.KeyDown) {
                // Example: value 10, interval 5, min 0, max 12: right gives 15, held to 12; left
                // from 2 gives -3, held to 0. The bar below draws (value - min) / (max - min), so
                // 6 in 0..12 fills it halfway.
                onValueChange((value + step).coerceIn(preference.min, preference.max))
            }
            true
        },
    interactionSource = interactionSource,
    belowContent = {
        LinearProgressIndicator(
            progress = { (value - preference.min).toFloat() / (preference.max - preference.min) },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            color = LocalContentColor.current,
            trackColor = LocalContentColor.current.copy(alpha = 0.3f),
        )
    },
)

/**
 * One of [values], picked in a dialog listing their [names] (and [subtitles], when given).
 */
@Composable
fun <T> ChoicePreference(
    title: String,
    summary: String?,
    names: List<String>,
    subtitles: List<String>?,
    values: List<T>,
    value: T,
    onValueChange: (T) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The row sets this to open the dialog, and the dialog's dismiss sets it back.
    var open by remember { mutableStateOf(false) }
    ClickPreference(title, { open = true }, modifier, summary, interactionSource)
    // Selecting an item passes that item to onValueChange, and the radio marks the item equal to
    // value. A subtitle shows only when one exists at that index and is not empty.
    DialogPopup(
        showDialog = open,
        title = title,
        dialogItems =
            values.mapIndexed { index, item ->
                DialogItem(
                    headlineContent = { Text(names.getOrElse(index) { item.toString() }) },
                    onClick = { onValueChange(item) },
                    trailingContent = { RadioButton(selected = item == value, onClick = null) },
                    supportingContent = subtitles?.getOrNull(index)?.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
                )
            },
        onDismissRequest = { open = false },
    )
}

/**
 * Edits a text; Save keeps the dialog open with the [validator]'s message while the text is
 * invalid.
 */
@Composable
fun StringInputDialog(
    title: String,
    initial: String,
    validator: (String) -> PreferenceValidation,
    onSave: (String) -> Unit,
    onDismissRequest: () -> Unit,
    singleLine: Boolean = true,
) {
    // The cursor starts at the end of the value, so typing adds to it and DEL removes from it.
    var text by remember { mutableStateOf(TextFieldValue(initial, TextRange(initial.length))) }
    // The validator's last message; it is shown under the field and marks the field as an error.
    var error by remember { mutableStateOf<String?>(null) }
    // Save and the keyboard's Done both run this: a valid text is saved and then the dialog is
    // closed, while an invalid text only sets error.
    val submit = {
        when (val result = validator(text.text)) {
            PreferenceValidation.Valid -> {
                onSave(text.text)
                onDismissRequest()
            }

            is PreferenceValidation.Invalid -> error = result.message
        }
    }
    val focusRequester = remember { FocusRequester() }
    // The dialog sizes itself: with the platform's default width a text field relayouts without
    // end under Robolectric.
    Dialog(onDismissRequest = onDismissRequest, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.surface) {
            Column(
                modifier = Modifier.padding(24.dp).width(560.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                // Any edit clears error, so the message stays only until the text changes.
                OutlinedTextField(
                    value = text,
                    onValueChange = {
                        text = it
                        error = null
                    },
                    singleLine = singleLine,
                    isError = error != null,
                    supportingText = error?.let { { Text(it) } },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = { submit() }),
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                )
                // Cancel closes the dialog without saving.
                Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                    Button(onClick = onDismissRequest) { Text(stringResource(R.string.cancel)) }
                    Button(onClick = submit) { Text(stringResource(R.string.save)) }
                }
            }
        }
        // Launched once inside the dialog's content, to focus the field through
        // requestFocusOnLaunch.
        LaunchedEffect(Unit) { focusRequester.requestFocusOnLaunch() }
    }
}
