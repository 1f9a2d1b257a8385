/*
 * Maps the played filter onto GetItemsFilter.played with a single choice: set returns a copy with
 * only that field replaced, null clearing it, and get reads the field back.
 */
package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.GetItemsFilter

/**
 * Played (true), unplayed (false) or either (null).
 */
data object PlayedFilter : ItemFilterBy<Boolean?> {
    override val stringRes: Int = R.string.played
    override val supportMultiple: Boolean = false

    override fun set(
        value: Boolean?,
        filter: GetItemsFilter,
    ): GetItemsFilter = filter.copy(played = value)

    override fun get(filter: GetItemsFilter): Boolean? = filter.played
}
