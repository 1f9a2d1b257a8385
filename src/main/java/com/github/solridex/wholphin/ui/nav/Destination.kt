/*
 * Defines every page the app can navigate to as a sealed set of objects and data classes. The nav
 * drawer compares these values with data-class equality, both to mark its selected entry and to
 * skip navigating to the page already shown. Only Slideshow, Playback and PlaybackList pass true
 * for fullScreen. MediaItem and Playback may also carry an already loaded BaseItem beside the item
 * id.
 */
package com.github.solridex.wholphin.ui.nav

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.ui.detail.series.SeasonEpisodeIds
import com.github.solridex.wholphin.ui.preferences.PreferenceScreenOption
import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType

/**
 * A page of the app. [fullScreen] pages hide the navigation drawer and clear the backdrop.
 */
sealed class Destination(
    val fullScreen: Boolean = false,
) {
    data object Home : Destination()

    data object HomeSettings : Destination()

    data object Favorites : Destination()

    data object UpdateApp : Destination()

    data object License : Destination()

    data object Search : Destination()

    data object Debug : Destination()

    data object Discover : Destination()

    data class Settings(
        val screen: PreferenceScreenOption,
    ) : Destination()

    data class SubtitleSettings(
        val hdr: Boolean,
    ) : Destination()

    /**
     * Equality covers every field, including the optional collectionType and item. Two MediaItem
     * values for the same itemId can therefore differ, which is why NavDrawerViewModel.isSelected
     * also matches on itemId alone.
     */
    data class MediaItem(
        val itemId: UUID,
        val type: BaseItemKind,
        val collectionType: CollectionType? = null,
        val item: BaseItem? = null,
    ) : Destination()

    data class SeriesOverview(
        val itemId: UUID,
        val seasonEpisode: SeasonEpisodeIds? = null,
    ) : Destination()

    data class FilteredCollection(
        val itemId: UUID,
        val filter: CollectionFolderFilter,
        val recursive: Boolean,
    ) : Destination()

    data class Recordings(
        val itemId: UUID,
    ) : Destination()

    /**
     * A titled grid of the children of [parentId], or of the given [itemIds].
     */
    data class ItemGrid(
        val title: String?,
        val parentId: UUID? = null,
        val itemIds: List<UUID> = emptyList(),
    ) : Destination()

    /**
     * The photos and videos of [parentId], starting at [startIndex].
     */
    data class Slideshow(
        val parentId: UUID,
        val startIndex: Int = 0,
        val recursive: Boolean = false,
    ) : Destination(true)

    /**
     * Like the other full-screen pages, this one hides the drawer and clears the backdrop.
     */
    data class Playback(
        val itemId: UUID,
        val positionMs: Long,
        val item: BaseItem? = null,
    ) : Destination(true) {
        // Takes the id and the saved resume point from the item itself. For example, a
        // playbackPosition of 1 min 30 s gives a positionMs of 90000.
        constructor(item: BaseItem) : this(item.id, item.playbackPosition.inWholeMilliseconds, item)
    }

    /**
     * startIndex picks the first entry to play among the parent's items; it defaults to the first
     * one, without shuffling.
     */
    data class PlaybackList(
        val parentId: UUID,
        val shuffle: Boolean = false,
        val startIndex: Int = 0,
    ) : Destination(true)

    data class DiscoveredItem(
        val item: DiscoverItem,
    ) : Destination()
}
