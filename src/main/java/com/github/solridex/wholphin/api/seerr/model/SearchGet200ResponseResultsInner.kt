/*
 * Holds one item of a search result list as decoded by kotlinx.serialization, using a single flat
 * shape whose fields cover movie-style (title, releaseDate, video), series-style (name,
 * firstAirDate, originCountry) and person-style (profilePath, knownFor) entries. Only id must
 * appear in the JSON; every other property has a default, so an absent key decodes without error
 * and leaves that property at its default.
 */
package com.github.solridex.wholphin.api.seerr.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class SearchGet200ResponseResultsInner(
    @SerialName(value = "id") val id: Int,

    @SerialName(value = "mediaType") val mediaType: String = "person",

    @SerialName(value = "popularity") @Contextual val popularity: BigDecimal? = null,

    @SerialName(value = "posterPath") val posterPath: String? = null,

    @SerialName(value = "backdropPath") val backdropPath: String? = null,

    @SerialName(value = "voteCount") val voteCount: Int? = null,

    @SerialName(value = "voteAverage") @Contextual val voteAverage: BigDecimal? = null,

    @SerialName(value = "genreIds") val genreIds: List<Int>? = null,

    @SerialName(value = "overview") val overview: String? = null,

    @SerialName(value = "originalLanguage") val originalLanguage: String? = null,

    @SerialName(value = "title") val title: String? = null,

    @SerialName(value = "originalTitle") val originalTitle: String? = null,

    @SerialName(value = "releaseDate") val releaseDate: String? = null,

    @SerialName(value = "adult") val adult: Boolean? = null,

    @SerialName(value = "video") val video: Boolean? = null,

    @SerialName(value = "mediaInfo") val mediaInfo: MediaInfo? = null,

    @SerialName(value = "name") val name: String? = null,

    @SerialName(value = "originalName") val originalName: String? = null,

    @SerialName(value = "originCountry") val originCountry: List<String>? = null,

    @SerialName(value = "firstAirDate") val firstAirDate: String? = null,

    @SerialName(value = "profilePath") val profilePath: String? = null,

    @SerialName(value = "knownFor") val knownFor: List<PersonResultKnownForInner>? = null,
)
