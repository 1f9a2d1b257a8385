package com.github.solridex.wholphin.data.model

import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.serializer.UUIDSerializer
import java.util.UUID

/**
 * What one row of the home page shows. Stored as JSON in the home page settings.
 */
@Serializable
sealed interface HomeRowConfig {
    /** Started items, with next up episodes too when the settings combine them. */
    @Serializable
    data object ContinueWatching : HomeRowConfig

    @Serializable
    data object NextUp : HomeRowConfig

    /** The newest items of a library. */
    @Serializable
    data class RecentlyAdded(
        @Serializable(UUIDSerializer::class) val parentId: UUID,
    ) : HomeRowConfig

    /** The user's favourite items of one kind. */
    @Serializable
    data class Favorite(
        val type: BaseItemKind,
    ) : HomeRowConfig

    /** The items under a library, collection or playlist. */
    @Serializable
    data class ByParent(
        @Serializable(UUIDSerializer::class) val parentId: UUID,
        val recursive: Boolean,
    ) : HomeRowConfig

    /** The genres of a library. */
    @Serializable
    data class Genres(
        @Serializable(UUIDSerializer::class) val parentId: UUID,
    ) : HomeRowConfig

    /** The items of a library from the ten years starting at [decade], e.g. 1990. */
    @Serializable
    data class Decade(
        @Serializable(UUIDSerializer::class) val parentId: UUID,
        val decade: Int,
    ) : HomeRowConfig

    /** The items of a library released last. */
    @Serializable
    data class RecentlyReleased(
        @Serializable(UUIDSerializer::class) val parentId: UUID,
    ) : HomeRowConfig

    /** The items of a library suggested to the user. */
    @Serializable
    data class Suggestions(
        @Serializable(UUIDSerializer::class) val parentId: UUID,
    ) : HomeRowConfig
}

/**
 * How the home page draws the cards of its rows: [height] in dp, the image of [imageType] (thumbs
 * are wide), episodes with their series' image when [useSeries]. A display preset sets it for
 * every row.
 */
@Serializable
data class HomeRowViewOptions(
    val height: Int = 150,
    val imageType: ImageType = ImageType.PRIMARY,
    val useSeries: Boolean = false,
    val showTitles: Boolean = true,
)
