/*
 * Asks this FocusRequester for focus through tryRequestFocus every time, with no index check.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.ui.focus.FocusRequester
import com.github.solridex.wholphin.ui.tryRequestFocus

suspend fun FocusRequester.requestFocusOnLaunch() {
    tryRequestFocus()
}
