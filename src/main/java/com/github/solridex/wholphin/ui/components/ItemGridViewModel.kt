/*
 * Loads the items of one grid destination once, when the view model is built, and publishes them
 * with a loading state as LiveData for ItemGrid. The destination comes in through an assisted
 * factory, so Hilt supplies the API client and navigation manager while the caller supplies what
 * to show. The state goes from Loading to either Success or Error, and nothing reloads after that.
 */
package com.github.solridex.wholphin.ui.components

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.ApiRequestPager
import com.github.solridex.wholphin.util.GetItemsRequestHandler
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber

/**
 * The items of a [Destination.ItemGrid]: the children of its parent, or the items it lists.
 */
@HiltViewModel(assistedFactory = ItemGridViewModel.Factory::class)
class ItemGridViewModel
    @AssistedInject
    constructor(
        private val api: ApiClient,
        val navigationManager: NavigationManager,
        @Assisted private val destination: Destination.ItemGrid,
    ) : ViewModel() {
        val loading = MutableLiveData<LoadingState>(LoadingState.Loading)
        val items = MutableLiveData<List<BaseItem?>>(listOf())

        init {
            viewModelScope.launch {
                try {
                    // An empty id list is sent as null so the server doesn't filter by ids; with
                    // only a parent id set, the request lists that parent's children.
                    val request =
                        GetItemsRequest(
                            parentId = destination.parentId,
                            ids = destination.itemIds.ifEmpty { null },
                            fields = listOf(ItemFields.PRIMARY_IMAGE_ASPECT_RATIO),
                        )
                    // Items are set before the state turns Success, so the grid never sees Success
                    // paired with the old empty list.
                    items.value = ApiRequestPager(api, request, GetItemsRequestHandler, viewModelScope).init()
                    loading.value = LoadingState.Success
                } catch (e: Exception) {
                    // Any exception ends in the Error state, and the item list stays empty.
                    Timber.e(e, "Could not load %s", destination)
                    loading.value = LoadingState.Error(e)
                }
            }
        }

        @AssistedFactory
        interface Factory {
            fun create(destination: Destination.ItemGrid): ItemGridViewModel
        }
    }
