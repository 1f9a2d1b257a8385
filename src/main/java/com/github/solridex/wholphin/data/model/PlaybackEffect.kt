/*
 * Room row holding a user's video adjustments for one item and item kind; the three-column key
 * allows one row per combination, and the nine VideoFilter fields are embedded as columns of the
 * same playback_effects table.
 */
package com.github.solridex.wholphin.data.model

import androidx.room.Embedded
import androidx.room.Entity
import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * The display adjustments a user set for an item of a given kind.
 */
@Entity(tableName = "playback_effects", primaryKeys = ["jellyfinUserRowId", "itemId", "type"])
data class PlaybackEffect(
    val jellyfinUserRowId: Int,
    val itemId: UUID,
    val type: BaseItemKind,
    @Embedded
    val videoFilter: VideoFilter,
)

data class VideoFilter(
    val rotation: Int,
    val brightness: Int,
    val contrast: Int,
    val saturation: Int,
    val hue: Int,
    val red: Int,
    val green: Int,
    val blue: Int,
    val blur: Int,
)
