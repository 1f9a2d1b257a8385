/*
 * Hands the item to the view model's datePlayedService for invalidation.
 */
package com.github.solridex.wholphin.ui.playback

import com.github.solridex.wholphin.data.model.BaseItem

fun PlaybackViewModel.invalidateDatePlayed(item: BaseItem) {
    datePlayedService.invalidate(item)
}
