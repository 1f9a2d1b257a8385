/*
 * Holds a Plex server's connection details and optional library list, decoded with
 * kotlinx.serialization.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * The nullable fields default to null, so JSON that omits those keys still decodes.
 */
@Serializable
data class PlexSettings(
    val name: String,
    val machineId: String,
    val ip: String,
    val port: Int,
    val useSsl: Boolean? = null,
    val libraries: List<PlexLibrary>? = null,
    val webAppUrl: String? = null,
)
