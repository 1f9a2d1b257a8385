/*
 * Models one page of blacklist results decoded with kotlinx.serialization, pairing paging details
 * with the list of entries.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a body missing either key still decodes.
 */
@Serializable

data class BlacklistGet200Response(

    @SerialName(value = "pageInfo")
    val pageInfo: PageInfo? = null,

    @SerialName(value = "results")
    val results: List<BlacklistGet200ResponseResultsInner>? = null,

    )
