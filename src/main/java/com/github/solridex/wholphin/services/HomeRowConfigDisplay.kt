package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.HomeRowConfig

/**
 * A home row as the settings list shows it: its [config] with the [title] it gets.
 */
data class HomeRowConfigDisplay(
    val id: Int,
    val title: String,
    val config: HomeRowConfig,
)

/**
 * The current user's home rows, in order, with their titles.
 */
data class HomePageResolvedSettings(
    val rows: List<HomeRowConfigDisplay>,
) {
    companion object {
        val EMPTY = HomePageResolvedSettings(emptyList())
    }
}
