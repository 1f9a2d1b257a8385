/*
 * Turns Jellyfin stream data into short text: a one-line summary of the chosen streams, and a
 * dialog that tabulates one media source. Both build on shortName, which prefers the server's
 * display title and otherwise assembles one from height or language, codec and channel layout.
 * Each builds its entries as a list, dropping absent ones, and then renders every entry.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ChosenStreams
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType

/**
 * A short name of a stream, e.g. "1080p HEVC", "English AAC 5.1" or "English SUBRIP".
 */
fun MediaStream.shortName(): String =
    displayTitle
        ?: listOfNotNull(
            if (type == MediaStreamType.VIDEO) height?.let { "${it}p" } else language,
            codec?.uppercase(),
            channelLayout,
        ).joinToString(" ")

/**
 * The chosen version's video, audio and subtitle streams in one line, and how many versions there
 * are when more than one.
 */
@Composable
fun VideoStreamDetails(
    chosenStreams: ChosenStreams?,
    numberOfVersions: Int,
    modifier: Modifier = Modifier,
) {
    // The video entry is the source's first video stream, not a chosen one; only audio and
    // subtitle come from the chosen streams. A null chosenStreams leaves at most the version
    // entry.
    val video = chosenStreams?.source?.mediaStreams?.firstOrNull { it.type == MediaStreamType.VIDEO }
    // listOfNotNull drops missing streams. The version entry appears only above one version: for
    // example, 3 versions gives the version label, the source name (empty if null) and "(3)".
    val parts =
        listOfNotNull(
            video?.shortName(),
            chosenStreams?.audioStream?.shortName(),
            chosenStreams?.subtitleStream?.let { stringResource(R.string.subtitles) + ": " + it.shortName() },
            numberOfVersions.takeIf { it > 1 }?.let {
                "${stringResource(R.string.version)}: ${chosenStreams?.source?.name ?: ""} ($it)"
            },
        )
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        parts.forEach {
            Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface)
        }
    }
}

/**
 * A table of a media source: its container, path and size, then each of its streams.
 */
@Composable
fun MediaInfoDialog(
    source: MediaSourceInfo,
    onDismissRequest: () -> Unit,
) {
    // Wraps a key and a value as a two-cell TableRow, giving each Text the modifier passed into
    // its cell lambda.
    fun row(
        key: String,
        value: String,
    ) = TableRow({ Text(key, modifier = it) }, { Text(value, modifier = it) })
    // The container row always appears, blank when unknown; the path, size and bitrate rows appear
    // only when set. Size is in decimal megabytes: 1_500_000_000 bytes gives "1500.0 MB", with the
    // decimal mark following the default locale. Bitrate is truncated to kbps: 8_000_999 gives
    // "8000 kbps". Each stream row is keyed by index and type, and distinct drops repeats such as
    // a title equal to the short name.
    val rows =
        listOfNotNull(
            row(stringResource(R.string.container), source.container ?: ""),
            source.path?.let { row(stringResource(R.string.path), it) },
            source.size?.let { row(stringResource(R.string.file_size), "%.1f MB".format(it / 1_000_000.0)) },
            source.bitrate?.let { row(stringResource(R.string.bitrate), "${it / 1000} kbps") },
        ) +
            source.mediaStreams.orEmpty().map { stream ->
                row(
                    "${stream.index} ${stream.type.serialName}",
                    listOfNotNull(stream.shortName(), stream.codec, stream.language, stream.title)
                        .distinct()
                        .joinToString(" · "),
                )
            }
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = RoundedCornerShape(12.dp), color = MaterialTheme.colorScheme.surface) {
            Column(Modifier.padding(16.dp).widthIn(max = 720.dp)) {
                Text(
                    stringResource(R.string.media_information),
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.padding(8.dp),
                )
                // A LazyColumn keeps a source with many streams scrollable inside the width-capped
                // dialog.
                LazyColumn {
                    items(rows) { TableRowComposable(it) }
                }
            }
        }
    }
}
