/*
 * Fetches the episode's full item through the user library API and converts each of its people
 * into a Person. The result pairs the people with the episode id, and an absent people list gives
 * an empty list.
 */
package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Person
import org.jellyfin.sdk.api.client.extensions.userLibraryApi

internal suspend fun lookupPeopleInEpisode(
    viewModel: SeriesViewModel,
    episode: BaseItem,
): PeopleInItem {
    val withPeople =
        viewModel.api.userLibraryApi
            .getItem(episode.id)
            .content
        .people
        ?.map { Person.fromDto(
            viewModel.context,
            it,
            viewModel.api
        ) }
        .orEmpty()
    return PeopleInItem(episode.id, withPeople)
}
