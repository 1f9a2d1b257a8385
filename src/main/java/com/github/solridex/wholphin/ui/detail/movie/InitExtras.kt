/*
 * Fetches the item's extras by id and publishes them to the view model's extras through
 * setValueOnMain.
 */
package com.github.solridex.wholphin.ui.detail.movie

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.setValueOnMain

internal suspend fun initExtras(
    viewModel: MovieViewModel,
    item: BaseItem,
) {
    val extras = viewModel.extrasService.getExtras(item.id)
    setValueOnMain(viewModel.extras, extras)
}
