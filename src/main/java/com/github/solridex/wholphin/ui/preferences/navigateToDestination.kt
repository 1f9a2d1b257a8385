/*
 * Adapts a NavigationManager into a plain callback that navigates to whatever Destination it
 * receives.
 */
package com.github.solridex.wholphin.ui.preferences

import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.nav.Destination

fun navigateToDestination(navigationManager: NavigationManager): (Destination) -> Unit = navigationManager::navigateTo
