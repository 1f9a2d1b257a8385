/*
 * Holds email notification settings for kotlinx.serialization; every field defaults to null, so
 * keys missing from decoded input become null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class NotificationEmailSettings(
	val enabled: Boolean? = null,
	val types: Int? = null,
	val options: NotificationEmailSettingsOptions? = null,
)
