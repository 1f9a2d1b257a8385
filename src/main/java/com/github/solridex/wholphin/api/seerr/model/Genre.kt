/*
 * JSON model of a genre: an id and a name, both optional.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class Genre(
    val id: Int? = null,
    val name: String? = null,
)
