/*
 * Describes one language decoded from JSON, with an ISO 639-1 code, an English name and a name;
 * missing fields stay null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class LanguagesGet200ResponseInner (

    @SerialName(value = "iso_639_1")
    val iso6391: kotlin.String? = null,

    @SerialName(value = "english_name")
    val englishName: kotlin.String? = null,

    @SerialName(value = "name")
    val name: kotlin.String? = null

)
