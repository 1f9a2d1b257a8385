/*
 * Serializable settings record whose three fields are nullable and default to null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when a field is missing.
 */
@Serializable
data class NtfySettings(
	val enabled: Boolean? = null,
	val types: Int? = null,
	val options: NtfySettingsOptions? = null,
)
