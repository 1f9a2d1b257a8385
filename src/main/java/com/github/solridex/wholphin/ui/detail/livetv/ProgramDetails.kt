/*
 * Formats guide times in the device locale's short time style and lays out a program's header: a
 * large title, one line joining the channel and the time range with a middle dot, and a two-line
 * overview. Missing values become empty text, or drop out of the joined line.
 */
package com.github.solridex.wholphin.ui.detail.livetv

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

private val timeFormat = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

/**
 * Used both for the program times and for the guide's half-hour header labels.
 */
fun formatTime(time: LocalDateTime): String = time.format(timeFormat)

/** "start - end", or null when either is unknown. */
fun timeRange(
    start: LocalDateTime?,
    end: LocalDateTime?,
): String? = if (start != null && end != null) "${formatTime(start)} - ${formatTime(end)}" else null

/**
 * The name, channel, time and overview of a program or scheduled recording, above a guide or list.
 */
@Composable
fun ProgramDetails(
    name: String?,
    channelName: String?,
    start: LocalDateTime?,
    end: LocalDateTime?,
    overview: String?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(name ?: "", style = MaterialTheme.typography.titleLarge)
        // With no channel and no complete time range this line is empty; with only one of them no
        // separator appears, e.g. just the channel name.
        Text(
            listOfNotNull(channelName, timeRange(start, end)).joinToString(" · "),
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(overview ?: "", style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
    }
}
