/*
 * Lays out the signed-in app: a dimmed backdrop under a row holding the navigation drawer and the
 * page for the last back-stack entry. Full-screen destinations hide both the backdrop and the
 * drawer. PageHost gives each back-stack entry its own ViewModelStore and saved-state slot, keyed
 * by its position and its destination. When an entry leaves the stack, its view models are cleared
 * and its saved state is dropped. When the host leaves composition, every store is cleared.
 */
package com.github.solridex.wholphin.ui.nav

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.BackdropStyle
import com.github.solridex.wholphin.preferences.UserPreferences

/**
 * The app for the signed-in user: the navigation drawer and the current page, over the backdrop.
 * Each page of the back stack keeps its own view models and saved state until it leaves the stack;
 * BACK goes to the previous page.
 */
@Composable
fun ApplicationContent(
    current: CurrentUser,
    preferences: AppPreferences,
    modifier: Modifier = Modifier,
    viewModel: ApplicationContentViewModel = hiltViewModel(),
    drawerViewModel: NavDrawerViewModel = hiltViewModel(),
) {
    // Rebuilt only when preferences changes.
    val userPreferences = remember(preferences) { UserPreferences(preferences) }
    val navigationManager = drawerViewModel.navigationManager
    val backStack = navigationManager.backStack
    // The back stack must hold at least one page, because last() throws on an empty list.
    val destination = backStack.last()
    val backdropUrl by viewModel.backdropUrl.collectAsState()
    val drawerItems by drawerViewModel.items.collectAsState()
    // Again on each page change, so the drawer shows the pins its settings page changed.
    LaunchedEffect(current, destination) { drawerViewModel.load() }
    // Handled only when there is more than one page. On the last page, BACK passes on to other
    // handlers.
    BackHandler(enabled = backStack.size > 1) { navigationManager.goBack() }

    Box(modifier = modifier) {
        // The backdrop is drawn cropped at 35% opacity, only when the style is not NONE, the page
        // is not full screen and a URL is present.
        if (preferences.interfacePreferences.backdropStyle != BackdropStyle.BACKDROP_NONE && !destination.fullScreen) {
            backdropUrl?.let {
                AsyncImage(
                    model = it,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize().alpha(0.35f),
                )
            }
        }
        Row(modifier = Modifier.fillMaxSize()) {
            if (!destination.fullScreen) {
                NavDrawer(
                    items = drawerItems,
                    isSelected = { drawerViewModel.isSelected(it, destination) },
                    onClick = drawerViewModel::onClick,
                )
            }
            // The index is part of each key, so the same destination at depths 0 and 2 gets keys
            // starting "0:" and "2:" and keeps separate view models.
            PageHost(backStack.mapIndexed { index, page -> "$index:$page" }) {
                DestinationContent(destination, userPreferences, viewModel::clearBackdrop, Modifier.fillMaxSize())
            }
        }
    }
}

/**
 * Shows the page of the last of [keys] with its own [ViewModelStoreOwner] and saved state, and
 * drops those of pages that left the back stack.
 */
@Composable
private fun PageHost(
    keys: List<String>,
    content: @Composable () -> Unit,
) {
    // The parent owner must also supply a default factory; the cast throws ClassCastException if
    // it does not.
    val parent = checkNotNull(LocalViewModelStoreOwner.current) as HasDefaultViewModelProviderFactory
    val stateHolder = rememberSaveableStateHolder()
    // Held with remember and not saved, so it survives recomposition but not the host leaving
    // composition.
    val owners = remember { mutableMapOf<String, PageViewModelStoreOwner>() }
    val page = keys.last()
    // An owner is made the first time a key becomes last. It is reused when that key becomes last
    // again after the pages above it leave.
    val owner = owners.getOrPut(page) { PageViewModelStoreOwner(parent) }
    // Runs after each successful composition. It clears the view models and saved state of every
    // key no longer on the stack.
    SideEffect {
        (owners.keys - keys.toSet()).forEach {
            owners.remove(it)?.viewModelStore?.clear()
            stateHolder.removeState(it)
        }
    }
    // Leaving composition clears every remaining store, including the current page's.
    DisposableEffect(Unit) { onDispose { owners.values.forEach { it.viewModelStore.clear() } } }
    // A different page gets a new composition group, so remember values of one page never carry
    // over to another.
    key(page) {
        CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
            // Keyed by page, so rememberSaveable values come back when that page becomes last
            // again.
            stateHolder.SaveableStateProvider(page, content)
        }
    }
}

/**
 * Each page gets its own store, while the default factory and creation extras come from the
 * parent. View models are therefore built the parent's way but kept per page.
 */
private class PageViewModelStoreOwner(
    parent: HasDefaultViewModelProviderFactory,
) : ViewModelStoreOwner,
    HasDefaultViewModelProviderFactory by parent {
    override val viewModelStore = ViewModelStore()
}
