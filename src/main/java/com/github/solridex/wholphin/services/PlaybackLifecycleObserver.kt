package com.github.solridex.wholphin.services

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.github.solridex.wholphin.ui.nav.Destination
import javax.inject.Inject

/**
 * Follows the activity's lifecycle: leaving the app pauses the video and stops the theme music, and
 * once the app is in the background the player page is left, which stops playback.
 */
class PlaybackLifecycleObserver
    @Inject
    constructor(
        private val navigationManager: NavigationManager,
        private val playerFactory: PlayerFactory,
        private val themeSongPlayer: ThemeSongPlayer,
    ) : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            playerFactory.currentPlayer?.pause()
            themeSongPlayer.stop()
        }

        override fun onStop(owner: LifecycleOwner) {
            val current = navigationManager.current
            if (current is Destination.Playback || current is Destination.PlaybackList) navigationManager.goBack()
        }
    }
