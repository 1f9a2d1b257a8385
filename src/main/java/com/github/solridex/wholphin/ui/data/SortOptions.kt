/*
 * Lists which Jellyfin sort fields each kind of library offers, and maps any sort field to its
 * label resource. Each list starts with SORT_NAME and ends with RANDOM. Movies add ratings and
 * play count, and series add the date new content was added.
 */
package com.github.solridex.wholphin.ui.data

import com.github.solridex.wholphin.R
import org.jellyfin.sdk.model.api.ItemSortBy

/**
 * Sorts for a library of any kind.
 */
val defaultSortOptions =
    listOf(
        ItemSortBy.SORT_NAME,
        ItemSortBy.DATE_CREATED,
        ItemSortBy.PREMIERE_DATE,
        ItemSortBy.RANDOM,
    )

/**
 * Sorts for videos, e.g. recordings.
 */
val videoSortOptions =
    listOf(
        ItemSortBy.SORT_NAME,
        ItemSortBy.DATE_CREATED,
        ItemSortBy.PREMIERE_DATE,
        ItemSortBy.DATE_PLAYED,
        ItemSortBy.RUNTIME,
        ItemSortBy.RANDOM,
    )

/**
 * Sorts for movies and box sets.
 */
val movieSortOptions =
    listOf(
        ItemSortBy.SORT_NAME,
        ItemSortBy.DATE_CREATED,
        ItemSortBy.PREMIERE_DATE,
        ItemSortBy.DATE_PLAYED,
        ItemSortBy.COMMUNITY_RATING,
        ItemSortBy.CRITIC_RATING,
        ItemSortBy.OFFICIAL_RATING,
        ItemSortBy.PLAY_COUNT,
        ItemSortBy.RUNTIME,
        ItemSortBy.RANDOM,
    )

/**
 * Sorts for TV series.
 */
val seriesSortOptions =
    listOf(
        ItemSortBy.SORT_NAME,
        ItemSortBy.DATE_CREATED,
        ItemSortBy.DATE_LAST_CONTENT_ADDED,
        ItemSortBy.PREMIERE_DATE,
        ItemSortBy.DATE_PLAYED,
        ItemSortBy.COMMUNITY_RATING,
        ItemSortBy.OFFICIAL_RATING,
        ItemSortBy.RANDOM,
    )

/**
 * The label of a sort.
 */
val ItemSortBy.stringRes: Int
    get() =
        when (this) {
            // Any field without its own case, SORT_NAME included, falls to the name label. A field
            // added to a list above without a case here is therefore shown as name.
            ItemSortBy.DATE_CREATED -> R.string.sort_by_date_added
            ItemSortBy.DATE_LAST_CONTENT_ADDED -> R.string.sort_by_date_episode_added
            ItemSortBy.PREMIERE_DATE -> R.string.sort_by_date_released
            ItemSortBy.DATE_PLAYED -> R.string.sort_by_date_played
            ItemSortBy.COMMUNITY_RATING -> R.string.community_rating
            ItemSortBy.CRITIC_RATING -> R.string.critic_rating
            ItemSortBy.OFFICIAL_RATING -> R.string.official_rating
            ItemSortBy.PLAY_COUNT -> R.string.play_count
            ItemSortBy.RUNTIME -> R.string.runtime_sort
            ItemSortBy.RANDOM -> R.string.sort_by_random
            ItemSortBy.PRODUCTION_YEAR -> R.string.year
            else -> R.string.sort_by_name
        }
