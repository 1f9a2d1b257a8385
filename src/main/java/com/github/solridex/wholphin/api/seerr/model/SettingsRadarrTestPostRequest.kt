/*
 * Kotlinx-serializable connection details (host, port, API key, SSL flag) plus an optional base
 * URL that defaults to null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class SettingsRadarrTestPostRequest(
    val hostname: String,
    val port: Int,
    val apiKey: String,
    val useSsl: Boolean,
    val baseUrl: String? = null,
)
