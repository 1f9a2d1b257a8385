/*
 * Holds one discover slider's settings as a kotlinx-serializable record, with several nullable
 * fields.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * When id or isBuiltIn is missing from the input, it decodes as null because both fields default
 * to null.
 */
@Serializable
data class DiscoverSlider(
    val type: Int,
    val title: String?,
    val enabled: Boolean,
    val data: String?,
    val id: Int? = null,
    val isBuiltIn: Boolean? = null,
)
