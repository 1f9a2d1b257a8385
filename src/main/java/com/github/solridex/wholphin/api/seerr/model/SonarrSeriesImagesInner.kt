/*
 * Pairs an optional cover type with an optional URL, serialized to and from JSON.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null.
 */
@Serializable
data class SonarrSeriesImagesInner(

  @SerialName(value = "coverType")
  val coverType: kotlin.String? = null,

  @SerialName(value = "url")
  val url: kotlin.String? = null

)
