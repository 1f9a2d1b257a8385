package com.github.solridex.wholphin.services

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.github.solridex.wholphin.preferences.ThemeSongVolume
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.audioApi
import org.jellyfin.sdk.api.client.extensions.libraryApi
import timber.log.Timber

/**
 * Plays the theme music of the item (or its series) a details page shows, at the volume the
 * settings give; one song at a time.
 */
@Singleton
class ThemeSongPlayer
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        @Named("auth") private val okHttpClient: OkHttpClient,
        private val api: ApiClient,
    ) {
        private var player: ExoPlayer? = null

        @OptIn(UnstableApi::class)
        suspend fun playThemeFor(
            itemId: UUID,
            volume: ThemeSongVolume,
        ) {
            stop()
            if (volume == ThemeSongVolume.DISABLED || volume == ThemeSongVolume.UNRECOGNIZED) return
            try {
                val songs by api.libraryApi.getThemeSongs(itemId, inheritFromParent = true)
                val song = songs.items.firstOrNull() ?: return
                player =
                    ExoPlayer
                        .Builder(context)
                        .setMediaSourceFactory(DefaultMediaSourceFactory(OkHttpDataSource.Factory(okHttpClient)))
                        .build()
                        .apply {
                            // LOWEST (1) to HIGHEST (5) in fifths of full volume.
                            this.volume = volume.number / 5f
                            setMediaItem(MediaItem.fromUri(api.audioApi.getAudioStreamUrl(song.id, static = true)))
                            prepare()
                            play()
                        }
            } catch (e: Exception) {
                Timber.w(e, "No theme song for %s", itemId)
            }
        }

        fun stop() {
            player?.release()
            player = null
        }
    }
