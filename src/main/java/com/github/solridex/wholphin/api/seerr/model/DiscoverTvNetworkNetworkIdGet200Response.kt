/*
 * Holds one page of TV results for a network, together with paging counts, decoded from JSON by
 * kotlinx.serialization using the key names given in SerialName.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key absent from the JSON decodes as null instead of
 * failing.
 */
@Serializable
data class DiscoverTvNetworkNetworkIdGet200Response(

    @SerialName(value = "page")
    val page: Int? = null,

    @SerialName(value = "totalPages")
    val totalPages: Int? = null,

    @SerialName(value = "totalResults")
    val totalResults: Int? = null,

    @SerialName(value = "network")
    val network: Network? = null,

    @SerialName(value = "results")
    val results: List<TvResult>? = null,

)
