package com.github.solridex.wholphin.data.model

/**
 * Pairs a server with its users; not serializable, unlike JellyfinServer.
 */
data class JellyfinServerUsers(
    val server: JellyfinServer,
    val users: List<JellyfinUser>,
)
