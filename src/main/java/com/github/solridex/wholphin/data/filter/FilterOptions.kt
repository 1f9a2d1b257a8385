package com.github.solridex.wholphin.data.filter

/**
 * The filters a library grid offers.
 */
val defaultFilterOptions: List<ItemFilterBy<*>> = listOf(GenreFilter, YearFilter, PlayedFilter, FavoriteFilter)

/**
 * The filters of a genre's page: its genre is fixed.
 */
val defaultForGenresFilterOptions: List<ItemFilterBy<*>> = listOf(YearFilter, PlayedFilter, FavoriteFilter)
