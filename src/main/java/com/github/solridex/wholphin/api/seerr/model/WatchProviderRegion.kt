/*
 * Holds one region decoded from JSON by kotlinx.serialization; each field defaults to null, so a
 * missing key decodes without error instead of failing.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WatchProviderRegion(
    @SerialName(value = "iso_3166_1")
    val iso31661: String? = null,
    @SerialName(value = "english_name")
    val englishName: String? = null,
    @SerialName(value = "native_name")
    val nativeName: String? = null,
)
