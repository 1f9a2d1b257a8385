package com.github.solridex.wholphin.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import org.jellyfin.sdk.model.api.BaseItemDto

/**
 * An episode's season and episode numbers and its name, e.g. "S1 E2 · Nets"; empty for no episode.
 */
@Composable
fun EpisodeName(
    ep: BaseItemDto?,
    modifier: Modifier = Modifier,
) {
    val numbers =
        listOfNotNull(ep?.parentIndexNumber?.let { "S$it" }, ep?.indexNumber?.let { "E$it" }).joinToString(" ")
    Text(
        listOf(numbers, ep?.name ?: "").filter { it.isNotEmpty() }.joinToString(" · "),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colorScheme.onSurface,
        modifier = modifier,
    )
}
