/*
 * Room relation result: one Seerr server row with every SeerrUser whose serverId equals its id.
 */
package com.github.solridex.wholphin.data.model

import androidx.room.Embedded
import androidx.room.Relation

data class SeerrServerUsers(
    @Embedded val server: SeerrServer,
    @Relation(parentColumn = "id", entityColumn = "serverId")
    val users: List<SeerrUser>,
)
