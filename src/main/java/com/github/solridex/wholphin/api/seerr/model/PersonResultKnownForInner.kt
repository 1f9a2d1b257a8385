/*
 * Describes one entry of a person's known-for list as kotlinx.serialization decodes it from JSON,
 * with each property bound to a key of the same name. A single shape carries both title,
 * originalTitle, releaseDate and video and the parallel name, originalName, originCountry and
 * firstAirDate fields, so either set may be present.
 */
package com.github.solridex.wholphin.api.seerr.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and mediaType must appear in the JSON; every other property defaults to null when its
 * key is missing. The two BigDecimal fields are contextual, so the Json instance needs a
 * BigDecimal serializer in its serializers module to handle them.
 */
@Serializable
data class PersonResultKnownForInner(

    @SerialName(value = "id")
    val id: kotlin.Int,

    @SerialName(value = "mediaType")
    val mediaType: kotlin.String,

    @Contextual @SerialName(value = "popularity")
    val popularity: BigDecimal? = null,

    @SerialName(value = "posterPath")
    val posterPath: kotlin.String? = null,

    @SerialName(value = "backdropPath")
    val backdropPath: kotlin.String? = null,

    @SerialName(value = "voteCount")
    val voteCount: kotlin.Int? = null,

    @Contextual @SerialName(value = "voteAverage")
    val voteAverage: BigDecimal? = null,

    @SerialName(value = "genreIds")
    val genreIds: kotlin.collections.List<kotlin.Int>? = null,

    @SerialName(value = "overview")
    val overview: kotlin.String? = null,

    @SerialName(value = "originalLanguage")
    val originalLanguage: kotlin.String? = null,

    @SerialName(value = "title")
    val title: kotlin.String? = null,

    @SerialName(value = "originalTitle")
    val originalTitle: kotlin.String? = null,

    @SerialName(value = "releaseDate")
    val releaseDate: kotlin.String? = null,

    @SerialName(value = "adult")
    val adult: kotlin.Boolean? = null,

    @SerialName(value = "video")
    val video: kotlin.Boolean? = null,

    @SerialName(value = "mediaInfo")
    val mediaInfo: MediaInfo? = null,

    @SerialName(value = "name")
    val name: kotlin.String? = null,

    @SerialName(value = "originalName")
    val originalName: kotlin.String? = null,

    @SerialName(value = "originCountry")
    val originCountry: kotlin.collections.List<kotlin.String>? = null,

    @SerialName(value = "firstAirDate")
    val firstAirDate: kotlin.String? = null,
)
