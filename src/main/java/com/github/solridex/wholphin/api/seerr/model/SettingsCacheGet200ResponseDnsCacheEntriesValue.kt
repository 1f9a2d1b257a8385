/*
 * Serializable data class for one cache entry: its addresses, the active address, and integer
 * counters and timings.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so decoding input that lacks any of these keys leaves that
 * property null.
 */
@Serializable
data class SettingsCacheGet200ResponseDnsCacheEntriesValue(
    val addresses: SettingsCacheGet200ResponseDnsCacheEntriesValueAddresses? = null,
    val activeAddress: kotlin.String? = null,
    val family: kotlin.Int? = null,
    val age: kotlin.Int? = null,
    val ttl: kotlin.Int? = null,
    val networkErrors: kotlin.Int? = null,
    val hits: kotlin.Int? = null,
    val misses: kotlin.Int? = null,
)
