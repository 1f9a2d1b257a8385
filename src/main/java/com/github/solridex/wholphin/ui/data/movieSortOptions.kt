package com.github.solridex.wholphin.ui.data

import org.jellyfin.sdk.model.api.ItemSortBy

/**
 * The sort choices of movie and box set grids.
 */
val movieSortOptions: List<ItemSortBy> =
    listOf(
        ItemSortBy.SORT_NAME,
        ItemSortBy.DATE_CREATED,
        ItemSortBy.PREMIERE_DATE,
        ItemSortBy.PRODUCTION_YEAR,
        ItemSortBy.COMMUNITY_RATING,
        ItemSortBy.CRITIC_RATING,
        ItemSortBy.DATE_PLAYED,
        ItemSortBy.RUNTIME,
        ItemSortBy.RANDOM,
    )
