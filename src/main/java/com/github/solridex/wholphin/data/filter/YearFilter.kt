/*
 * Stores a year selection as the years list of a GetItemsFilter, returning an updated copy when
 * set and reading that list back, with multiple years allowed.
 */
package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.GetItemsFilter

data object YearFilter : ItemFilterBy<List<Int>> {
    override val stringRes: Int = R.string.year
    override val supportMultiple: Boolean = true

    override fun set(
        value: List<Int>,
        filter: GetItemsFilter,
    ): GetItemsFilter = filter.copy(years = value)

    override fun get(filter: GetItemsFilter): List<Int> = filter.years
}
