/*
 * Replaces the view model's chapters with those Chapter.fromDto builds from the item's data and
 * api.
 */
package com.github.solridex.wholphin.ui.detail.movie

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Chapter

internal fun initChapters(
    viewModel: MovieViewModel,
    item: BaseItem,
) {
    viewModel.chapters.value = Chapter.fromDto(item.data, viewModel.api)
}
