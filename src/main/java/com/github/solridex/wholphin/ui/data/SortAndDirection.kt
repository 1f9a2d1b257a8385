/*
 * Pairs a Jellyfin sort field with its ascending or descending order.
 */
package com.github.solridex.wholphin.ui.data

import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

data class SortAndDirection(
    val sort: ItemSortBy,
    val direction: SortOrder,
)
