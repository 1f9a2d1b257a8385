package com.github.solridex.wholphin.services

import androidx.compose.runtime.mutableStateListOf
import com.github.solridex.wholphin.ui.nav.Destination
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's back stack of [Destination]s; its last entry is the page shown.
 */
@Singleton
class NavigationManager
    @Inject
    constructor() {
        val backStack = mutableStateListOf<Destination>(Destination.Home)

        val current: Destination get() = backStack.last()

        fun navigateTo(destination: Destination) {
            backStack.add(destination)
        }

        /**
         * Returns false when there is no page to go back to.
         */
        fun goBack(): Boolean {
            if (backStack.size <= 1) return false
            backStack.removeAt(backStack.lastIndex)
            return true
        }

        /**
         * Starts over at the home page, e.g. for a new user.
         */
        fun reset() {
            backStack.clear()
            backStack.add(Destination.Home)
        }
    }
