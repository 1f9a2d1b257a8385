/*
 * Gets the people for the item from peopleFavorites and publishes them to the view model through
 * setValueOnMain.
 */
package com.github.solridex.wholphin.ui.detail.movie

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.setValueOnMain

internal suspend fun initPeople(
    viewModel: MovieViewModel,
    item: BaseItem,
) {
    val people = viewModel.peopleFavorites.getPeopleFor(item)
    setValueOnMain(viewModel.people, people)
}
