/*
 * Serializable rule carrying only an optional string id, defaulting to null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class OverrideRule(
    val id: String? = null,
)
