/*
 * Orders users by their name values through compareValues, which places a null before any non-null
 * value.
 */
package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.data.model.JellyfinUser

class UsersByNameComparator<T> : Comparator<JellyfinUser> {
    override fun compare(
        a: JellyfinUser,
        b: JellyfinUser,
    ): Int = compareValues(a.name, b.name)
}
