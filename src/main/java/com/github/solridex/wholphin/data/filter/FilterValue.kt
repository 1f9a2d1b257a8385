package com.github.solridex.wholphin.data.filter

/**
 * One value a filter can take, e.g. a genre's id, a year or true, with its label.
 */
data class FilterValue(
    val name: String,
    val value: Any,
)
