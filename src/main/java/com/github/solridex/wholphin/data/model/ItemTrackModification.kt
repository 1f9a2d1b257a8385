package com.github.solridex.wholphin.data.model

import java.util.UUID
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.serializer.UUIDSerializer

/**
 * java.util.UUID has no built-in serializer, so itemId uses UUIDSerializer.
 */
@Serializable
data class ItemTrackModification(
    val userId: Int,
    @Serializable(UUIDSerializer::class) val itemId: UUID,
    val trackIndex: Int,
    val delayMs: Long,
)
