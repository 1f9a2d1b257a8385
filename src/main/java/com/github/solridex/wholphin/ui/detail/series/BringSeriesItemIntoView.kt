package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Suspends until the requester's target has been scrolled into view.
 * Suspends while scrolling, so it must run inside a coroutine.
 */
suspend fun bringSeriesItemIntoView(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
