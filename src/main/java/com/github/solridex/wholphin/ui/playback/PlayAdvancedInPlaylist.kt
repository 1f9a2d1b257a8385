/*
 * Advances the playlist to the given item and plays it from position zero. If the playlist cannot
 * advance, it stops; if play reports failure, it falls back to the next-up item.
 */
package com.github.solridex.wholphin.ui.playback

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Playlist

suspend fun PlaybackViewModel.playAdvancedInPlaylist(
    playlist: Playlist,
    item: BaseItem,
) {
    val toPlay = playlist.advanceTo(item.id) ?: return
    val played = play(toPlay, 0)
    if (!played) {
        playNextUp()
    }
}
