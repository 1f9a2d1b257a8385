/*
 * Models one release-date entry decoded by kotlinx.serialization, mapping snake_case JSON keys to
 * Kotlin properties.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so an object that lacks any of these keys still decodes.
 */
@Serializable
data class MovieDetailsReleasesResultsInnerReleaseDatesInner(
    @SerialName(value = "certification") val certification: kotlin.String? = null,
    @SerialName(value = "iso_639_1") val iso6391: kotlin.String? = null,
    @SerialName(value = "note") val note: kotlin.String? = null,
    @SerialName(value = "release_date") val releaseDate: kotlin.String? = null,
    @SerialName(value = "type") val type: kotlin.Int? = null,
) {
}
