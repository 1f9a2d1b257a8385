package com.github.solridex.wholphin.ui.setup

import androidx.compose.ui.focus.FocusRequester
import com.github.solridex.wholphin.ui.tryRequestFocus

/**
 * Requests focus on [focusRequester] via [tryRequestFocus].
 */
fun requestSwitchUserFocus(focusRequester: FocusRequester) {
    // A FocusRequester works only once it is attached to a composed focusRequester modifier;
    // otherwise requestFocus throws.
    focusRequester.tryRequestFocus()
}
