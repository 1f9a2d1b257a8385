/*
 * Holds DNS cache statistics decoded from JSON with kotlinx.serialization: counts for size, max
 * size, hits, misses, failures and IPv4 fallbacks, plus a decimal hit rate.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class SettingsCacheGet200ResponseDnsCacheStats(

    @SerialName(value = "size")
    val propertySize: kotlin.Int? = null,

    @SerialName(value = "maxSize")
    val maxSize: kotlin.Int? = null,

    @SerialName(value = "hits")
    val hits: kotlin.Int? = null,

    @SerialName(value = "misses")
    val misses: kotlin.Int? = null,

    @SerialName(value = "failures")
    val failures: kotlin.Int? = null,

    @SerialName(value = "ipv4Fallbacks")
    val ipv4Fallbacks: kotlin.Int? = null,

    @SerialName(value = "hitRate")
    @Contextual
    val hitRate: java.math.BigDecimal? = null

)
