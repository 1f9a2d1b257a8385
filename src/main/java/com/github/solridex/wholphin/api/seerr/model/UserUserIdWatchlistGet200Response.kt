/*
 * Holds one page of a paged JSON response: the page number, page and result totals, and that
 * page's result items.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so kotlinx.serialization accepts JSON that omits any of these keys.
 */
@Serializable
data class UserUserIdWatchlistGet200Response(
    @SerialName(value = "page")
    val page: kotlin.Int? = null,
    @SerialName(value = "totalPages")
    val totalPages: kotlin.Int? = null,
    @SerialName(value = "totalResults")
    val totalResults: kotlin.Int? = null,
    @SerialName(value = "results")
    val results: kotlin.collections.List<UserUserIdWatchlistGet200ResponseResultsInner>? = null
)
