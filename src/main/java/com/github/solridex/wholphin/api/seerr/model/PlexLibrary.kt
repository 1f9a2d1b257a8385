/*
 * JSON model of a library; id, name and enabled are all required.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class PlexLibrary(
    val id: String,
    val name: String,
    val enabled: Boolean,
)
