package com.github.solridex.wholphin.ui.components

import kotlinx.serialization.Serializable

/**
 * How a library grid lays out its cards: cards per row, the gap between them in dp, the card
 * width divided by its height, and whether titles show under the cards.
 */
@Serializable
data class ViewOptions(
    val columns: Int = 6,
    val spacing: Int = 16,
    val aspectRatio: Float = 2f / 3f,
    val showTitles: Boolean = true,
)
