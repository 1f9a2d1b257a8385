/*
 * Room relation result pairing a server with every user whose serverId matches the server's id.
 */
package com.github.solridex.wholphin.data.model

import androidx.room.Embedded
import androidx.room.Relation

data class JellyfinServerUsers(
    @Embedded
    val server: JellyfinServer,
    @Relation(parentColumn = "id", entityColumn = "serverId")
    val users: List<JellyfinUser>,
)
