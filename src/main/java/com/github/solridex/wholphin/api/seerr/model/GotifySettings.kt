/*
 * Serializable Gotify settings; each field defaults to null and nests the connection options.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class GotifySettings(
    val enabled: Boolean? = null,
    val types: Int? = null,
    val options: GotifySettingsOptions? = null,
)
