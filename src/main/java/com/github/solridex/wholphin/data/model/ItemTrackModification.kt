/*
 * Room entity, also serializable, holding a per-user delay in milliseconds for one track of one
 * item.
 */
package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import java.util.UUID
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.serializer.UUIDSerializer

/**
 * One row per user, item and track index; deleting or changing a user's rowId cascades here.
 */
@Entity(
    primaryKeys = ["userId", "itemId", "trackIndex"],
    foreignKeys = [
        ForeignKey(
            entity = JellyfinUser::class,
            parentColumns = ["rowId"],
            childColumns = ["userId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        ),
    ],
)
@Serializable
data class ItemTrackModification(
    val userId: Int,
    @Serializable(UUIDSerializer::class) val itemId: UUID,
    val trackIndex: Int,
    val delayMs: Long,
)
