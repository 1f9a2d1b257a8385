/*
 * Holds nine nullable integer counts decoded from JSON by kotlinx.serialization, each defaulting
 * to null so a missing key decodes without error.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plugin generates the serializer from this annotation, and each SerialName fixes the JSON
 * key, so renaming a Kotlin property leaves the wire format unchanged.
 */
@Serializable

data class RequestCountGet200Response (

    @SerialName(value = "total")
    val total: kotlin.Int? = null,

    @SerialName(value = "movie")
    val movie: kotlin.Int? = null,

    @SerialName(value = "tv")
    val tv: kotlin.Int? = null,

    @SerialName(value = "pending")
    val pending: kotlin.Int? = null,

    @SerialName(value = "approved")
    val approved: kotlin.Int? = null,

    @SerialName(value = "declined")
    val declined: kotlin.Int? = null,

    @SerialName(value = "processing")
    val processing: kotlin.Int? = null,

    @SerialName(value = "available")
    val available: kotlin.Int? = null,

    @SerialName(value = "completed")
    val completed: kotlin.Int? = null

)
