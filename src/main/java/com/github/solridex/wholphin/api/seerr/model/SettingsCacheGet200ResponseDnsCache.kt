/*
 * Holds a DNS cache section decoded with kotlinx.serialization: optional stats and string-keyed
 * entries, each null when its JSON field is absent.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingsCacheGet200ResponseDnsCache (

    @SerialName(value = "stats")
    val stats: SettingsCacheGet200ResponseDnsCacheStats? = null,

    @Contextual
    @SerialName(value = "entries")
    val propertyEntries: kotlin.collections.Map<kotlin.String, SettingsCacheGet200ResponseDnsCacheEntriesValue>? = null

)
