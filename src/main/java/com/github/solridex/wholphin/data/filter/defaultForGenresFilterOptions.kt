package com.github.solridex.wholphin.data.filter

/**
 * The filters offered in a library already narrowed to a genre.
 */
val defaultForGenresFilterOptions: List<ItemFilterBy<*>> = listOf(YearFilter)
