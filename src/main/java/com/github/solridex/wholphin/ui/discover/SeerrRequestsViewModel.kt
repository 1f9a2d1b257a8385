/*
 * Exposes the current user's Seerr requests as a flow derived from the Seerr login. Each login
 * value the repository emits triggers one fetch, and the result is wrapped in SeerrRequestsState.
 */
package com.github.solridex.wholphin.ui.discover

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrRequest
import com.github.solridex.wholphin.services.SeerrServerRepository
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.util.DataLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

data class SeerrRequestsState(
    val requests: DataLoadingState<List<SeerrRequest?>>,
) {
    companion object {
        /**
         * Holds Pending, a value the state flow itself never yields, since each emission it makes
         * is Success or Error.
         */
        val EMPTY = SeerrRequestsState(DataLoadingState.Pending)
    }
}

/**
 * The current user's Seerr requests, loaded again whenever the page collects them or the Seerr
 * sign-in changes.
 */
@HiltViewModel
class SeerrRequestsViewModel
    @Inject
    constructor(
        private val seerrServerRepository: SeerrServerRepository,
        private val seerrService: SeerrService,
        val navigationManager: NavigationManager,
        private val backdropService: BackdropService,
    ) : ViewModel() {
        val state: Flow<SeerrRequestsState> =
            seerrServerRepository.current.map { login ->
                SeerrRequestsState(
                    try {
                        // With no login the result is an empty Success, and no request is made.
                        DataLoadingState.Success(if (login == null) emptyList() else seerrService.requests())
                    } catch (ex: Exception) {
                        // A failed fetch becomes an Error state instead of ending the flow, so the
                        // next login change still fetches again.
                        DataLoadingState.Error(ex.localizedMessage, ex)
                    },
                )
            }
    }
