package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.HomeRowConfig
import com.github.solridex.wholphin.data.model.HomeRowViewOptions

/**
 * A home row as the settings list shows it: its [config] with the [title] it gets.
 */
data class HomeRowConfigDisplay(
    val id: Int,
    val title: String,
    val config: HomeRowConfig,
)

/**
 * The current user's home rows, in order, with their titles, and how their cards are drawn.
 */
data class HomePageResolvedSettings(
    val rows: List<HomeRowConfigDisplay>,
    val viewOptions: HomeRowViewOptions = HomeRowViewOptions(),
) {
    companion object {
        val EMPTY = HomePageResolvedSettings(emptyList())
    }
}
