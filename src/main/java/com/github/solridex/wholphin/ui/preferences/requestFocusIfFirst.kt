/*
 * Requests focus only when the tracked position is the first row of the first group: (0, 0)
 * qualifies, but (0, 3) does not.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.github.solridex.wholphin.ui.tryRequestFocus

suspend fun FocusRequester.requestFocusIfFirst(focusedIndex: MutableState<Pair<Int, Int>>) {
    if (focusedIndex.value.first == 0 && focusedIndex.value.second == 0) {
        tryRequestFocus()
    }
}
