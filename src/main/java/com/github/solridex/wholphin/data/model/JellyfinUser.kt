package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.serializer.UUIDSerializer

/**
 * A user signed in on a server. rowId is the local key other tables refer to; 0 lets the
 * database assign one.
 */
@Entity(
    tableName = "users",
    foreignKeys = [
        ForeignKey(
            entity = JellyfinServer::class,
            parentColumns = ["id"],
            childColumns = ["serverId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index("id", "serverId", unique = true), Index("id"), Index("serverId")],
)
@Serializable
data class JellyfinUser(
    @PrimaryKey(autoGenerate = true)
    val rowId: Int = 0,
    @Serializable(UUIDSerializer::class)
    val id: UUID,
    val name: String?,
    @Serializable(UUIDSerializer::class)
    val serverId: UUID,
    val accessToken: String?,
    val pin: String? = null,
)
