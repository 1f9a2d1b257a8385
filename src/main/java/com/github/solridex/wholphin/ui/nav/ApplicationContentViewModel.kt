/*
 * Passes BackdropService's shared backdrop URL flow through to the composable layer and forwards
 * requests to clear it. The view model keeps no state of its own.
 */
package com.github.solridex.wholphin.ui.nav

import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.services.BackdropService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ApplicationContentViewModel
    @Inject
    constructor(
        private val backdropService: BackdropService,
    ) : ViewModel() {
        val backdropUrl: StateFlow<String?> = backdropService.backdropUrl

        fun clearBackdrop() = backdropService.clearBackdrop()
    }
