/*
 * Creates the video player for each playback from the stored playback preferences, and remembers
 * the last one made. createVideoPlayer reads the preferences synchronously and picks mpv or
 * ExoPlayer from playerBackend. It records the result in currentPlayer, which
 * PlaybackLifecycleObserver pauses when the activity pauses. ExoPlayer is built with a renderer
 * factory whose extension mode follows the media-extensions override.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import androidx.annotation.OptIn
import androidx.datastore.core.DataStore
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.MediaExtensionStatus
import com.github.solridex.wholphin.preferences.PlaybackPreferences
import com.github.solridex.wholphin.preferences.PlayerBackend
import com.github.solridex.wholphin.util.mpv.MpvPlayer
import com.github.solridex.wholphin.util.mpv.mpvConfFile
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Makes the video player of the backend the settings choose: ExoPlayer, or mpv ("prefer MPV" falls
 * back to ExoPlayer when mpv can't start).
 */
@Singleton
class PlayerFactory
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val appPreferences: DataStore<AppPreferences>,
    ) {
        /** The player made last; the activity's lifecycle pauses it. */
        var currentPlayer: Player? = null
            // Only createVideoPlayer assigns it. A new player replaces the previous reference
            // without releasing it here.
            private set

        fun createVideoPlayer(): Player {
            // runBlocking blocks the calling thread until the DataStore yields its current
            // AppPreferences.
            val prefs = runBlocking { appPreferences.data.first() }.playbackPreferences
            val player =
                when (prefs.playerBackend) {
                    // Plain MPV has no fallback, so an exception while constructing MpvPlayer
                    // reaches the caller.
                    PlayerBackend.MPV -> MpvPlayer(prefs.mpvOptions, mpvConfFile(context))
                    // runCatching catches any exception thrown while constructing MpvPlayer and
                    // builds an ExoPlayer from the same preferences instead.
                    PlayerBackend.PREFER_MPV ->
                        runCatching { MpvPlayer(prefs.mpvOptions, mpvConfFile(context)) }.getOrElse { exoPlayer(prefs) }
                    else -> exoPlayer(prefs)
                }
            currentPlayer = player
            return player
        }

        @OptIn(UnstableApi::class)
        private fun exoPlayer(prefs: PlaybackPreferences): Player {
            val extensions =
                when (prefs.overrides.mediaExtensionsEnabled) {
                    // MES_PREFERRED tries extension decoders before the platform's, and
                    // MES_DISABLED turns them off. Any other status, including an unset one, keeps
                    // extensions on behind the platform decoders.
                    MediaExtensionStatus.MES_PREFERRED -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                    MediaExtensionStatus.MES_DISABLED -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
                    else -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                }
            return ExoPlayer
                .Builder(context, DefaultRenderersFactory(context).setExtensionRendererMode(extensions))
                .build()
        }
    }
