package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param id The id of the results
 * @param originalLanguage The original language of the title
 * @param episodeCount The count of the episode
 * @param overview The overview of the movie or TV show
 * @param originCountry The country of origin
 * @param originalName The original name of the TV show
 * @param voteCount The vote count of the movie or TV show
 * @param name The name of the TV show
 * @param mediaType Movie or TV show
 * @param popularity The popularity score of the movie or TV show
 * @param creditId The unique ID of the credit
 * @param backdropPath The backdrop path of the movie or TV show
 * @param firstAirDate The first air date of the TV show
 * @param voteAverage The vote average of the movie or TV show
 * @param genreIds The list of GenreId of the movie or TV show
 * @param posterPath The poster path of the movie or TV show
 * @param profilePath The profile path of the movie or TV show
 * @param originalTitle The original title of the movie
 * @param video Whether this media is a video
 * @param title The title of the movie or TV show
 * @param adult Whether this media is an adult movie or TV show
 * @param releaseDate The release date of the movie or TV show
 * @param department The department the crew member works in
 * @param job The credit's job type
 */
@Serializable

data class CreditCrew (

    /* The id of the results */
    @SerialName(value = "id")
    val id: kotlin.Int? = null,

    /* The original language of the title */
    @SerialName(value = "originalLanguage")
    val originalLanguage: kotlin.String? = null,

    /* The count of the episode */
    @SerialName(value = "episodeCount")
    val episodeCount: kotlin.Int? = null,

    /* The overview of the movie or TV show */
    @SerialName(value = "overview")
    val overview: kotlin.String? = null,

    /* The country of origin */
    @SerialName(value = "originCountry")
    val originCountry: kotlin.collections.List<kotlin.String>? = null,

    /* The original name of the TV show */
    @SerialName(value = "originalName")
    val originalName: kotlin.String? = null,

    /* The vote count of the movie or TV show */
    @SerialName(value = "voteCount")
    val voteCount: kotlin.Int? = null,

    /* The name of the TV show */
    @SerialName(value = "name")
    val name: kotlin.String? = null,

    /* Movie or TV show */
    @SerialName(value = "mediaType")
    val mediaType: kotlin.String? = null,

    /* The popularity score of the movie or TV show */
    @SerialName(value = "popularity")
    @Contextual
    val popularity: java.math.BigDecimal? = null,

    /* The unique ID of the credit */
    @SerialName(value = "creditId")
    val creditId: kotlin.String? = null,

    /* The backdrop path of the movie or TV show */
    @SerialName(value = "backdropPath")
    val backdropPath: kotlin.String? = null,

    /* The first air date of the TV show */
    @SerialName(value = "firstAirDate")
    val firstAirDate: kotlin.String? = null,

    /* The vote average of the movie or TV show */
    @SerialName(value = "voteAverage")
    @Contextual
    val voteAverage: java.math.BigDecimal? = null,

    /* The list of GenreId of the movie or TV show */
    @SerialName(value = "genreIds")
    val genreIds: kotlin.collections.List<kotlin.Int>? = null,

    /* The poster path of the movie or TV show */
    @SerialName(value = "posterPath")
    val posterPath: kotlin.String? = null,

    /* The profile path of the movie or TV show */
    @SerialName(value = "profilePath")
    val profilePath: kotlin.String? = null,

    /* The original title of the movie */
    @SerialName(value = "originalTitle")
    val originalTitle: kotlin.String? = null,

    /* Whether this media is a video */
    @SerialName(value = "video")
    val video: kotlin.Boolean? = null,

    /* The title of the movie or TV show */
    @SerialName(value = "title")
    val title: kotlin.String? = null,

    /* Whether this media is an adult movie or TV show */
    @SerialName(value = "adult")
    val adult: kotlin.Boolean? = null,

    /* The release date of the movie or TV show */
    @SerialName(value = "releaseDate")
    val releaseDate: kotlin.String? = null,

    /* The department the crew member works in */
    @SerialName(value = "department")
    val department: kotlin.String? = null,

    /* The credit's job type */
    @SerialName(value = "job")
    val job: kotlin.String? = null,

    @SerialName(value = "mediaInfo")
    val mediaInfo: MediaInfo? = null

)
