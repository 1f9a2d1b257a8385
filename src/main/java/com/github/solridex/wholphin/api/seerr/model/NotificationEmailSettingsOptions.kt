/*
 * Holds serializable email notification options: sender identity, SMTP host and port, TLS flags,
 * and login credentials.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization can decode input that leaves out any
 * of these keys.
 */
@Serializable
data class NotificationEmailSettingsOptions(
    val emailFrom: String? = null,
    val senderName: String? = null,
    val smtpHost: String? = null,
    val smtpPort: Int? = null,
    val secure: Boolean? = null,
    val ignoreTls: Boolean? = null,
    val requireTls: Boolean? = null,
    val authUser: String? = null,
    val authPass: String? = null,
    val allowSelfSigned: Boolean? = null,
)
