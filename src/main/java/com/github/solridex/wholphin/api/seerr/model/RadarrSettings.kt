/*
 * Holds a server's connection details and its active profile and directory choices as an immutable
 * value that kotlinx.serialization can encode and decode.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any field without a default is missing; the last five nullable fields may be
 * left out and then stay null.
 */
@Serializable
data class RadarrSettings(
    val name: String,
    val hostname: String,
    val port: Int,
    val apiKey: String,
    val useSsl: Boolean,
    val activeProfileId: Int,
    val activeProfileName: String,
    val activeDirectory: String,
    val is4k: Boolean,
    val minimumAvailability: String,
    val isDefault: Boolean,
    val id: Int? = null,
    val baseUrl: String? = null,
    val externalUrl: String? = null,
    val syncEnabled: Boolean? = null,
    val preventSearch: Boolean? = null,
)
