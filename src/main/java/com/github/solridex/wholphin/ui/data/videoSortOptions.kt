// Placeholder until the library job lands.
package com.github.solridex.wholphin.ui.data

import org.jellyfin.sdk.model.api.ItemSortBy

val videoSortOptions: List<ItemSortBy> = listOf(ItemSortBy.SORT_NAME, ItemSortBy.DATE_CREATED, ItemSortBy.PREMIERE_DATE)
