package com.github.solridex.wholphin.data

import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import kotlinx.serialization.Serializable

/**
 * A really simple class to hold current server and user
 */
@Serializable
data class CurrentUser(
    val server: JellyfinServer,
    val user: JellyfinUser,
)
