/*
 * Models one page of a paged response that carries page counts, a SpokenLanguage and a list of
 * TvResult entries, decoded by kotlinx.serialization.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON key that is absent decodes as null instead of raising an
 * error.
 */
@Serializable

data class DiscoverTvLanguageLanguageGet200Response (

    @SerialName(value = "page")
    val page: kotlin.Int? = null,

    @SerialName(value = "totalPages")
    val totalPages: kotlin.Int? = null,

    @SerialName(value = "totalResults")
    val totalResults: kotlin.Int? = null,

    @SerialName(value = "language")
    val language: SpokenLanguage? = null,

    @SerialName(value = "results")
    val results: kotlin.collections.List<TvResult>? = null

)
