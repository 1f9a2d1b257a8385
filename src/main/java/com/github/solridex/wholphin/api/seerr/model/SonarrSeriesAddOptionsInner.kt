/*
 * Holds three optional boolean flags that kotlinx.serialization reads from and writes to JSON
 * under the same key names.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so any key missing from the input decodes without error.
 */
@Serializable
data class SonarrSeriesAddOptionsInner(

  @SerialName(value = "ignoreEpisodesWithFiles")
  val ignoreEpisodesWithFiles: kotlin.Boolean? = null,

  @SerialName(value = "ignoreEpisodesWithoutFiles")
  val ignoreEpisodesWithoutFiles: kotlin.Boolean? = null,

  @SerialName(value = "searchForMissingEpisodes")
  val searchForMissingEpisodes: kotlin.Boolean? = null

)
