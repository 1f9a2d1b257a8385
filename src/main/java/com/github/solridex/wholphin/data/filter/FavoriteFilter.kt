/*
 * Maps the favourite filter onto GetItemsFilter.favorite with one choice at a time: set returns a
 * copy with only that field replaced, null meaning either, and get reads it back.
 */
package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.GetItemsFilter

/**
 * Favourites (true), the others (false) or either (null).
 */
data object FavoriteFilter : ItemFilterBy<Boolean?> {
    override val stringRes: Int = R.string.favorites
    override val supportMultiple: Boolean = false

    override fun set(
        value: Boolean?,
        filter: GetItemsFilter,
    ): GetItemsFilter = filter.copy(favorite = value)

    override fun get(filter: GetItemsFilter): Boolean? = filter.favorite
}
