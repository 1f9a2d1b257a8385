/*
 * JSON model of a company; every field may be absent, and the logo_path key maps to logoPath.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Company(
    val id: Int? = null,
    @SerialName("logo_path")
    val logoPath: String? = null,
    val name: String? = null,
)
