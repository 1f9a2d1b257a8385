/*
 * Carries an optional enabled flag and forced minimum and maximum TTLs, serialized under JSON keys
 * matching the property names.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON lacking any of these keys still decodes.
 */
@Serializable

data class NetworkSettingsDnsCache(

    @SerialName(value = "enabled") val enabled: kotlin.Boolean? = null,

    @SerialName(value = "forceMinTtl") val forceMinTtl: kotlin.Int? = null,

    @SerialName(value = "forceMaxTtl") val forceMaxTtl: kotlin.Int? = null,

    )
