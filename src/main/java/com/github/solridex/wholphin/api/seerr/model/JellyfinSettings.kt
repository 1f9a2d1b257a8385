/*
 * Models a Jellyfin server's settings, including its admin credentials and library list, for
 * kotlinx serialization.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding still succeeds when any key is absent from the
 * input.
 */
@Serializable
data class JellyfinSettings(
    val name: String? = null,
    val hostname: String? = null,
    val externalHostname: String? = null,
    val jellyfinForgotPasswordUrl: String? = null,
    val adminUser: String? = null,
    val adminPass: String? = null,
    val libraries: List<JellyfinLibrary>? = null,
    val serverID: String? = null,
)
