/*
 * A serializable pair of season and episode numbers, both required non-null integers.
 */
package com.github.solridex.wholphin.ui.detail.series

import kotlinx.serialization.Serializable

@Serializable
data class SeasonEpisode(
    val season: Int,
    val episode: Int,
)
