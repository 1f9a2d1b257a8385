/*
 * Stacks the focused episode's name, quick details, stream details and overview in a left-aligned
 * column with 8dp gaps. Every section except the overview is inset 8dp from the start. When the
 * episode is null, only the name and overview are emitted, fed null and an empty string. Focus
 * changes on the overview go back to the caller through overviewOnFocus.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.EpisodeName
import com.github.solridex.wholphin.ui.components.OverviewText
import com.github.solridex.wholphin.ui.components.QuickDetails
import com.github.solridex.wholphin.ui.components.VideoStreamDetails

@Composable
fun FocusedEpisodeHeader(
    preferences: UserPreferences,
    ep: BaseItem?,
    chosenStreams: ChosenStreams?,
    overviewOnClick: () -> Unit,
    overviewOnFocus: (FocusState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current

    val dto = ep?.data
    val quickDetails = ep?.ui?.quickDetails

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        EpisodeName(
            ep = dto,
            modifier = Modifier.padding(start = 8.dp),
        )
        // Quick details need both the episode and its precomputed quickDetails; if either is
        // missing, the row is left out.
        if (ep != null && quickDetails != null) {
            QuickDetails(
                quickDetails = quickDetails,
                timeRemaining = ep.timeRemainingOrRuntime,
                modifier = Modifier.padding(start = 8.dp),
            )
        }
        // Stream details appear only when the episode has data; a missing mediaSourceCount is
        // passed on as 0 versions.
        dto?.let {
            VideoStreamDetails(
                chosenStreams = chosenStreams,
                numberOfVersions = it.mediaSourceCount ?: 0,
                modifier =
                    Modifier
                        .padding(start = 8.dp),
            )
        }

        // With no overview, an empty string is passed, so the overview element, clamped to 3
        // lines, is still composed and can take focus and clicks.
        val text = dto?.overview ?: ""
        OverviewText(
            overview = text,
            maxLines = 3,
            onClick = overviewOnClick,
            modifier = Modifier.onFocusChanged(overviewOnFocus),
        )
    }
}
