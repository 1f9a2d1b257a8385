/*
 * Serializable profile of an id and name, both defaulting to null when missing.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable

data class ServiceProfile (
    val id: kotlin.Int? = null,
    val name: kotlin.String? = null

)
