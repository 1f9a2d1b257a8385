/*
 * Decodes one region's provider data from JSON: an ISO 3166-1 code, a link, and optional buy and
 * flatrate lists of WatchProviderDetails, each null when absent.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WatchProviders(
    @SerialName(value = "iso_3166_1")
    val iso31661: String? = null,
    val link: String? = null,
    val buy: List<WatchProviderDetails>? = null,
    val flatrate: List<WatchProviderDetails>? = null,
)
