package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.relocation.BringIntoViewRequester

/**
 * Suspends until the requester's target has been scrolled into view.
 */
suspend fun bringSeriesItemIntoView10(bringIntoViewRequester: BringIntoViewRequester) {
    bringIntoViewRequester.bringIntoView()
}
