/*
 * Holds network proxy settings as a serializable record. Every field is nullable and defaults to
 * null, so JSON missing any key still decodes.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSettingsProxy(
    val enabled: Boolean? = null,
    val hostname: String? = null,
    val port: Int? = null,
    val useSsl: Boolean? = null,
    val user: String? = null,
    val password: String? = null,
    val bypassFilter: String? = null,
    val bypassLocalAddresses: Boolean? = null,
)
