/*
 * Serializable Tautulli connection settings; every field defaults to null, so JSON missing any key
 * still decodes.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class TautulliSettings(
    val hostname: String? = null,
    val port: Int? = null,
    val useSsl: Boolean? = null,
    val apiKey: String? = null,
    val externalUrl: String? = null,
)
