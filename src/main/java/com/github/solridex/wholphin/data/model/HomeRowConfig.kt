package com.github.solridex.wholphin.data.model

import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.api.BaseItemKind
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
}
