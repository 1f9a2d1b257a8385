/*
 * Runs as a system screensaver that draws its own Compose content. The service acts as lifecycle
 * owner and saved-state owner for its ComposeView, and it moves that lifecycle by hand: CREATED in
 * onCreate, RESUMED when dreaming starts, back to CREATED when it stops, and DESTROYED on destroy.
 * When dreaming starts, it loads the items into Compose state, using an existing session or, with
 * automatic sign-in on, a restored one.
 */
package com.github.solridex.wholphin

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.datastore.core.DataStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import coil3.ImageLoader
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.ScreensaverService
import com.github.solridex.wholphin.ui.components.ScreensaverContent
import com.github.solridex.wholphin.ui.theme.WholphinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The system screensaver, showing the signed-in user's items as the in-app screensaver does.
 */
@AndroidEntryPoint
class WholphinDreamService :
    Hilt_WholphinDreamService(),
    LifecycleOwner,
    SavedStateRegistryOwner {
    @Inject
    lateinit var serverRepository: ServerRepository

    @Inject
    lateinit var screensaverService: ScreensaverService

    @Inject
    lateinit var preferencesDataStore: DataStore<AppPreferences>

    // A service has none of the owners a Compose view looks for in its view tree: this one is them.
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedStateController = SavedStateRegistryController.create(this)
    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val savedStateRegistry: SavedStateRegistry get() = savedStateController.savedStateRegistry

    /**
     * Compose state, so the screensaver redraws once items load; it stays empty when there is no
     * session or loading fails.
     */
    private val items = mutableStateOf<List<BaseItem>>(emptyList())
    /**
     * A loader of its own, built on first use from this service's context.
     */
    private val imageLoader by lazy { ImageLoader(this) }

    override fun onCreate() {
        super.onCreate()
        // Restores an empty saved state before the lifecycle moves on, so the registry is ready
        // before anything reads it.
        savedStateController.performRestore(null)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isFullscreen = true
        // Non-interactive, so user input ends the dream instead of reaching the content.
        isInteractive = false
        val view = ComposeView(this)
        // Both owners are set on the view before setContent, because composition looks them up in
        // the view tree when the view is attached.
        view.setViewTreeLifecycleOwner(this)
        view.setViewTreeSavedStateRegistryOwner(this)
        view.setContent {
            val preferences by preferencesDataStore.data.collectAsState(null)
            // Nothing is drawn until the first preferences value arrives.
            val prefs = preferences ?: return@setContent
            WholphinTheme(prefs.interfacePreferences.appThemeColors) {
                ScreensaverContent(items.value, prefs.interfacePreferences.screensaverPreference, imageLoader)
            }
        }
        setContentView(view)
    }

    override fun onDreamingStarted() {
        super.onDreamingStarted()
        // The registry steps through STARTED to RESUMED and notifies observers of each event.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        lifecycleScope.launch {
            try {
                val signInAutomatically = preferencesDataStore.data.first().signInAutomatically
                // Example: a user already signed in gets items loaded at once; a signed-out user
                // with automatic sign-in off gets nothing loaded, and items stay empty.
                if (serverRepository.current.value != null ||
                    (signInAutomatically && serverRepository.restoreSession() != null)
                ) {
                    items.value = screensaverService.loadItems()
                }
            } catch (ex: Exception) {
                // Failures are only logged; the screensaver keeps showing the items it already
                // had.
                Timber.w(ex, "Loading screensaver items failed")
            }
        }
    }

    override fun onDreamingStopped() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onDreamingStopped()
    }

    override fun onDestroy() {
        // DESTROYED also cancels lifecycleScope, which stops a load that is still running.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }
}
