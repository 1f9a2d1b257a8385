/*
 * JSON model of a season with its episodes; every field is optional, and an absent one decodes as
 * null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class Season(
    val id: Int? = null,
    val airDate: String? = null,
    val episodeCount: Int? = null,
    val name: String? = null,
    val overview: String? = null,
    val posterPath: String? = null,
    val seasonNumber: Int? = null,
    val episodes: List<Episode>? = null,
)
