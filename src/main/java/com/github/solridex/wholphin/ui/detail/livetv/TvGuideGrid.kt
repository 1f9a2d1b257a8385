/*
 * Shows the live TV guide from the view model's loading state: a loading page, an error, or a grid
 * of channel rows under a half-hour time header. One ScrollState drives the header and every
 * program row, so all rows move together; ProgramRow shifts its row by that scroll value and, when
 * a program takes focus, animates the shared scroll to bring it into view. A focused program fills
 * the details header, and a clicked one opens a dialog of watch, record and cancel actions built
 * from its timer fields.
 */
package com.github.solridex.wholphin.ui.detail.livetv

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Card
import androidx.tv.material3.CardDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.DataLoadingState
import java.time.Duration
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemDto

/**
 * Time maps linearly to width: each minute is 6dp, so half an hour is 180dp and an hour is 360dp.
 */
private val minuteWidth = 6.dp
/**
 * Also the width of the header's channels label, so the time header lines up with the program rows
 * below it.
 */
private val channelWidth = 200.dp
private val rowHeight = 56.dp

/**
 * Counts whole minutes, so seconds are truncated, and a span that runs backwards is clamped to
 * zero; e.g. 20:00 to 21:30:45 gives 90 minutes, 540dp.
 */
private fun width(
    from: LocalDateTime,
    to: LocalDateTime,
): Dp = minuteWidth * Duration.between(from, to).toMinutes().coerceAtLeast(0).toInt()

/** The colour of a program's kind when programs are colour-coded. */
private fun programColor(program: BaseItemDto): Color? =
    when {
        // The checks run in this order and the first true flag wins, so a program marked both
        // movie and series gets the movie colour; a null flag counts as false.
        program.isMovie == true -> Color(0xFF5E3A87)
        program.isSports == true -> Color(0xFF2E6B3A)
        program.isNews == true -> Color(0xFF2A4F7A)
        program.isKids == true -> Color(0xFF8A5A1C)
        program.isSeries == true -> Color(0xFF2A6B6B)
        else -> null
    }

/**
 * The TV guide: a row per channel with its programs laid out over time, all rows scrolling
 * together under a time line. A click on a channel watches it; on a program, offers to watch,
 * record it or its series, or cancel those. [onFocusRow] gets the focused row's index, and with
 * [requestFocusAfterLoading] the first program takes focus once loaded.
 */
@Composable
fun TvGuideGrid(
    requestFocusAfterLoading: Boolean,
    onFocusRow: (Int) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: LiveTvViewModel = hiltViewModel(),
) {
    val state by viewModel.guide.observeAsState(DataLoadingState.Pending)
    val prefs by viewModel.liveTvPreferences.observeAsState()
    // Set only when a program card gains focus, so it keeps the last program while focus is on a
    // channel card.
    var focused by remember { mutableStateOf<BaseItemDto?>(null) }
    var selected by remember { mutableStateOf<BaseItemDto?>(null) }
    val scroll = rememberScrollState()
    val firstProgram = remember { FocusRequester() }
    // Shown again (back from the live TV settings or another tab): its settings and timers may have changed.
    LaunchedEffect(Unit) { viewModel.refresh() }
    // Leaving the Success branch removes the grid and its effects from composition, so they start
    // afresh when Success returns.
    when (val s = state) {
        DataLoadingState.Pending, DataLoadingState.Loading -> LoadingPage(modifier)
        is DataLoadingState.Error -> ErrorMessage(s.message, s.exception, modifier)
        is DataLoadingState.Success -> {
            val start = viewModel.start
            // Programs are clipped to this window in ProgramRow.
            val end = start.plusHours(LiveTvViewModel.GUIDE_HOURS)
            // Keyed on Unit, this runs each time the Success branch enters composition, not on
            // every recomposition.
            LaunchedEffect(Unit) { if (requestFocusAfterLoading) firstProgram.tryRequestFocus() }
            Column(modifier = modifier) {
                if (prefs?.showHeader == true) {
                    // Before any program is focused, the header still shows, with an empty title
                    // and overview.
                    focused.let { ProgramDetails(it?.name, it?.channelName, it?.startDate, it?.endDate, it?.overview) }
                }
                Row {
                    Text(
                        stringResource(R.string.channels),
                        modifier = Modifier.width(channelWidth).padding(start = 8.dp),
                    )
                    // Scrolls with the same state that offsets every program row, so the labels
                    // stay above their programs.
                    Row(Modifier.horizontalScroll(scroll)) {
                        // One label per half hour from the start, strictly before the end, each as
                        // wide as 30 minutes of program; e.g. a 20:00 start gives labels at 20:00,
                        // 20:30 and so on.
                        generateSequence(start) { it.plusMinutes(30) }.takeWhile { it < end }.forEach {
                            Text(
                                formatTime(it),
                                style = MaterialTheme.typography.labelMedium,
                                modifier = Modifier.width(minuteWidth * 30),
                            )
                        }
                    }
                }
                LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The index goes to onFocusRow, which fires when anything in the row has
                    // focus, including the channel card.
                    itemsIndexed(s.data) { index, row ->
                        Row(
                            modifier = Modifier.height(rowHeight).onFocusChanged { if (it.hasFocus) onFocusRow(index) },
                            horizontalArrangement = Arrangement.spacedBy(2.dp),
                        ) {
                            Card(
                                onClick = { viewModel.watch(row.channel.id) },
                                modifier = Modifier.width(channelWidth).fillMaxHeight(),
                            ) {
                                Text(
                                    listOfNotNull(row.channel.channelNumber, row.channel.name).joinToString(" "),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier.padding(8.dp),
                                )
                            }
                            // Only row 0 gets the focus requester; focusing a program sets the
                            // header, and clicking one opens the dialog below.
                            ProgramRow(
                                row.programs,
                                start,
                                end,
                                scroll,
                                prefs?.colorCodePrograms == true,
                                if (index == 0) firstProgram else null,
                                { focused = it },
                                { selected = it },
                            )
                        }
                    }
                }
            }
        }
    }
    // The single entry records when there is no timer and cancels when there is one; the series
    // entry cancels an existing series timer, else offers to record a series program, else is left
    // out.
    selected?.let { program ->
        val items =
            listOfNotNull(
                DialogItem(stringResource(R.string.watch_live)) { program.channelId?.let(viewModel::watch) },
                if (program.timerId == null) {
                    // The flag passed with the program is false for this single program and true
                    // for the series entries below.
                    DialogItem(stringResource(R.string.record_program)) { viewModel.change { record(program, false) } }
                } else {
                    DialogItem(stringResource(R.string.cancel_recording)) {
                        viewModel.change { cancel(program, false) }
                    }
                },
                when {
                    // An existing series timer is checked first, so a program that has one shows
                    // only the cancel entry, even if it is a series.
                    program.seriesTimerId != null ->
                        DialogItem(stringResource(R.string.cancel_series_recording)) {
                            viewModel.change { cancel(program, true) }
                        }
                    program.isSeries == true ->
                        DialogItem(stringResource(R.string.record_series)) {
                            viewModel.change { record(program, true) }
                        }
                    else -> null
                },
            )
        DialogPopup(
            showDialog = true,
            title = program.name ?: "",
            dialogItems = items,
            onDismissRequest = { selected = null },
        )
    }
}

@Composable
private fun ProgramRow(
    programs: List<BaseItemDto>,
    start: LocalDateTime,
    end: LocalDateTime,
    scroll: ScrollState,
    colorCode: Boolean,
    firstFocusRequester: FocusRequester?,
    onFocus: (BaseItemDto) -> Unit,
    onClick: (BaseItemDto) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Converts dp widths into pixels, the unit used by the scroll state and the offsets.
    val density = LocalDensity.current
    // Every row is as wide as the window and shifted by the time line's scroll state, which the focused
    // program sets from its own times. Rows are no scroll containers of their own: their bring-into-view,
    // reading a row's position before it was laid out again, ran past the program. Each row is a focus group
    // as wide as its view: LEFT goes to the program before (in the row, though scrolled out under the channel
    // cards) or, from the first, to the channel card; from a channel card it finds no program.
    Row(
        Modifier
            .focusGroup()
            .clipToBounds()
            .wrapContentWidth(Alignment.Start, unbounded = true)
            .offset { IntOffset(-scroll.value, 0) }
            .width(width(start, end)),
    ) {
        // Right edge in pixels of the card laid out so far; no card starts before it, so
        // overlapping programs never stack.
        var x = 0
        programs.forEachIndexed { i, program ->
            val from = maxOf(program.startDate ?: start, start)
            // Times are clipped to the guide window, and a missing start or end counts as the
            // window's; e.g. with a guide from 20:00, a program from 19:30 to 20:45 is drawn from
            // 20:00 to 20:45, 270dp wide.
            val to = minOf(program.endDate ?: end, end)
            val color = if (colorCode) programColor(program) else null
            // The larger of the previous card's right edge and the program's own offset from the
            // start; e.g. at density 2, a program starting at 20:30 in a guide from 20:00 sits at
            // 360px, unless the previous card ends later.
            val left = maxOf(x, with(density) { width(start, from).roundToPx() })
            // The empty space before the card, applied as start padding because the cards follow
            // one another in the Row.
            val gap = with(density) { (left - x).toDp() }
            // Kept for the next card's minimum start and for this card's scroll target.
            val right = left + with(density) { width(from, to).roundToPx() }
            x = right
            Card(
                onClick = { onClick(program) },
                colors = CardDefaults.colors(color ?: MaterialTheme.colorScheme.surfaceVariant),
                modifier =
                    Modifier
                        .padding(start = gap)
                        .width(width(from, to))
                        .fillMaxHeight()
                        .padding(end = 2.dp)
                        .onFocusChanged {
                            if (it.isFocused) {
                                onFocus(program)
                                // Its end in view, and its start before that.
                                val target = scroll.value.coerceAtLeast(right - scroll.viewportSize).coerceAtMost(left)
                                scope.launch { scroll.animateScrollTo(target) }
                            }
                        }
                        .then(
                            if (i == 0 && firstFocusRequester != null) {
                                Modifier.focusRequester(firstFocusRequester)
                            } else {
                                Modifier
                            },
                        ),
            ) {
                // A dot marks a program with a timer set.
                Text(
                    (if (program.timerId != null) "● " else "") + (program.name ?: ""),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(8.dp),
                )
                // The full program times, not the times clipped to the guide.
                Text(
                    timeRange(program.startDate, program.endDate) ?: "",
                    style = MaterialTheme.typography.labelSmall,
                    maxLines = 1,
                    modifier = Modifier.padding(horizontal = 8.dp),
                )
            }
        }
    }
}
