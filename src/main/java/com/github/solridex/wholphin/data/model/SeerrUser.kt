package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * How a Jellyfin user signs in to a Seerr server: a local Seerr account or the Jellyfin account
 * (username and password), or an API key (credential).
 */
@Entity(
    tableName = "seerr_users",
    primaryKeys = ["jellyfinUserRowId", "serverId"],
    foreignKeys = [
        ForeignKey(
            entity = SeerrServer::class,
            parentColumns = ["id"],
            childColumns = ["serverId"],
            onDelete = ForeignKey.CASCADE,
        ),
        ForeignKey(
            entity = JellyfinUser::class,
            parentColumns = ["rowId"],
            childColumns = ["jellyfinUserRowId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
)
data class SeerrUser(
    val jellyfinUserRowId: Int,
    val serverId: Int,
    val authMethod: SeerrAuthMethod,
    val username: String?,
    val password: String?,
    val credential: String?,
)

enum class SeerrAuthMethod {
    LOCAL,
    JELLYFIN,
    API_KEY,
}
