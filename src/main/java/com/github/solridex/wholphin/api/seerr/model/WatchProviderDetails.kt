/*
 * JSON model of a watch provider with its display priority and logo path; every field is optional.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class WatchProviderDetails(
    val displayPriority: Int? = null,
    val logoPath: String? = null,
    val id: Int? = null,
    val name: String? = null,
)
