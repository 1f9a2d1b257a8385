/*
 * Turns the view model's navigateTo into a (Destination) -> Unit function value, so callers can
 * navigate without holding the view model.
 */
package com.github.solridex.wholphin.ui.detail.discover

import com.github.solridex.wholphin.ui.nav.Destination

@Suppress("ktlint:standard:filename")
internal class NavigateToReference(
    private val viewModel: DiscoverSeriesViewModel,
) : (Destination) -> Unit {
    override fun invoke(destination: Destination) = viewModel.navigateTo(destination)
}
