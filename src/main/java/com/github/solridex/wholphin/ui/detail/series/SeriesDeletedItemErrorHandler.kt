/*
 * Has the shape of a Flow.catch action: the collector it receives is ignored and nothing is
 * emitted, so the error ends up only in the log.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.services.DeletedItem
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

// Logs failures of the deleted item refresh flow
class SeriesDeletedItemErrorHandler : suspend (kotlinx.coroutines.flow.FlowCollector<in DeletedItem>, kotlin.Throwable) -> Unit {
    /**
     * Because nothing is emitted, the flow completes normally after the error.
     */
    override suspend fun invoke(collector: FlowCollector<in DeletedItem>, ex: Throwable) {
        Timber.e(ex, "Error refreshing after deleted item")
    }
}
