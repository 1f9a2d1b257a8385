/*
 * Keeps the shown start-up screen as Compose state, so whatever reads current redraws when it
 * changes; it starts at Loading, and only navigateTo can change it.
 */
package com.github.solridex.wholphin.services

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Which start-up screen is shown. Entering the app content starts its navigation over.
 */
@Singleton
class SetupNavigationManager
    @Inject
    constructor(
        private val navigationManager: NavigationManager,
    ) {
        var current: SetupDestination by mutableStateOf(SetupDestination.Loading)
            private set

        fun navigateTo(destination: SetupDestination) {
            if (destination is SetupDestination.AppContent) {
                // The reset runs before current changes, so the app content's first frame sees a
                // back stack holding only Home, with no earlier pages.
                navigationManager.reset()
            }
            current = destination
        }
    }
