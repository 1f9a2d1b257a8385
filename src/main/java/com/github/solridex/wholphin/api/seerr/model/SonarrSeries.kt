/*
 * Holds one series record as a kotlinx.serialization data class, so a Json instance can decode it
 * from and encode it to JSON. Images, seasons, ratings and add options are nested lists of their
 * own serializable types.
 */
package com.github.solridex.wholphin.api.seerr.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SonarrSeries(
    val title: String? = null,
    val sortTitle: String? = null,
    val seasonCount: Int? = null,
    val status: String? = null,
    val overview: String? = null,
    val network: String? = null,
    val airTime: String? = null,
    val images: List<SonarrSeriesImagesInner>? = null,
    val remotePoster: String? = null,
    val seasons: List<SonarrSeriesSeasonsInner>? = null,
    val year: Int? = null,
    val path: String? = null,
    val profileid: Int? = null,
    val languageProfileid: Int? = null,
    val seasonFolder: Boolean? = null,
    val monitored: Boolean? = null,
    val useSceneNumbering: Boolean? = null,
    val runtime: @Contextual BigDecimal? = null,
    val tvdbid: Int? = null,
    val tvRageid: Int? = null,
    val tvMazeid: Int? = null,
    val firstAired: String? = null,
    val lastInfoSync: String? = null,
    val seriesType: String? = null,
    val cleanTitle: String? = null,
    /**
     * Imdb id
     */
    val imdbId: String? = null,
    val titleSlug: String? = null,
    val certification: String? = null,
    val genres: List<String>? = null,
    val tags: List<String>? = null,
    val added: String? = null,
    val ratings: List<SonarrSeriesRatingsInner>? = null,
    /**
     * Profile id
     */
    val qualityProfileid: Int? = null,
    /**
     * Sonarr id
     */
    val id: Int? = null,
    /**
     * Root folder directory
     */
    val rootFolderPath: String? = null,
    val addOptions: List<SonarrSeriesAddOptionsInner>? = null,
)
