/*
 * Wraps a BringIntoViewRequester so the instance itself can be called, from a coroutine, to scroll
 * its element into view.
 */
package com.github.solridex.wholphin.ui.detail.discover

import androidx.compose.foundation.relocation.BringIntoViewRequester

@Suppress("ktlint:standard:filename")
internal class BringIntoViewEffect(
    private val bringIntoViewRequester: BringIntoViewRequester,
) {
    suspend operator fun invoke() = bringIntoViewRequester.bringIntoView()
}
