/*
 * Holds the shared parts of the Seerr detail pages: a lookup that links a Seerr title to the
 * library's copy, and the layout each Seerr page puts around its own controls. findInLibrary is a
 * suspending server call that DiscoverMovieViewModel runs after the Seerr details load.
 * DiscoverDetails is filled in by the movie and person pages, each passing its own facts line and
 * content.
 */
package com.github.solridex.wholphin.ui.detail.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.data.model.SeerrAvailability
import com.github.solridex.wholphin.data.model.SeerrItemType
import com.github.solridex.wholphin.ui.cards.AvailableIndicator
import com.github.solridex.wholphin.ui.cards.ItemCardImage
import com.github.solridex.wholphin.ui.cards.PartiallyAvailableIndicator
import com.github.solridex.wholphin.ui.cards.PendingIndicator
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * The library's movie or series for an available Seerr [item], matched by title and year.
 */
internal suspend fun findInLibrary(
    api: ApiClient,
    item: DiscoverItem,
): BaseItem? {
    // Only titles Seerr reports as fully or partly available are searched; any other status
    // returns null without a server call.
    if (item.availability != SeerrAvailability.AVAILABLE &&
        item.availability != SeerrAvailability.PARTIALLY_AVAILABLE
    ) {
        return null
    }
    // Seerr TV becomes a series; every other Seerr type is searched as a movie.
    val type = if (item.type == SeerrItemType.TV) BaseItemKind.SERIES else BaseItemKind.MOVIE
    // Searches by title across the whole library tree, limited to that one item kind.
    val found =
        api.itemsApi.getItems(searchTerm = item.title, includeItemTypes = listOf(type), recursive = true).content.items
    // The search can return looser matches, so the first exact title match, ignoring case, wins.
    // The year check passes when the library item has no year: a 2019 release matches a library
    // movie of 2019 or one with no year, but not one of 2020. A Seerr item with no release date
    // matches only library items without a year.
    return found
        .firstOrNull {
            it.name.equals(item.title, true) &&
                (it.productionYear == null || it.productionYear == item.releaseDate?.year)
        }
        ?.let { BaseItem.from(it, api) }
}

/**
 * A Seerr page: poster, title with its status badge, [facts], overview, then [content].
 */
@Composable
internal fun DiscoverDetails(
    item: DiscoverItem,
    facts: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // Padding comes before verticalScroll, so it stays outside the scrolled area; the poster row
    // and the content scroll together as one column.
    Column(
        modifier = modifier.padding(32.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            // The poster is 160 dp wide at 2:3, so 240 dp tall, and cropped to fill that box.
            ItemCardImage(
                item.posterUrl,
                item.title,
                false,
                false,
                false,
                0,
                null,
                -1,
                Modifier.width(160.dp).aspectRatio(2f / 3f),
                true,
                ContentScale.Crop,
            )
            Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        item.title ?: "",
                        style = MaterialTheme.typography.headlineMedium,
                        color = MaterialTheme.colorScheme.onBackground,
                    )
                    // The badge follows the title on the same line; pending and processing share
                    // one badge with a label, and any other status shows nothing.
                    Box {
                        when (item.availability) {
                            SeerrAvailability.PENDING, SeerrAvailability.PROCESSING -> Row(
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                PendingIndicator()
                                Text(stringResource(R.string.pending), color = MaterialTheme.colorScheme.onBackground)
                            }
                            SeerrAvailability.PARTIALLY_AVAILABLE -> PartiallyAvailableIndicator()
                            SeerrAvailability.AVAILABLE -> AvailableIndicator()
                            else -> {}
                        }
                    }
                }
                Text(facts, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onBackground)
                // The overview stops at five lines.
                Text(
                    item.overview ?: "",
                    style = MaterialTheme.typography.bodyLarge,
                    maxLines = 5,
                    color = MaterialTheme.colorScheme.onBackground,
                )
            }
        }
        // Page-specific content goes below the poster row, inside the same scrolling column.
        content()
    }
}
