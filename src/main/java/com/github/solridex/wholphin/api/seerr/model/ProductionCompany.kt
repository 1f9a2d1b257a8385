/*
 * Serializable production company record; every field defaults to null, so missing keys still
 * decode.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductionCompany(
	val id: Int? = null,
	val logoPath: String? = null,
	val originCountry: String? = null,
	val name: String? = null,
)
