/*
 * Wraps a Jellyfin item DTO in the app's item model. Display text, tick-based durations and user
 * flags are derived from the DTO on each read. Each item kind is mapped to the navigation
 * destination it opens. Instances come from from(), which attaches the primary image URL, and a
 * separate helper builds genre destinations scoped to a parent.
 */
package com.github.solridex.wholphin.data.model

import com.github.solridex.wholphin.ui.components.BaseItemUi
import com.github.solridex.wholphin.ui.detail.series.SeasonEpisodeIds
import com.github.solridex.wholphin.ui.nav.Destination
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType

/**
 * Null when either dimension is missing; for example, 1920 by 1080 gives about 1.78.
 */
val BaseItemDto.aspectRatioFloat: Float?
    get() = width?.let { width -> height?.let { height -> width.toFloat() / height } }

/**
 * The title joins the genre and parent names with a space and drops a null parent name, so
 * "Action" and "Movies" give "Action Movies".
 */
fun createGenreDestination(
    genreId: UUID,
    genreName: String,
    parentId: UUID,
    parentName: String?,
    includeItemTypes: List<BaseItemKind>?,
) = Destination.FilteredCollection(
    itemId = parentId,
    filter =
        CollectionFolderFilter(
            nameOverride = listOf(genreName, parentName).filterNotNull().joinToString(" "),
            filter =
                GetItemsFilter(
                    genreIds = listOf(genreId),
                    includeItemTypes = includeItemTypes,
                ),
            useSavedLibraryDisplayInfo = false,
        ),
    recursive = true,
)

/**
 * An item of the server as the app shows it: the server's [data] with the values the pages read.
 */
data class BaseItem(
    val data: BaseItemDto,
    val imageUrl: String? = null,
) {
    val id: UUID get() = data.id
    val type: BaseItemKind get() = data.type
    val name: String? get() = data.name

    /**
     * Episodes are titled by their series, other items by their own name.
     */
    val title: String? get() = if (type == BaseItemKind.EPISODE) data.seriesName ?: name else name

    val subtitle: String?
        get() =
            when (type) {
                // Season 2, episode 5 named "Pilot" gives "S2 E5 - Pilot"; if both numbers are
                // missing, the text starts with " - ".
                BaseItemKind.EPISODE -> listOfNotNull(data.parentIndexNumber?.let { "S$it" }, data.indexNumber?.let { "E$it" }).joinToString(" ") + " - " + name
                else -> data.productionYear?.toString()
            }

    // Ticks are 100 ns, so dividing by 10,000 gives milliseconds: 36,000,000,000 ticks is one
    // hour. Missing user data counts as zero.
    val playbackPosition: Duration get() = ((data.userData?.playbackPositionTicks ?: 0L) / 10_000L).milliseconds
    val played: Boolean get() = data.userData?.played == true
    val favorite: Boolean get() = data.userData?.isFavorite == true
    val runtime: Duration? get() = data.runTimeTicks?.let { (it / 10_000L).milliseconds }

    /**
     * What is left to watch of a started item, otherwise its whole runtime.
     */
    val timeRemainingOrRuntime: Duration? get() = runtime?.let { if (playbackPosition > Duration.ZERO) it - playbackPosition else it }

    val ui: BaseItemUi get() = BaseItemUi.of(data)

    // Genres open a recursive filtered collection of their parent, or of themselves if they have
    // no parent. Live, trailer and audio kinds go straight to playback, and photos open a
    // slideshow of their parent.
    fun destination(): Destination =
        when (type) {
            BaseItemKind.GENRE -> Destination.FilteredCollection(data.parentId ?: id, CollectionFolderFilter(nameOverride = name, filter = GetItemsFilter(genreIds = listOf(id))), true)
            BaseItemKind.TV_CHANNEL, BaseItemKind.PROGRAM, BaseItemKind.RECORDING, BaseItemKind.TRAILER, BaseItemKind.AUDIO -> Destination.Playback(this)
            BaseItemKind.PHOTO -> Destination.Slideshow(data.parentId ?: id)
            // The season's own id is the last fallback; the overview is focused on this season and
            // its index number.
            BaseItemKind.SEASON -> Destination.SeriesOverview(data.seriesId ?: data.parentId ?: id, SeasonEpisodeIds(id, data.indexNumber, null, null))
            else -> Destination.MediaItem(id, type, data.collectionType, this)
        }

    companion object {
        /**
         * The image URL stays null unless the DTO has a primary image tag, which is passed into
         * the URL.
         */
        fun from(
            dto: BaseItemDto,
            api: ApiClient,
        ): BaseItem =
            BaseItem(
                dto,
                dto.imageTags?.get(ImageType.PRIMARY)?.let { tag ->
                    api.imageApi.getItemImageUrl(itemId = dto.id, imageType = ImageType.PRIMARY, tag = tag)
                },
            )
    }
}
