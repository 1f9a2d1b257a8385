/*
 * Holds two optional integers decoded by kotlinx.serialization from the JSON keys ipv4 and ipv6.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A field stays null when its key is missing from the input JSON.
 */
@Serializable

data class SettingsCacheGet200ResponseDnsCacheEntriesValueAddresses (

    @SerialName(value = "ipv4")
    val ipv4: Int? = null,

    @SerialName(value = "ipv6")
    val ipv6: Int? = null

)
