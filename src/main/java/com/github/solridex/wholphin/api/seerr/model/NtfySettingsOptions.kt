/*
 * Serializable settings with a URL, a topic and two auth options, each a Boolean flag plus its
 * credentials; every field defaults to null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class NtfySettingsOptions(
    val url: String? = null,
    val topic: String? = null,
    val authMethodUsernamePassword: Boolean? = null,
    val username: String? = null,
    val password: String? = null,
    val authMethodToken: Boolean? = null,
    val token: String? = null,
)
