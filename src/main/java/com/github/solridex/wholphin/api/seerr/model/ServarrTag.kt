/*
 * Serializable tag holding an id and label, each null when absent.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable

data class ServarrTag (
    val id: kotlin.Int? = null,
    val label: kotlin.String? = null

)
