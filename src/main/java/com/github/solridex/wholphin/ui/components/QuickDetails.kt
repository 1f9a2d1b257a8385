/*
 * Turns a server item into the short detail strings a header shows and lays them out in a row,
 * adding when the item would end. BaseItemUi.of picks, in order, a date or year, a runtime, the
 * official rating and the community rating, dropping any the item lacks. QuickDetails then appends
 * an ends-at string when a remaining time is given.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * What the detail headers show of an item, worked out once from its data.
 */
data class BaseItemUi(
    val quickDetails: List<String>,
) {
    companion object {
        /**
         * Episodes show their premiere date as an ISO date and other kinds their production year;
         * a null field only drops that entry. The rating keeps one decimal, so 7.84 becomes ★ 7.8,
         * using the default locale's decimal sign.
         */
        fun of(dto: BaseItemDto): BaseItemUi =
            BaseItemUi(
                listOfNotNull(
                    if (dto.type == BaseItemKind.EPISODE) {
                        dto.premiereDate?.toLocalDate()?.toString()
                    } else {
                        dto.productionYear?.toString()
                    },
                    dto.runTimeTicks?.let { formatRuntime((it / 10_000L).milliseconds) },
                    dto.officialRating,
                    dto.communityRating?.let { "★ %.1f".format(it) },
                ),
            )

        /**
         * Runtime ticks are 100 ns, so dividing by 10,000 gives milliseconds: 54,000,000,000 ticks
         * is 5,400,000 ms, shown as 1h 30m. Under an hour only minutes show, so 45 minutes reads
         * 45m, and seconds are always dropped.
         */
        fun formatRuntime(duration: Duration): String =
            duration.toComponents { hours, minutes, _, _ -> if (hours > 0) "${hours}h ${minutes}m" else "${minutes}m" }
    }
}

/**
 * The item's year, runtime and ratings in one line, and when it would end if played now.
 */
@Composable
fun QuickDetails(
    quickDetails: List<String>,
    timeRemaining: Duration?,
    modifier: Modifier = Modifier,
) {
    // Taken from the wall clock at composition, so it only moves when the row recomposes.
    // LocalTime wraps past midnight, so 90 minutes left at 23:30 reads as 01:00 in the short
    // localized format.
    val endsAt =
        timeRemaining?.let {
            stringResource(
                R.string.ends_at,
                LocalTime
                    .now()
                    .plusSeconds(it.inWholeSeconds)
                    .format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)),
            )
        }
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        (quickDetails + listOfNotNull(endsAt)).forEach {
            Text(it, style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
        }
    }
}
