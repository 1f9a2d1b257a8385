/*
 * Pushover options nested in PushoverSettings; all three strings are optional and default to null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class PushoverSettingsOptions(
    val accessToken: String? = null,
    val userToken: String? = null,
    val sound: String? = null)
