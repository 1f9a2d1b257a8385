/*
 * Joins an item's people with the user's favourite people, and sets or clears a person's favourite
 * flag on the server. getPeopleFor makes one extra request, for the favourite people appearing in
 * that item. It then marks each listed person by matching ids.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Person
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.personsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi

/**
 * The people of an item, each marked when the user made them a favourite.
 */
@Singleton
class PeopleFavorites
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val api: ApiClient,
    ) {
        suspend fun getPeopleFor(item: BaseItem): List<Person> {
            val people = item.data.people.orEmpty()
            // An item that lists nobody skips the persons request entirely.
            if (people.isEmpty()) return listOf()
            val favorites =
                api.personsApi
                    .getPersons(appearsInItemId = item.id, isFavorite = true)
                    .content.items
                    .map { it.id }
                    .toSet()
            // Order follows item.data.people. Anyone missing from the favourites query is marked
            // as not a favourite.
            return people.map { Person.fromDto(context, it, api, it.id in favorites) }
        }

        // Returns the favourite state the server reports after the change, rather than echoing the
        // requested favorite value.
        suspend fun setFavorite(
            personId: UUID,
            favorite: Boolean,
        ): Boolean =
            if (favorite) {
                api.userLibraryApi.markFavoriteItem(personId).content.isFavorite
            } else {
                api.userLibraryApi.unmarkFavoriteItem(personId).content.isFavorite
            }
    }
