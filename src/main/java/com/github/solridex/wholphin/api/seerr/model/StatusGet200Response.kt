/*
 * Serializable model whose fields all default to null, so keys missing from decoded input become
 * null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class StatusGet200Response(
    val version: String? = null,
    val commitTag: String? = null,
    val updateAvailable: Boolean? = null,
    val commitsBehind: Int? = null,
    val restartRequired: Boolean? = null,
)
