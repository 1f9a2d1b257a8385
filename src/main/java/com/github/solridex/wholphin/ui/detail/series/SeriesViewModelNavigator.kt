/*
 * Turns a SeriesViewModel into a plain navigation callback bound to its navigateTo.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.ui.nav.Destination

fun seriesViewModelNavigator(viewModel: SeriesViewModel): (Destination) -> Unit = viewModel::navigateTo
