/*
 * Shows the live TV library as a tab row above one content area: a program guide, a DVR schedule,
 * one tab per recording folder from the view model, and a final settings entry that navigates away
 * instead of switching tabs. The selected index lives in saveable state. It is seeded from the
 * view model's remembered tab for this library item and written back whenever it changes. Child
 * screens report their focus position so the header row collapses while the user moves deeper into
 * the content and reappears near the top.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.CollectionFolderGrid
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.TabRow
import com.github.solridex.wholphin.ui.components.ViewOptions
import com.github.solridex.wholphin.ui.data.videoSortOptions
import com.github.solridex.wholphin.ui.detail.livetv.DvrSchedule
import com.github.solridex.wholphin.ui.detail.livetv.TvGuideGrid
import com.github.solridex.wholphin.ui.logTab
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.preferences.PreferenceScreenOption
import com.github.solridex.wholphin.ui.tryRequestFocus
import java.util.UUID

@Composable
fun CollectionFolderLiveTv(
    preferences: UserPreferences,
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: LiveTvCollectionViewModel = hiltViewModel(),
) {
    val folders by viewModel.recordingFolders.observeAsState(listOf())
    val tvGuideTitle = stringResource(R.string.tv_guide)
    val dvrTitle = stringResource(R.string.tv_dvr_schedule)
    val settingsTitle = stringResource(R.string.settings)
    // Read only on first composition, with 0 passed as the fallback index. After that, the
    // selected tab comes from position alone.
    val rememberedTabIndex =
        remember { viewModel.getRememberedTab(preferences, destination.itemId, 0) }

    // Rebuilt only when the folder list changes. Guide and DVR always take indices 0 and 1, so
    // folder i sits at tab i + 2.
    val tabs =
        remember(folders) {
            listOf(
                TabId(tvGuideTitle, UUID.randomUUID()),
                TabId(dvrTitle, UUID.randomUUID()),
            ) + folders
        }

    // Survives configuration changes. If the folder list later shrinks, the value can point past
    // the last folder, which the else branch below handles.
    var position by rememberSaveable { mutableIntStateOf(rememberedTabIndex) }
    // One focus requester per tab, and one for the settings tab after them
    val tabRequesters = remember(tabs.size) { List(tabs.size + 1) { FocusRequester() } }
    val tabFocusRequester = remember { FocusRequester() }
    // Runs once, so focus lands on the tab row when the screen first appears, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        tabFocusRequester.tryRequestFocus()
    }
    // Also runs for the initial value, so the restored tab is saved again and the backdrop is
    // cleared on entry as well as on every switch.
    LaunchedEffect(position) {
        logTab("livetv", position)
        viewModel.saveRememberedTab(preferences, destination.itemId, position)
        viewModel.backdropService.clearBackdrop()
    }
    var showHeader by rememberSaveable { mutableStateOf(true) }
    val focusRequester = remember { FocusRequester() }
    // Also runs once, requesting focus for whichever content screen is currently attached to
    // focusRequester.
    LaunchedEffect(Unit) {
        focusRequester.tryRequestFocus()
    }

    val onClickItem: (Int, BaseItem) -> Unit =
        remember(viewModel) {
            { _, item -> viewModel.navigationManager.navigateTo(item.destination()) }
        }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AnimatedVisibility(
            showHeader,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            TabRow(
                selectedTabIndex = position,
                tabs = tabs.map { it.title } + settingsTitle,
                tabFocusRequesters = tabRequesters,
                // The last tab opens the live TV settings; the guide applies them when shown again.
                onClick = {
                    if (it < tabs.size) {
                        position = it
                    } else {
                        viewModel.navigationManager.navigateTo(Destination.Settings(PreferenceScreenOption.LIVE_TV))
                    }
                },
                modifier =
                    Modifier
                        .padding(vertical = 16.dp)
                        .focusRequester(tabFocusRequester),
            )
        }
        // Folder tabs map back to the folder list by subtracting the two fixed tabs; for example,
        // position 3 selects folders[1].
        when (position) {
            0 -> {
                // The header shows only while the guide reports a value of zero or less, and hides
                // for any positive value.
                TvGuideGrid(
                    true,
                    { showHeader = it <= 0 },
                    Modifier
                        .fillMaxSize()
                        .focusRequester(focusRequester),
                )
            }

            1 -> {
                // The DVR schedule always keeps the header visible and uses the second tab's
                // requester as its grid focus target.
                DvrSchedule(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .focusRequester(focusRequester),
                    gridFocusRequester = tabRequesters[1],
                    showHeader = true,
                )
            }

            else -> {
                val index = position - 2
                // Guards against a saved or remembered index that no longer matches a folder, for
                // example after a folder was removed.
                if (index in folders.indices) {
                    val collectionFolderId = folders[index].id

                    // The header stays visible only while focus is in the first row: with 5
                    // columns, position 3 keeps it shown and position 7 hides it. The grid's focus
                    // requester is looked up by tab index, not folder index, and is null if out of
                    // range.
                    CollectionFolderGrid(
                        preferences = preferences,
                        itemId = collectionFolderId,
                        filter = CollectionFolderFilter(),
                        recursive = false,
                        onClickItem = onClickItem,
                        itemSortOptions = videoSortOptions,
                        sortForPosting = false,
                        defaultViewOptions = ViewOptions(),
                        modifier = Modifier,
                        showViewOptions = false,
                        onFocusPosition = { columns, position -> showHeader = position < columns },
                        gridFocusRequester = tabRequesters.getOrNull(position),
                    )
                } else {
                    // Reached when position is 2 or more but has no matching folder, such as while
                    // the folder list is still empty before it loads.
                    ErrorMessage("Invalid tab index $position", null)
                }
            }
        }
    }
}
