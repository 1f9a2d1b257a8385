/*
 * Room entity for a saved server keyed by its UUID, with a lazily parsed version that Room does
 * not store.
 */
package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.UUID
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.ServerVersion
import org.jellyfin.sdk.model.serializer.UUIDSerializer

@Entity(tableName = "servers")
@Serializable
data class JellyfinServer(
    @PrimaryKey
    @Serializable(UUIDSerializer::class)
    val id: UUID,
    val name: String?,
    val url: String,
    val version: String?,
) {
    /**
     * Parsed once on first access; it is null when version is null.
     */
    @delegate:Ignore
    val serverVersion by lazy { version?.let { ServerVersion.fromString(it) } }
}
