/*
 * Renders one GenreCard for a sample Adventure genre at a fixed 180dp width, with click and
 * long-click doing nothing
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.github.solridex.wholphin.ui.components.Genre

import java.util.UUID

/**
 * Each recomposition builds the Genre again, so it gets a new random UUID
 */
internal val genreCardPreview: @Composable () -> Unit = {
    val item = Genre(UUID.randomUUID(), "Adventure", null)
    GenreCard(item = item,
    onClick = {}, onLongClick = {
        },
    modifier =
        Modifier
            .width(180.dp))
}
