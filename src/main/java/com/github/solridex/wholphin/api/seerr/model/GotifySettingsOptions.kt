/*
 * Serializable Gotify url and token; each is null when its key is absent.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class GotifySettingsOptions(
    val url: String? = null,
    val token: String? = null,
)
