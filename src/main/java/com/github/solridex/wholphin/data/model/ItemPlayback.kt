package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * The media source and the audio and subtitle stream indices a user last chose for an item.
 */
@Entity(
    foreignKeys = [
        ForeignKey(
            entity = JellyfinUser::class,
            parentColumns = ["rowId"],
            childColumns = ["userId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index("userId", "itemId", unique = true)],
)
data class ItemPlayback(
    @PrimaryKey(autoGenerate = true)
    val rowId: Int = 0,
    val userId: Int,
    val itemId: UUID,
    val sourceId: UUID?,
    val audioIndex: Int,
    val subtitleIndex: Int,
)
