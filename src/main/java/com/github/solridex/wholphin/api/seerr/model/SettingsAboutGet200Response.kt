/*
 * Maps a serialized about-style settings response, with the two counts as integers and the
 * version, time zone and data path as strings.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization treats each key as optional and still
 * decodes a response that leaves any of them out.
 */
@Serializable

data class SettingsAboutGet200Response (

    @SerialName(value = "version")
    val version: kotlin.String? = null,

    @SerialName(value = "totalRequests")
    val totalRequests: kotlin.Int? = null,

    @SerialName(value = "totalMediaItems")
    val totalMediaItems: kotlin.Int? = null,

    @SerialName(value = "tz")
    val tz: kotlin.String? = null,

    @SerialName(value = "appDataPath")
    val appDataPath: kotlin.String? = null

)
