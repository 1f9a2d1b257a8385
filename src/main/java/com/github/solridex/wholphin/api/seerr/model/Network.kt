/*
 * Holds a serializable network record; every field defaults to null, so absent JSON keys still
 * decode.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class Network(
    val id: Int? = null,
    val logoPath: String? = null,
    val originCountry: String? = null,
    val name: String? = null,
)
