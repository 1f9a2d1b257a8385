/*
 * Serializable Slack options holding a webhook URL, null when not supplied.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class SlackSettingsOptions(
    val webhookUrl: String? = null,
)
