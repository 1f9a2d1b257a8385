/*
 * Renders one settings screen as a list of preference groups, or hands the navigation drawer
 * screen to its own page. Rows read a local state that starts from the preferences passed in and
 * is fed by the data store's flow, and each change is saved through savePreference in a coroutine.
 * onClick routes entries that hold no value to another destination, or to one of the dialogs drawn
 * after the list, each shown while its flag is set. The place of the focused entry is saved, so
 * returning from a page opened here focuses the same entry.
 */
package com.github.solridex.wholphin.ui.preferences

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.ExoPlayerPreferences
import com.github.solridex.wholphin.preferences.MpvPreferences
import com.github.solridex.wholphin.preferences.ScreensaverPreference
import com.github.solridex.wholphin.preferences.advancedPreferences
import com.github.solridex.wholphin.preferences.basicPreferences
import com.github.solridex.wholphin.preferences.liveTvPreferences
import com.github.solridex.wholphin.preferences.screensaverPreferences
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.ErrorViewModel
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.ui.setup.seerr.SwitchSeerrDialog
import kotlinx.coroutines.launch

/**
 * A settings screen: the groups of [screen], each change stored at once.
 */
@Composable
fun PreferencesPage(
    preferences: AppPreferences,
    screen: PreferenceScreenOption,
    modifier: Modifier = Modifier,
    viewModel: PreferencesViewModel = hiltViewModel(),
) {
    if (screen == PreferenceScreenOption.NAV_DRAWER) {
        NavDrawerPreferencesPage(modifier)
        return
    }
    // Another screen starts afresh, with its own list position and focus.
    key(screen) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        // Starts as the preferences passed in; the data store's flow is collected by a
        // PreferencesStateCollector that holds this state.
        val state = remember { mutableStateOf(preferences) }
        LaunchedEffect(Unit) { viewModel.preferenceDataStore.data.collect(PreferencesStateCollector(state)) }
        // Built once per screen from the view model's NavigationManager.
        val navigate = remember { navigateToDestination(viewModel.navigationManager) }
        // Kept while a page opened from here is shown, so that coming back focuses the same entry.
        val focusedIndex = rememberSaveable { mutableStateOf(0 to 0) }
        // Starts at the saved place, so that entry's refocus effect below runs on coming back; it
        // is cleared once the effect has run.
        var restore by remember { mutableStateOf<Pair<Int, Int>?>(focusedIndex.value) }
        // True while anything in the list holds focus.
        var listFocused by remember { mutableStateOf(false) }
        var quickConnect by remember { mutableStateOf(false) }
        // Require PIN: asking a new PIN, then its confirmation (the PIN entered), or the removal.
        var enterPin by remember { mutableStateOf(false) }
        var newPin by remember { mutableStateOf<String?>(null) }
        var removePin by remember { mutableStateOf(false) }
        var editMpvConf by remember { mutableStateOf(false) }
        // The Seerr server form shows over the list while this is not None; it shows the add or the
        // remove form itself.
        val seerrDialogMode = remember { mutableStateOf(SeerrDialogMode.None) }
        // Where the server stored the sent log, or why sending failed.
        val errorViewModel: ErrorViewModel = hiltViewModel()
        // Each new result is shown in a long toast; a null result shows nothing.
        val sentLog by errorViewModel.result.collectAsState()
        LaunchedEffect(sentLog) { sentLog?.let { Toast.makeText(context, it, Toast.LENGTH_LONG).show() } }
        // Only the entries listed here do anything on click; any other entry does nothing.
        val onClick = { pref: AppPreference<AppPreferences, *> ->
            when (pref) {
                AppPreference.subtitleStyle -> navigate(Destination.SubtitleSettings(false))
                AppPreference.screensaverSettings -> navigate(Destination.Settings(PreferenceScreenOption.SCREENSAVER))
                AppPreference.advancedSettings -> navigate(Destination.Settings(PreferenceScreenOption.ADVANCED))
                AppPreference.exoPlayerSettings -> navigate(Destination.Settings(PreferenceScreenOption.EXO_PLAYER))
                AppPreference.mpvSettings -> navigate(Destination.Settings(PreferenceScreenOption.MPV))
                AppPreference.customizeHome -> navigate(Destination.HomeSettings)
                AppPreference.userPinnedNavDrawerItems ->
                    navigate(Destination.Settings(PreferenceScreenOption.NAV_DRAWER))
                AppPreference.installedVersion -> navigate(Destination.Debug)
                AppPreference.update -> navigate(Destination.UpdateApp)
                AppPreference.ossLicenseInfo -> navigate(Destination.License)
                AppPreference.clearImageCache -> viewModel.clearImageCache()
                AppPreference.quickConnect -> quickConnect = true
                AppPreference.mpvConfFile -> editMpvConf = true
                AppPreference.seerrIntegration -> seerrDialogMode.value = SeerrDialogMode.Add
                ScreensaverPreference.start -> viewModel.startScreensaver()
                AppPreference.sendAppLogs -> errorViewModel.sendLogs(null, null)
                // With no PIN set, the enter and confirm dialogs start; with a PIN set, the
                // removal dialog shows.
                AppPreference.requireProfilePin ->
                    if (viewModel.currentPin == null) enterPin = true else removePin = true
                else -> {}
            }
        }
        val groups =
            when (screen) {
                PreferenceScreenOption.BASIC -> basicPreferences
                PreferenceScreenOption.ADVANCED -> advancedPreferences
                PreferenceScreenOption.EXO_PLAYER -> ExoPlayerPreferences
                PreferenceScreenOption.MPV -> MpvPreferences
                // Live TV has a single group, built here from liveTvPreferences.
                PreferenceScreenOption.LIVE_TV -> listOf(PreferenceGroup(R.string.live_tv, liveTvPreferences))
                PreferenceScreenOption.SCREENSAVER -> screensaverPreferences
                PreferenceScreenOption.NAV_DRAWER -> emptyList()
            }
        val prefs = state.value
        Box(modifier = modifier) {
            LazyColumn(
                modifier = Modifier.padding(horizontal = 48.dp).onFocusChanged { listFocused = it.hasFocus },
                contentPadding = PaddingValues(vertical = 32.dp),
            ) {
                // groupIndex and prefIndex together make up the place stored in focusedIndex.
                groups.forEachIndexed { groupIndex, group ->
                    item {
                        Text(
                            stringResource(group.title),
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                        )
                    }
                    // The fixed entries come first, then those of each conditional set whose
                    // predicate holds for the current values, so changing a value can add or
                    // remove rows.
                    val items =
                        group.preferences +
                            group.conditionalPreferences.filter { it.predicate(prefs) }.flatMap { it.preferences }
                    itemsIndexed(items) { prefIndex, pref ->
                        val interactionSource = remember { MutableInteractionSource() }
                        val focused by interactionSource.collectIsFocusedAsState()
                        LaunchedEffect(focused) {
                            // Runs on every focus change of the entry, with its place and
                            // focusedIndex.
                            focusItem(focused, groupIndex, prefIndex, true, context, { _, _ -> }, focusedIndex)
                        }
                        // The first entry of the first group, which is also the default place.
                        val first = groupIndex == 0 && prefIndex == 0
                        val focusRequester = remember { FocusRequester() }
                        // Changes are saved in the composition's coroutine scope through
                        // savePreference, which is given the state the rows read.
                        PreferenceItem(
                            pref = pref,
                            prefs = prefs,
                            onValueChange = { scope.launch { savePreference(viewModel, pref, it, state) } },
                            onClick = { onClick(pref) },
                            modifier = Modifier.focusRequester(focusRequester),
                            interactionSource = interactionSource,
                        )
                        // Only the entry at the place being restored composes the refocus effect.
                        if (restore == groupIndex to prefIndex) {
                            LaunchedEffect(Unit) {
                                // For the first entry, requestFocusIfFirst is asked first, with
                                // the saved place.
                                if (first) focusRequester.requestFocusIfFirst(focusedIndex)
                                // The drawer takes the focus when the page before loses it, which
                                // may come a few frames later: the entry takes it back meanwhile.
                                repeat(30) {
                                    // Each try waits a frame before asking; 30 frames is about
                                    // half a second at 60 frames a second.
                                    withFrameNanos { }
                                    if (!listFocused) focusRequester.tryRequestFocus()
                                }
                                // Cleared after the last try, so this entry stops composing the
                                // effect.
                                restore = null
                            }
                        }
                    }
                }
            }
            // BackHandler is composed only while the form shows, so back closes the form instead
            // of leaving the page.
            if (seerrDialogMode.value != SeerrDialogMode.None) {
                BackHandler { seerrDialogMode.value = SeerrDialogMode.None }
                SwitchSeerrDialog(seerrDialogMode, Modifier.align(Alignment.Center))
            }
        }
        // Any code is accepted and passed to authorizeQuickConnect.
        if (quickConnect) {
            StringInputDialog(
                title = stringResource(R.string.quick_connect_code),
                initial = "",
                validator = { PreferenceValidation.Valid },
                onSave = viewModel::authorizeQuickConnect,
                onDismissRequest = { quickConnect = false },
            )
        }
        if (enterPin) {
            // Read here because the validator lambda is not composable and can't call
            // stringResource.
            val tooShort = stringResource(R.string.pin_too_short)
            // Saving puts the PIN in newPin and then closes this dialog, and that opens the
            // confirmation.
            StringInputDialog(
                title = stringResource(R.string.enter_pin),
                initial = "",
                validator = {
                    if (it.length < MIN_PIN_LENGTH) {
                        // Example: "123" has 3 characters, fewer than MIN_PIN_LENGTH, so the
                        // dialog stays open with the message.
                        PreferenceValidation.Invalid(tooShort)
                    } else {
                        PreferenceValidation.Valid
                    }
                },
                onSave = { newPin = it },
                onDismissRequest = { enterPin = false },
            )
        }
        // Shown while a first PIN waits for confirmation; a matching entry goes to setPin, and any
        // close clears newPin.
        newPin?.let { pin ->
            val incorrect = stringResource(R.string.incorrect)
            StringInputDialog(
                title = stringResource(R.string.confirm_pin),
                initial = "",
                validator = { if (it == pin) PreferenceValidation.Valid else PreferenceValidation.Invalid(incorrect) },
                onSave = viewModel::setPin,
                onDismissRequest = { newPin = null },
            )
        }
        // Confirm clears the PIN with setPin(null); Cancel's action is empty.
        DialogPopup(
            showDialog = removePin,
            title = stringResource(R.string.will_remove_pin),
            dialogItems =
                listOf(
                    DialogItem(stringResource(R.string.confirm)) { viewModel.setPin(null) },
                    DialogItem(stringResource(R.string.cancel)) {},
                ),
            onDismissRequest = { removePin = false },
        )
        // The file's text is edited across several lines; remember reads the current text once,
        // when the dialog opens.
        if (editMpvConf) {
            StringInputDialog(
                title = stringResource(R.string.mpv_conf),
                initial = remember { viewModel.mpvConf() },
                validator = { PreferenceValidation.Valid },
                onSave = viewModel::saveMpvConf,
                onDismissRequest = { editMpvConf = false },
                singleLine = false,
            )
        }
    }
}

/** The fewest characters a profile's PIN has. */
private const val MIN_PIN_LENGTH = 4
