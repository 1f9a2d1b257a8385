/*
 * Returns a copy of these preferences with the playback backend set to EXO_PLAYER and all other
 * fields carried over from the builder.
 */
package com.github.solridex.wholphin.ui.preferences

import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.PlaybackPreferences
import com.github.solridex.wholphin.preferences.PlayerBackend

suspend fun AppPreferences.setPlayerBackendToExo(): AppPreferences {
    val builder: AppPreferences.Builder = toBuilder()
    // The nested playback message is immutable, so it is rebuilt here and set back on the outer
    // builder.
    val playbackBuilder: PlaybackPreferences.Builder = builder.playbackPreferences.toBuilder()
    playbackBuilder.setPlayerBackend(PlayerBackend.EXO_PLAYER)
    builder.setPlaybackPreferences(playbackBuilder.build())
    return builder.build()
}
