/*
 * Serializable record of an id, name and enabled flag, all three required.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class JellyfinLibrary(
    val id: String,
    val name: String,
    val enabled: Boolean,
)
