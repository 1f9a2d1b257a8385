/*
 * Holds one page of a paged search reply, which kotlinx.serialization decodes into nullable page
 * counters plus a list of SearchGet200ResponseResultsInner results.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers must null-check every field, since an absent key decodes to null rather than zero or an
 * empty list.
 */
@Serializable

data class SearchGet200Response (

    @SerialName(value = "page")
    val page: kotlin.Int? = null,

    @SerialName(value = "totalPages")
    val totalPages: kotlin.Int? = null,

    @SerialName(value = "totalResults")
    val totalResults: kotlin.Int? = null,

    @SerialName(value = "results")
    val results: kotlin.collections.List<SearchGet200ResponseResultsInner>? = null

)
