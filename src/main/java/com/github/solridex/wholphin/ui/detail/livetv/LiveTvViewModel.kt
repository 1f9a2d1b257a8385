package com.github.solridex.wholphin.ui.detail.livetv

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.LiveTvPreferences
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.toServerString
import com.github.solridex.wholphin.util.DataLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.liveTvApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.TimerInfoDto
import timber.log.Timber

/**
 * A channel of the guide with its programs in the guide's window, in time order.
 */
data class GuideRow(
    val channel: BaseItemDto,
    val programs: List<BaseItemDto>,
)

/**
 * The TV guide: channels (favourites first and recently watched first, as the live TV settings
 * say) with their programs from the current half hour for [GUIDE_HOURS] hours; records a program
 * or its series, cancels that, and watches a channel.
 */
@HiltViewModel
class LiveTvViewModel
    @Inject
    constructor(
        private val context: Context,
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        private val preferences: DataStore<AppPreferences>,
        private val serverRepository: ServerRepository,
    ) : ViewModel() {
        val guide = MutableLiveData<DataLoadingState<List<GuideRow>>>(DataLoadingState.Pending)
        val liveTvPreferences = MutableLiveData(LiveTvPreferences.getDefaultInstance())

        /** The start of the guide's window: the current half hour. */
        var start: LocalDateTime = LocalDateTime.now()
            private set

        /** Loads the guide, and again each time it is shown: the settings and timers may have changed. */
        fun refresh() {
            viewModelScope.launch {
                if (guide.value !is DataLoadingState.Success) guide.value = DataLoadingState.Loading
                guide.value =
                    try {
                        val prefs = preferences.data.first().interfacePreferences.liveTvPreferences
                        liveTvPreferences.value = prefs
                        val now = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS)
                        start = if (LocalDateTime.now().minute >= 30) now.plusMinutes(30) else now
                        val end = start.plusHours(GUIDE_HOURS)
                        val userId = serverRepository.current.value?.user?.id
                        val channels =
                            api.liveTvApi
                                .getLiveTvChannels(
                                    userId = userId,
                                    enableFavoriteSorting = prefs.favoriteChannelsAtBeginning,
                                    sortBy = if (prefs.sortByRecentlyWatched) listOf(ItemSortBy.DATE_PLAYED) else null,
                                    sortOrder = if (prefs.sortByRecentlyWatched) SortOrder.DESCENDING else null,
                                    addCurrentProgram = false,
                                ).content.items
                        val programs =
                            api.liveTvApi
                                .getLiveTvPrograms(
                                    channelIds = channels.map { it.id },
                                    userId = userId,
                                    minEndDate = start,
                                    maxStartDate = start.plusHours(GUIDE_HOURS),
                                    sortBy = listOf(ItemSortBy.START_DATE),
                                ).content.items
                                // Not those that only touch the window (ending at its start or starting at its end).
                                .filter { (it.endDate ?: end) > start && (it.startDate ?: start) < end }
                                .groupBy { it.channelId }
                        DataLoadingState.Success(
                            channels.map { GuideRow(it, programs[it.id].orEmpty().sortedBy { p -> p.startDate }) },
                        )
                    } catch (e: Exception) {
                        Timber.e(e, "Could not load the guide")
                        DataLoadingState.Error(e.localizedMessage, e)
                    }
            }
        }

        /** Records [program], or with [series] every airing of its series, with the server's default padding. */
        suspend fun record(
            program: BaseItemDto,
            series: Boolean,
        ) {
            val defaults = api.liveTvApi.getDefaultTimer(program.id.toServerString()).content
            if (series) {
                api.liveTvApi.createSeriesTimer(defaults)
            } else {
                api.liveTvApi.createTimer(
                    TimerInfoDto(
                        programId = program.id.toServerString(),
                        channelId = program.channelId,
                        name = program.name,
                        startDate = program.startDate,
                        endDate = program.endDate,
                        prePaddingSeconds = defaults.prePaddingSeconds,
                        postPaddingSeconds = defaults.postPaddingSeconds,
                        keepUntil = defaults.keepUntil,
                    ),
                )
            }
        }

        /** Cancels the recording of [program], or with [series] its series recording. */
        suspend fun cancel(
            program: BaseItemDto,
            series: Boolean,
        ) {
            if (series) {
                program.seriesTimerId?.let { api.liveTvApi.cancelSeriesTimer(it) }
            } else {
                program.timerId?.let { api.liveTvApi.cancelTimer(it) }
            }
        }

        /** Runs a record or cancel [action], then reloads the guide so its marks show. */
        fun change(action: suspend LiveTvViewModel.() -> Unit) {
            viewModelScope.launch {
                try {
                    action()
                } catch (e: Exception) {
                    Timber.e(e, "Could not change the recording")
                }
                refresh()
            }
        }

        fun watch(channelId: UUID) = navigationManager.navigateTo(Destination.Playback(channelId, 0))

        companion object {
            const val GUIDE_HOURS = 6L
        }
    }
