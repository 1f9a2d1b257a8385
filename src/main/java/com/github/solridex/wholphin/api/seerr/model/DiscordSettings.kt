/*
 * Serializable settings; every field defaults to null, so missing keys still decode.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
public data class DiscordSettings(
  val enabled: Boolean? = null,
  val types: Int? = null,
  val options: DiscordSettingsOptions? = null,
)
