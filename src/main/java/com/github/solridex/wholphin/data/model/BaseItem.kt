package com.github.solridex.wholphin.data.model

import com.github.solridex.wholphin.ui.nav.Destination
import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * Width divided by height, e.g. 1920 by 1080 gives about 1.78; null if either is missing.
 */
val BaseItemDto.aspectRatioFloat: Float?
    get() = width?.let { width -> height?.let { height -> width.toFloat() / height } }

/**
 * The title joins the genre and parent names with a space, skipping a null parent name, and
 * ignores saved library display settings.
 */
fun createGenreDestination(
    genreId: UUID,
    genreName: String,
    parentId: UUID,
    parentName: String?,
    includeItemTypes: List<BaseItemKind>?,
) = Destination.FilteredCollection(
    itemId = parentId,
    filter =
        CollectionFolderFilter(
            nameOverride = listOf(genreName, parentName).filterNotNull().joinToString(" "),
            filter =
                GetItemsFilter(
                    genreIds = listOf(genreId),
                    includeItemTypes = includeItemTypes,
                ),
            useSavedLibraryDisplayInfo = false,
        ),
    recursive = true,
)
