/*
 * Shows the installed version next to the latest release found at the configured update address. A
 * LaunchedEffect keyed on the address starts viewModel.check, and the page draws from the loading,
 * release and downloading flows that the view model exposes. Errors offer a retry of the same
 * check. Any state other than Success or Error shows a loading page. Only a release that isNewer
 * judges newer gets its notes and an install button.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState

/**
 * The installed version against the latest release at the update address, with its notes and a
 * button that downloads and installs it.
 */
@Composable
fun InstallUpdatePage(
    preferences: UserPreferences,
    modifier: Modifier = Modifier,
    viewModel: UpdateViewModel = hiltViewModel(),
) {
    val updateUrl = preferences.appPreferences.updateUrl
    // Keyed on the address, so changing the update URL in settings runs a fresh check.
    LaunchedEffect(updateUrl) { viewModel.check(updateUrl) }
    val loading by viewModel.loading.collectAsState()
    val release by viewModel.release.collectAsState()
    val downloading by viewModel.downloading.collectAsState()
    when (val state = loading) {
        is LoadingState.Error -> ErrorMessage(state, modifier, onRetry = { viewModel.check(updateUrl) })
        LoadingState.Success ->
            Column(modifier = modifier.padding(48.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.install_update), style = MaterialTheme.typography.titleLarge)
                Text("${stringResource(R.string.installed_version)}: ${viewModel.installedVersion}")
                // With no release found, only the title and the installed version are shown.
                release?.let { latest ->
                    Text("Latest version: ${latest.versionName}")
                    if (viewModel.isNewer(latest)) {
                        Text(stringResource(R.string.update_available), style = MaterialTheme.typography.titleMedium)
                        Text(latest.notes, style = MaterialTheme.typography.bodyMedium)
                        val focus = remember { FocusRequester() }
                        // Disabled while a download runs, so a second tap cannot start another
                        // install; the label switches to the downloading text at the same time.
                        Button(
                            onClick = viewModel::installUpdate,
                            enabled = !downloading,
                            modifier = Modifier.focusRequester(focus),
                        ) {
                            Text(
                                stringResource(if (downloading) R.string.downloading else R.string.download_and_update),
                            )
                        }
                        // Asks for focus once, when the button first appears, so the remote can
                        // press it right away.
                        LaunchedEffect(Unit) { focus.tryRequestFocus() }
                    } else {
                        Text(stringResource(R.string.no_update_available), style = MaterialTheme.typography.titleMedium)
                    }
                }
            }
        else -> LoadingPage(modifier)
    }
}
