/*
 * Serializable Slack notification settings; each field is nullable and defaults to null when
 * missing.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class SlackSettings(
    val enabled: Boolean? = null,
    val types: Int? = null,
    val options: SlackSettingsOptions? = null,
)
