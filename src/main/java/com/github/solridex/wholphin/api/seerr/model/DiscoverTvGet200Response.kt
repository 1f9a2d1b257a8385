/*
 * Holds one page of TV results decoded from JSON by kotlinx.serialization; every field is nullable
 * and defaults to null, so absent keys decode without error.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Each JsonNames repeats its SerialName, so no other key spelling is accepted.
 */
@Serializable
data class DiscoverTvGet200Response (

    @SerialName(value = "page")
    @JsonNames("page")
    val page: Int? = null,

    @SerialName(value = "totalPages")
    @JsonNames("totalPages")
    val totalPages: Int? = null,

    @SerialName(value = "totalResults")
    @JsonNames("totalResults")
    val totalResults: Int? = null,

    @SerialName(value = "results")
    @JsonNames("results")
    val results: List<TvResult>? = null

)
