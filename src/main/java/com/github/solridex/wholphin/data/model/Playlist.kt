package com.github.solridex.wholphin.data.model

import java.util.UUID

/**
 * A play queue: [items] in play order and the position of the one playing.
 */
class Playlist(
    val items: List<BaseItem>,
    startIndex: Int = 0,
) {
    var index = startIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        private set

    val current: BaseItem? get() = items.getOrNull(index)

    fun peekNext(): BaseItem? = items.getOrNull(index + 1)

    fun peekPrevious(): BaseItem? = items.getOrNull(index - 1)

    /**
     * Makes the item with [itemId] the current one and returns it; null (staying put) when the queue lacks it.
     */
    fun advanceTo(itemId: UUID): BaseItem? {
        val found = items.indexOfFirst { it.id == itemId }
        if (found < 0) return null
        index = found
        return items[found]
    }
}
