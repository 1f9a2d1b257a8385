/*
 * Holds one device entry and its list of connections as a serializable data class, so device
 * listings can be decoded into typed objects.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the eleven properties without defaults is missing; each nullable
 * property becomes null when its key is absent. The createdAt and lastSeenAt timestamps stay raw
 * strings.
 */
@Serializable
data class PlexDevice(
    val name: String,
    val product: String,
    val productVersion: String,
    val platform: String,
    val device: String,
    val clientIdentifier: String,
    val createdAt: String,
    val lastSeenAt: String,
    val provides: List<String>,
    val owned: Boolean,
    val connection: List<PlexConnection>,
    val platformVersion: String? = null,
    val ownerID: String? = null,
    val home: Boolean? = null,
    val sourceTitle: String? = null,
    val accessToken: String? = null,
    val publicAddress: String? = null,
    val httpsRequired: Boolean? = null,
    val synced: Boolean? = null,
    val relay: Boolean? = null,
    val dnsRebindingProtection: Boolean? = null,
    val natLoopbackSupported: Boolean? = null,
    val publicAddressMatches: Boolean? = null,
    val presence: Boolean? = null,
)
