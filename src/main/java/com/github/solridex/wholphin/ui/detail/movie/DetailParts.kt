/*
 * Building blocks shared by detail pages: an icon-and-text button, a focus request repeated one
 * frame later, a titled horizontal row of cards, and the menu entries for choosing a version,
 * audio track and subtitles. The stream entries open their own lists through the caller's
 * showDialog and report choices through onChooseVersion and onChooseTrack. The caller therefore
 * owns both the dialog state and the chosen streams.
 */
package com.github.solridex.wholphin.ui.detail.movie

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.TRACK_DISABLED
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.bringIntoViewOnFocus
import com.github.solridex.wholphin.ui.components.BUTTON_ICON_FONT_SIZE
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.shortName
import com.github.solridex.wholphin.ui.fontAwesome
import com.github.solridex.wholphin.ui.tryRequestFocus
import org.jellyfin.sdk.model.api.MediaStreamType

/**
 * A button of a details page: a Font Awesome [icon] and, when given, a [text].
 */
@Composable
fun DetailsButton(
    @StringRes icon: Int,
    text: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(onClick = onClick, modifier = modifier) {
        // The icon is a string resource drawn in the Font Awesome family; with a null text the
        // button shows only the icon.
        Text(stringResource(icon), fontFamily = fontAwesome, fontSize = BUTTON_ICON_FONT_SIZE)
        text?.let { Text(it, modifier = Modifier.padding(start = 8.dp)) }
    }
}

/**
 * Takes the focus for this requester as a page opens: asked again a frame later, as the page's
 * view may first hand the focus to its first focusable element when it regains it.
 */
suspend fun FocusRequester.requestFocusOnShow() {
    tryRequestFocus()
    withFrameNanos {}
    tryRequestFocus()
}

/**
 * A titled row of cards; nothing when [items] is empty.
 */
@Composable
fun <T> DetailsRow(
    title: String,
    items: List<T>,
    modifier: Modifier = Modifier,
    card: @Composable (Int, T) -> Unit,
) {
    // Returns before composing anything, so an empty row takes no room and shows no title.
    if (items.isEmpty()) return
    Column(modifier = modifier.bringIntoViewOnFocus(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurface)
        LazyRow(horizontalArrangement = Arrangement.spacedBy(16.dp), contentPadding = PaddingValues(vertical = 8.dp)) {
            // The card receives each item's position in the list along with the item.
            itemsIndexed(items) { index, item -> card(index, item) }
        }
    }
}

/**
 * Menu entries to pick the version, audio track and subtitles of [item]; each opens its own list
 * through [showDialog].
 */
fun streamChoiceItems(
    context: Context,
    item: BaseItem,
    chosen: ChosenStreams?,
    onChooseVersion: (String) -> Unit,
    onChooseTrack: (MediaStreamType, Int) -> Unit,
    showDialog: (DialogParams) -> Unit,
): List<DialogItem> {
    val sources = item.data.mediaSources.orEmpty()
    // Tracks come from the chosen source if there is one, else from the first source; with no
    // sources both lists are empty.
    val streams = (chosen?.source ?: sources.firstOrNull())?.mediaStreams.orEmpty()
    val audio = streams.filter { it.type == MediaStreamType.AUDIO }
    val subtitles = streams.filter { it.type == MediaStreamType.SUBTITLE }
    return listOfNotNull(
        if (sources.size > 1) {
            // Each source is labelled by its name, else by its id; a source with no id is listed,
            // but picking it does nothing.
            DialogItem(context.getString(R.string.version)) {
                showDialog(
                    DialogParams(
                        false,
                        context.getString(R.string.version),
                        sources.map { s -> DialogItem(s.name ?: s.id ?: "") { s.id?.let(onChooseVersion) } },
                    ),
                )
            }
        } else {
            null
        },
        if (audio.size > 1) {
            // Tracks are reported by their stream index, not by their position in this filtered
            // list.
            DialogItem(context.getString(R.string.audio)) {
                showDialog(
                    DialogParams(
                        false,
                        context.getString(R.string.audio),
                        audio.map { s -> DialogItem(s.shortName()) { onChooseTrack(MediaStreamType.AUDIO, s.index) } },
                    ),
                )
            }
        } else {
            null
        },
        if (subtitles.isNotEmpty()) {
            DialogItem(context.getString(R.string.subtitles)) {
                showDialog(
                    DialogParams(
                        false,
                        context.getString(R.string.subtitles),
                        listOf(
                            DialogItem(context.getString(R.string.none)) {
                                // None comes first and reports TRACK_DISABLED instead of a stream
                                // index, so three subtitle tracks give a list of four.
                                onChooseTrack(MediaStreamType.SUBTITLE, TRACK_DISABLED)
                            },
                        ) +
                            subtitles.map { s ->
                                DialogItem(s.shortName()) { onChooseTrack(MediaStreamType.SUBTITLE, s.index) }
                            },
                    ),
                )
            }
        } else {
            null
        },
    )
}
