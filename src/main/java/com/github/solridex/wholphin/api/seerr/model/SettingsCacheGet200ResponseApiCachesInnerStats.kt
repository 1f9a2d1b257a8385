/*
 * Holds cache hit, miss and key counts decoded with kotlinx.serialization; each field is null when
 * the JSON omits it.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON field "keys" is read into propertyKeys.
 */
@Serializable
data class SettingsCacheGet200ResponseApiCachesInnerStats(
    @SerialName(value = "hits") val hits: kotlin.Int? = null,
    @SerialName(value = "misses") val misses: kotlin.Int? = null,
    @SerialName(value = "keys") val propertyKeys: kotlin.Int? = null,
    @SerialName(value = "ksize") val ksize: kotlin.Int? = null,
    @SerialName(value = "vsize") val vsize: kotlin.Int? = null,
)
