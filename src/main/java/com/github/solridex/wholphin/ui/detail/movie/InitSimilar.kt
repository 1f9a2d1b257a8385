/*
 * Stores similar results for the item from seerrService in discovered.
 */
package com.github.solridex.wholphin.ui.detail.movie

import com.github.solridex.wholphin.data.model.BaseItem
import kotlinx.coroutines.flow.update

internal suspend fun initSimilar(
    viewModel: MovieViewModel,
    item: BaseItem,
) {
    // A null result becomes an empty list.
    val results = viewModel.seerrService.similar(item) ?: listOf()
    viewModel.discovered.update { results }
}
