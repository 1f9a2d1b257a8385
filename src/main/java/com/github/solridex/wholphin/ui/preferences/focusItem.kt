/*
 * Records which preference row gained focus, optionally plays a click sound, then tells the caller
 * the group and item indexes of that row.
 */
package com.github.solridex.wholphin.ui.preferences

import android.content.Context
import androidx.compose.runtime.MutableState
import com.github.solridex.wholphin.ui.playOnClickSound

suspend fun focusItem(
    focused: Boolean,
    groupIndex: Int,
    prefIndex: Int,
    movementSounds: Boolean,
    context: Context,
    onFocus: (Int, Int) -> Unit,
    focusedIndex: MutableState<Pair<Int, Int>>,
) {
    // Focus loss does nothing, so the stored pair keeps the last focused row.
    if (focused) {
        focusedIndex.value =
            Pair(
                groupIndex,
                prefIndex,
            )
        if (movementSounds) {
            context.playOnClickSound()
        }
        onFocus.invoke(groupIndex, prefIndex)
    }
}
