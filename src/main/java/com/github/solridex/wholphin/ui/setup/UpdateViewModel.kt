/*
 * Checks an update address for the latest release and installs it on request, exposing state
 * through StateFlows for the update screen. check fills release and loading. installUpdate uses
 * the release that check found, so it does nothing until a check has succeeded.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.Release
import com.github.solridex.wholphin.services.UpdateChecker
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Finds the latest release at the update address, then downloads and installs it on request.
 */
@HiltViewModel
class UpdateViewModel
    @Inject
    constructor(
        private val updater: UpdateChecker,
        private val navigationManager: NavigationManager,
    ) : ViewModel() {
        val loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val release = MutableStateFlow<Release?>(null)
        val downloading = MutableStateFlow(false)

        val installedVersion get() = updater.installedVersionName

        fun isNewer(release: Release) = updater.isNewer(release)

        fun check(updateUrl: String) {
            viewModelScope.launch {
                loading.value = LoadingState.Loading
                loading.value =
                    try {
                        // On failure, release keeps its earlier value and only loading shows the
                        // error.
                        release.value = updater.getLatestRelease(updateUrl)
                        LoadingState.Success
                    } catch (e: Exception) {
                        LoadingState.Error(e)
                    }
            }
        }

        /**
         * Downloads the latest release and hands it to the installer, which opens over this page.
         */
        fun installUpdate() {
            val latest = release.value ?: return
            viewModelScope.launch {
                // downloading stays true across both download and install, and finally resets it
                // even on failure.
                downloading.value = true
                try {
                    updater.install(updater.download(latest))
                    // Leaves the update page once the installer has been handed the downloaded
                    // file.
                    navigationManager.goBack()
                } catch (e: Exception) {
                    // Download and install failures are reported through loading, the same state
                    // that check uses.
                    loading.value = LoadingState.Error(e)
                } finally {
                    downloading.value = false
                }
            }
        }
    }
