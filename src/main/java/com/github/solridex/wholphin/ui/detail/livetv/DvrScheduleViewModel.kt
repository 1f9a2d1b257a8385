/*
 * Keeps the server's timers, sorted by start, in LiveData; refresh reloads them, and cancel
 * deletes one and then reloads.
 */
package com.github.solridex.wholphin.ui.detail.livetv

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.util.DataLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.liveTvApi
import org.jellyfin.sdk.model.api.TimerInfoDto
import timber.log.Timber

/**
 * The scheduled recordings (timers) of the server, soonest first; one can be cancelled.
 */
@HiltViewModel
class DvrScheduleViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
    ) : ViewModel() {
        // Pending until the first refresh, then Loading, Success or Error.
        val timers = MutableLiveData<DataLoadingState<List<TimerInfoDto>>>(DataLoadingState.Pending)

        /** Loads the timers, and again each time the schedule is shown: the guide may have changed them. */
        fun refresh() {
            viewModelScope.launch {
                // An existing Success is kept during a reload, so the shown list does not flash
                // back to loading.
                if (timers.value !is DataLoadingState.Success) timers.value = DataLoadingState.Loading
                timers.value =
                    try {
                        // sortedBy puts timers without a start date first, then the rest from
                        // soonest start.
                        DataLoadingState.Success(api.liveTvApi.getTimers().content.items.sortedBy { it.startDate })
                    } catch (e: Exception) {
                        Timber.e(e, "Could not load the scheduled recordings")
                        DataLoadingState.Error(e.localizedMessage, e)
                    }
            }
        }

        fun cancel(timer: TimerInfoDto) {
            viewModelScope.launch {
                try {
                    // Throws if the timer has no id; that error is caught and logged like any
                    // other.
                    api.liveTvApi.cancelTimer(timer.id!!)
                } catch (e: Exception) {
                    Timber.e(e, "Could not cancel timer %s", timer.id)
                }
                // Reloads whether or not the cancel worked, so the list matches the server either
                // way.
                refresh()
            }
        }
    }
