/*
 * JSON model of a server connection; every field except status and message must be present to
 * decode.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class PlexConnection(
    val protocol: String,
    val address: String,
    val port: Int,
    val uri: String,
    val local: Boolean,
    val status: Int? = null,
    val message: String? = null,
)
