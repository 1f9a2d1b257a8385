/*
 * Serializable view settings for a filtered collection: an optional title, the item query, and
 * whether saved display info applies.
 */
package com.github.solridex.wholphin.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CollectionFolderFilter(
    val nameOverride: String? = null,
    val filter: GetItemsFilter = GetItemsFilter(),
    val useSavedLibraryDisplayInfo: Boolean = true,
)
