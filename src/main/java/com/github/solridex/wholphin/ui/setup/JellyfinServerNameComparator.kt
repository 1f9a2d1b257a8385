/*
 * Orders servers by name alone through compareValues, so a null name sorts before any non-null
 * one.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.data.model.JellyfinServer

import kotlin.comparisons.compareValues

class JellyfinServerNameComparator : Comparator<JellyfinServer> {
    override fun compare(
        a: JellyfinServer,
        b: JellyfinServer,
    ) = compareValues(a.name, b.name)
}
