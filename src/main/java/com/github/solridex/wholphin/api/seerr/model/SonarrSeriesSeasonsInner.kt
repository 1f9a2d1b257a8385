/*
 * Serializable season entry holding its number and monitored flag, each null when absent from
 * input.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class SonarrSeriesSeasonsInner(
    val seasonNumber: Int? = null,
    val monitored: Boolean? = null,
)
