/*
 * Serializable Pushover settings whose fields all default to null, so absent JSON keys still
 * decode.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class PushoverSettings(
    val enabled: Boolean? = null,
    val types: Int? = null,
    val options: PushoverSettingsOptions? = null)
