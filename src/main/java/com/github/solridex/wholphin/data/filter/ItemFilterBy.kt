package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.data.model.GetItemsFilter

/**
 * One way to filter a library: its label, whether several values can be chosen, and how its
 * value is read from and written into a [GetItemsFilter].
 */
interface ItemFilterBy<T> {
    val stringRes: Int
    val supportMultiple: Boolean

    fun set(
        value: T,
        filter: GetItemsFilter,
    ): GetItemsFilter

    fun get(filter: GetItemsFilter): T
}
