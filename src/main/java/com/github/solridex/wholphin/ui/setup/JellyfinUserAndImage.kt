/*
 * Pairs a Jellyfin user with an image URL that may be null.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.data.model.JellyfinUser

data class JellyfinUserAndImage(
    val user: JellyfinUser,
    val imageUrl: String?,
)
