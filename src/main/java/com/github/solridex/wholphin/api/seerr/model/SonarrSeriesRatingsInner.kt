/*
 * Serializable rating entry pairing a vote count with an integer value, each null when absent from
 * input.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class SonarrSeriesRatingsInner(
    val votes: Int? = null,
    val value: Int? = null,
)
