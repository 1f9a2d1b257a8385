package com.github.solridex.wholphin.data.model

import java.util.UUID
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.ServerVersion
import org.jellyfin.sdk.model.serializer.UUIDSerializer

@Serializable
data class JellyfinServer(
    @Serializable(UUIDSerializer::class)
    val id: UUID,
    val name: String?,
    val url: String,
    val version: String?,
) {
    /**
     * Parsed once on first access; null when version is null. Delegated, so never serialized.
     */
    val serverVersion by lazy { version?.let { ServerVersion.fromString(it) } }
}
