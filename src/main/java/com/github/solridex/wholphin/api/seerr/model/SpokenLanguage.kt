/*
 * JSON model of a language; the ISO 639-1 code is read from the iso_639_1 key, and every field is
 * optional.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SpokenLanguage(
    val englishName: String? = null,
    @SerialName("iso_639_1")
    val iso6391: String? = null,
    val name: String? = null,
)
