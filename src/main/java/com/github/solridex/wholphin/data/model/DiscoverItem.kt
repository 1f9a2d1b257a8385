package com.github.solridex.wholphin.data.model

import java.time.LocalDate

/**
 * A title or person found on the Seerr server.
 *
 * @param id the TMDB id
 */
data class DiscoverItem(
    val id: Int,
    val type: SeerrItemType,
    val title: String?,
    val overview: String?,
    val posterUrl: String?,
    val backdropUrl: String?,
    val releaseDate: LocalDate?,
    val availability: SeerrAvailability?,
)

enum class SeerrItemType {
    MOVIE,
    TV,
    PERSON,
    UNKNOWN,
}

/**
 * The Seerr media status, numbered as the server numbers it from 1.
 */
enum class SeerrAvailability {
    UNKNOWN,
    PENDING,
    PROCESSING,
    PARTIALLY_AVAILABLE,
    AVAILABLE,
    ;

    companion object {
        fun from(status: Int?): SeerrAvailability? = status?.let { entries.getOrNull(it - 1) }
    }
}
