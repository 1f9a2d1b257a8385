package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Partial response object containing the region names.
 *
 * @param iso31661 The ISO 3166-1 code of the region
 * @param englishName The English name of the region
 */

@Serializable
data class RegionsGet200ResponseInner(

    @SerialName(value = "iso_3166_1")
    val iso31661: kotlin.String? = null,

    @SerialName(value = "english_name")
    val englishName: kotlin.String? = null

)
