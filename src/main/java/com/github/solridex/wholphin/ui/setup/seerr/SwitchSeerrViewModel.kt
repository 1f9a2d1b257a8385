/*
 * Drives the Seerr server setup screen. addServer sets status to Loading, then in the view model's
 * scope asks SeerrServerRepository to add the server, and replaces status with Success or an Error
 * the screen can show. current is read straight from the repository, and removeServer only
 * forwards to it. status starts at Pending, so the screen can tell a form not yet submitted from
 * one in flight.
 */
package com.github.solridex.wholphin.ui.setup.seerr

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.SeerrAuthMethod
import com.github.solridex.wholphin.services.SeerrApiException
import com.github.solridex.wholphin.services.SeerrServerRepository
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Adds the current user's Seerr server (signing in first) or removes it.
 */
@HiltViewModel
class SwitchSeerrViewModel
    @Inject
    constructor(
        private val context: Context,
        private val seerrServerRepository: SeerrServerRepository,
        private val seerrService: SeerrService,
        private val serverRepository: ServerRepository,
    ) : ViewModel() {
        val current = seerrServerRepository.current
        val status = MutableLiveData<LoadingState>(LoadingState.Pending)

        fun addServer(
            url: String,
            authMethod: SeerrAuthMethod,
            username: String,
            password: String,
        ) {
            // Set before the coroutine starts, so the screen sees Loading before any network work
            // begins.
            status.value = LoadingState.Loading
            viewModelScope.launch {
                status.value =
                    try {
                        seerrServerRepository.addServer(url, authMethod, username, password)
                        LoadingState.Success
                    } catch (ex: SeerrApiException) {
                        LoadingState.Error(
                            if (ex.code == 401 || ex.code == 403) {
                                context.getString(R.string.username_or_password)
                            } else {
                                ex.message
                            },
                            ex,
                        )
                    } catch (ex: Exception) {
                        // Only failures other than SeerrApiException are logged here. They are
                        // shown with their own localized message through Error's single-argument
                        // constructor.
                        Timber.w(ex, "Adding Seerr server %s failed", url)
                        LoadingState.Error(ex)
                    }
            }
        }

        fun removeServer() {
            viewModelScope.launch { seerrServerRepository.removeServer() }
        }
    }
