/*
 * Serializable settings flags that default to null, so an absent key stays distinct from false.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class PublicSettings(
	val initialized: Boolean? = null,
	val movie4kEnabled: Boolean? = null,
	val series4kEnabled: Boolean? = null,
	val cacheImages: Boolean? = null,
)
