package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so payloads omitting any of these keys still decode.
 */
@Serializable
data class NetworkSettings(
    /** Enable or disable CSRF protection. */
    val csrfProtection: Boolean? = null,
    /** Forces the application to use IPv4 first for network requests. */
    val forceIpv4First: Boolean? = null,
    /** Enable or disable trust proxy */
    val trustProxy: Boolean? = null,
    val proxy: NetworkSettingsProxy? = null,
    val dnsCache: NetworkSettingsDnsCache? = null,
)
