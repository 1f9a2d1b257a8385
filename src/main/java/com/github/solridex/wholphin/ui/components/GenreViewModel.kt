/*
 * Loads the genres of one library once, when the view model is created, and exposes them as
 * LiveData for GenreGrid. The library's name is fetched first and kept, so a genre click can
 * navigate to a destination that carries both the genre and its library. Any failure is logged and
 * turns into an empty list.
 */
package com.github.solridex.wholphin.ui.components

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.createGenreDestination
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.NavigationManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.genresApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import timber.log.Timber

/**
 * A genre of a library, with its picture if it has one.
 */
data class Genre(
    val id: UUID,
    val name: String,
    val imageUrl: String?,
)

/**
 * The genres of library [itemId] among items of [includeItemTypes]; a click opens the genre's
 * items in that library.
 */
@HiltViewModel(assistedFactory = GenreViewModel.Factory::class)
class GenreViewModel
    @AssistedInject
    constructor(
        private val api: ApiClient,
        private val imageUrlService: ImageUrlService,
        private val serverRepository: ServerRepository,
        private val navigationManager: NavigationManager,
        @Assisted private val itemId: UUID,
        @Assisted private val includeItemTypes: List<@JvmWildcard BaseItemKind>?,
    ) : ViewModel() {
        /**
         * Null while loading.
         */
        val genres = MutableLiveData<List<Genre>?>(null)
        // Set during the load in init. It is null until then or if the library lookup fails, and
        // it is passed on as is to navigation.
        private var parentName: String? = null

        init {
            viewModelScope.launch {
                genres.value =
                    try {
                        // The library item is read before the genres, so if that read fails, no
                        // genres are requested and the list is empty.
                        parentName = api.userLibraryApi.getItem(itemId).content.name
                        api.genresApi.getGenres(
                            parentId = itemId,
                            includeItemTypes = includeItemTypes,
                        ).content.items.map { dto ->
                            val tag = dto.imageTags?.get(ImageType.PRIMARY)
                            // Only a primary image tag yields a picture; without one, imageUrl
                            // stays null. A genre without a name gets an empty string.
                            Genre(
                                dto.id,
                                dto.name ?: "",
                                tag?.let { imageUrlService.getItemImageUrl(dto.id, ImageType.PRIMARY, it) },
                            )
                        }
                    } catch (e: Exception) {
                        Timber.e(e, "Could not load the genres of %s", itemId)
                        listOf()
                    }
            }
        }

        // Passes the genre together with this library's id, the library name as loaded, and the
        // same item types to the genre destination.
        fun onClick(genre: Genre) =
            navigationManager.navigateTo(
                createGenreDestination(genre.id, genre.name, itemId, parentName, includeItemTypes),
            )

        // Only the library id and item types differ per screen. Every other constructor value is
        // injected.
        @AssistedFactory
        interface Factory {
            fun create(itemId: UUID, includeItemTypes: List<@JvmWildcard BaseItemKind>?): GenreViewModel
        }
    }
