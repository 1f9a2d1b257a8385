/*
 * Options nested under DiscordSettings.options; all five fields default to null, so decoding
 * accepts any subset of keys.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
public data class DiscordSettingsOptions(
  val botUsername: String? = null,
  val botAvatarUrl: String? = null,
  val webhookUrl: String? = null,
  val webhookRoleId: String? = null,
  val enableMentions: Boolean? = null,
)
