package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.data.model.JellyfinServer

import kotlin.comparisons.compareValues

/**
 * Breaks byName ties by url, so two servers both named Home order by url.
 */
class JellyfinServerNameThenUrlComparator(
    private val byName: Comparator<JellyfinServer>,
) : Comparator<JellyfinServer> {
    override fun compare(
        a: JellyfinServer?,
        b: JellyfinServer?,
    ): Int {
        val previousCompare = byName.compare(a, b)
        return if (previousCompare != 0) {
            previousCompare
        } else {
            // Only reached on a tie; throws if either server is null.
            compareValues(a!!.url, b!!.url)
        }
    }
}
