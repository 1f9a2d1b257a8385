/*
 * Hosts the whole TV interface. After injection it installs the app-wide image loader, starts the
 * start-up view model and the update check, and sets Compose content that follows the setup
 * destination. That content waits for the first preferences value, then themes the screen and
 * shows the server list, user list or main content according to SetupNavigationManager.current.
 * Key events go through the screensaver service first, so a key that wakes the screensaver goes no
 * further.
 */
package com.github.solridex.wholphin

import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.datastore.core.DataStore
import androidx.tv.material3.MaterialTheme
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.DatePlayedInvalidationService
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.PlaybackLifecycleObserver
import com.github.solridex.wholphin.services.RefreshRateService
import com.github.solridex.wholphin.services.ScreensaverService
import com.github.solridex.wholphin.services.ServerEventListener
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.services.SetupNavigationManager
import com.github.solridex.wholphin.services.SuggestionsSchedulerService
import com.github.solridex.wholphin.services.UpdateChecker
import com.github.solridex.wholphin.services.UserSwitchListener
import com.github.solridex.wholphin.services.tvprovider.TvProviderSchedulerService
import com.github.solridex.wholphin.ui.components.InAppScreensaver
import com.github.solridex.wholphin.ui.nav.ApplicationContent
import com.github.solridex.wholphin.ui.setup.SwitchServerContent
import com.github.solridex.wholphin.ui.setup.SwitchUserContent
import com.github.solridex.wholphin.ui.theme.WholphinTheme
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.OkHttpClient
import javax.inject.Inject
import javax.inject.Named

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Preferences store that supplies the theme and the current screen, and that is handed to the
     * update check.
     */
    @Inject
    lateinit var userPreferencesDataStore: DataStore<AppPreferences>

    /**
     * Signs each request for the current user; the image loader uses it.
     */
    @Inject
    @field:Named("auth")
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var navigationManager: NavigationManager

    @Inject
    lateinit var setupNavigationManager: SetupNavigationManager

    @Inject
    lateinit var updateChecker: UpdateChecker

    @Inject
    lateinit var playbackLifecycleObserver: PlaybackLifecycleObserver

    @Inject
    lateinit var imageUrlService: ImageUrlService

    @Inject
    lateinit var refreshRateService: RefreshRateService

    @Inject
    lateinit var userSwitchListener: UserSwitchListener

    @Inject
    lateinit var tvProviderSchedulerService: TvProviderSchedulerService

    @Inject
    lateinit var suggestionsSchedulerService: SuggestionsSchedulerService

    @Inject
    lateinit var backdropService: BackdropService

    @Inject
    lateinit var serverEventListener: ServerEventListener

    @Inject
    lateinit var datePlayedInvalidationService: DatePlayedInvalidationService

    @Inject
    lateinit var screensaverService: ScreensaverService

    /**
     * Created lazily on first read, and onCreate forces that read.
     */
    private val viewModel: MainActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens inside this call, so the lateinit fields are read only after it.
        super.onCreate(savedInstanceState)
        // The app's loader, with its HTTP client, replaces any made before the activity started.
        SingletonImageLoader.setUnsafe { context ->
            ImageLoader
                .Builder(context)
                .components { add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClient })) }
                .build()
        }
        // Reading the delegate builds the view model now, so its init starts the start-up
        // navigation; without this line nothing here reads it and that navigation never runs.
        viewModel
        updateChecker.checkAtStart(userPreferencesDataStore)
        // From here on, the observer receives this activity's lifecycle events.
        lifecycle.addObserver(playbackLifecycleObserver)
        setContent {
            // Null until the data store emits its first value.
            val preferences by userPreferencesDataStore.data.collectAsState(null)
            // Nothing is drawn until preferences have loaded, because the theme colors come from
            // them.
            val prefs = preferences ?: return@setContent
            WholphinTheme(theme = prefs.interfacePreferences.appThemeColors) {
                val modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
                // Loading draws nothing; each other destination gets the full-screen background
                // modifier.
                when (val destination = setupNavigationManager.current) {
                    SetupDestination.Loading -> {}
                    SetupDestination.ServerList -> SwitchServerContent(modifier)
                    is SetupDestination.UserList -> SwitchUserContent(destination.server, modifier)
                    is SetupDestination.AppContent -> {
                        ApplicationContent(destination.current, prefs, modifier)
                        // Composed after the main content in the same scope, and only while the
                        // main content is the destination.
                        InAppScreensaver()
                    }
                }
            }
        }
    }

    /**
     * A key is user activity: it restarts the screensaver's wait, and only hides a showing screensaver.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Read before pulse, which can end the screensaver, so the key is judged by the state it
        // arrived in.
        val screensaverShown = screensaverService.active.value
        screensaverService.pulse()
        // Short-circuits: while the screensaver shows, the key is consumed and never reaches the
        // screen below; otherwise normal dispatch decides.
        return screensaverShown || super.dispatchKeyEvent(event)
    }
}
