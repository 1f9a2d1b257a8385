/*
 * Maps genre choices onto GetItemsFilter.genreIds, several at once: set stores an empty list as
 * null, meaning no genre filter, and get reads null back as empty.
 */
package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.GetItemsFilter
import java.util.UUID

data object GenreFilter : ItemFilterBy<List<UUID>> {
    override val stringRes: Int = R.string.genres
    override val supportMultiple: Boolean = true

    override fun set(
        value: List<UUID>,
        filter: GetItemsFilter,
    ): GetItemsFilter = filter.copy(genreIds = value.ifEmpty { null })

    override fun get(filter: GetItemsFilter): List<UUID> = filter.genreIds.orEmpty()
}
