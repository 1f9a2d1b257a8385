/*
 * Holds one page of a paged company search reply, which kotlinx.serialization decodes from JSON
 * into nullable page counters and a list of Company entries.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a reply that omits any key still decodes rather than failing.
 */
@Serializable

data class SearchCompanyGet200Response (

    @SerialName(value = "page")
    val page: kotlin.Int? = null,

    @SerialName(value = "totalPages")
    val totalPages: kotlin.Int? = null,

    @SerialName(value = "totalResults")
    val totalResults: kotlin.Int? = null,

    @SerialName(value = "results")
    val results: kotlin.collections.List<Company>? = null

)
