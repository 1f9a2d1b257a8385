/*
 * Lists the server's scheduled recordings from DvrScheduleViewModel and refreshes them each time
 * this composes. Focusing a row records it as focused, which fills the optional header. Clicking a
 * row stores it as selected, which opens a dialog offering to cancel it. Cancelling goes to the
 * view model, which reloads the list afterwards.
 */
package com.github.solridex.wholphin.ui.detail.livetv

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.util.DataLoadingState
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.jellyfin.sdk.model.api.RecordingStatus
import org.jellyfin.sdk.model.api.TimerInfoDto

/**
 * A localized medium-style date in the device's default locale.
 */
private val dateFormat = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

/**
 * The scheduled recordings, soonest first; a click offers to cancel one. Going up from the first
 * row moves to [gridFocusRequester]; with [showHeader] the focused recording's details show above.
 */
@Composable
fun DvrSchedule(
    modifier: Modifier = Modifier,
    gridFocusRequester: FocusRequester,
    showHeader: Boolean,
    viewModel: DvrScheduleViewModel = hiltViewModel(),
) {
    // Pending until the view model's first emission.
    val state by viewModel.timers.observeAsState(DataLoadingState.Pending)
    // focused is the last focused row, shown in the header. selected is the row whose cancel
    // dialog is open.
    var focused by remember { mutableStateOf<TimerInfoDto?>(null) }
    var selected by remember { mutableStateOf<TimerInfoDto?>(null) }
    // Shown again (back from the guide, where recordings are made): its timers may have changed.
    LaunchedEffect(Unit) { viewModel.refresh() }
    // The view model only shows Loading when there is no list yet. A refresh therefore keeps the
    // current list on screen instead of a loading page.
    when (val s = state) {
        DataLoadingState.Pending, DataLoadingState.Loading -> LoadingPage(modifier)
        is DataLoadingState.Error -> ErrorMessage(s.message, s.exception, modifier)
        is DataLoadingState.Success ->
            Column(modifier = modifier) {
                // Not for a recording no longer listed (the last one cancelled leaves no other to focus).
                if (showHeader) {
                    // Compared by id, because each refresh brings new objects for the same timers.
                    focused
                        ?.takeIf { f -> s.data.any { it.id == f.id } }
                        ?.let { ProgramDetails(it.name, it.channelName, it.startDate, it.endDate, it.overview) }
                }
                // The empty message shows above a LazyColumn that is still composed, with no rows.
                if (s.data.isEmpty()) {
                    Text(stringResource(R.string.no_scheduled_recordings), modifier = Modifier.padding(32.dp))
                }
                LazyColumn {
                    // The supporting line joins channel, date and time range with " · ", dropping
                    // parts that are null.
                    itemsIndexed(s.data) { index, timer ->
                        ListItem(
                            selected = false,
                            onClick = { selected = timer },
                            headlineContent = { Text(timer.name ?: "") },
                            supportingContent = {
                                Text(
                                    listOfNotNull(
                                        timer.channelName,
                                        timer.startDate?.format(dateFormat),
                                        timeRange(timer.startDate, timer.endDate),
                                    ).joinToString(" · "),
                                )
                            },
                            // Marks a recording in progress.
                            trailingContent = {
                                if (timer.status == RecordingStatus.IN_PROGRESS) Text("●", color = Color.Red)
                            },
                            modifier =
                                Modifier
                                    .onFocusChanged { if (it.isFocused) focused = timer }
                                    .focusProperties { if (index == 0) up = gridFocusRequester },
                        )
                    }
                }
            }
    }
    // The dialog stays while selected is set; dismissing it clears selected.
    selected?.let { timer ->
        DialogPopup(
            showDialog = true,
            title = timer.name ?: "",
            dialogItems = listOf(DialogItem(stringResource(R.string.cancel_recording)) { viewModel.cancel(timer) }),
            onDismissRequest = { selected = null },
        )
    }
}
