/*
 * Holds one page of movie discovery results decoded by kotlinx.serialization; every field defaults
 * to null, so a missing key decodes to null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property maps to its JSON key through SerialName, so renaming a property leaves the wire
 * format unchanged.
 */
@Serializable

data class DiscoverMoviesGet200Response (

    @SerialName("page")
    val page: kotlin.Int? = null,

    @SerialName("totalPages")
    val totalPages: kotlin.Int? = null,

    @SerialName("totalResults")
    val totalResults: kotlin.Int? = null,

    @SerialName("results")
    val results: kotlin.collections.List<MovieResult>? = null

)
