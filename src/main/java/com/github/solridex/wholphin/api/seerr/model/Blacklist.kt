/*
 * Serializable record whose fields all default to null, so absent JSON keys still decode.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class Blacklist(
  val tmdbId: Int? = null,
  val title: String? = null,
  val media: MediaInfo? = null,
  val userId: Int? = null,
)
