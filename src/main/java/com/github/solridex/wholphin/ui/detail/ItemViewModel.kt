/*
 * Abstract base for screens that show one server item: fetchItem loads it by UUID on the IO
 * dispatcher, records the id as a server string and a UUID, wraps it with BaseItem.from, publishes
 * it to item on the main thread and returns it.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.toServerString
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.ImageType

abstract class ItemViewModel(
    val api: ApiClient,
) : ViewModel() {
    /**
     * Set only by fetchItem, so reading it earlier throws.
     */
    lateinit var itemId: String

    var itemUuid: UUID? = null

    val item = MutableLiveData<BaseItem?>(null)

    suspend fun fetchItem(itemId: UUID) =
        withContext(Dispatchers.IO) {
            this@ItemViewModel.itemId = itemId.toServerString()
            this@ItemViewModel.itemUuid = itemId
            val item = api.userLibraryApi.getItem(itemId).content
            val baseItem = BaseItem.from(item, api)
            // LiveData value may only be set on the main thread.
            withContext(Dispatchers.Main) {
                this@ItemViewModel.item.value = baseItem
            }
            baseItem
        }

    fun imageUrl(
        itemId: UUID,
        type: ImageType,
    ) = api.imageApi.getItemImageUrl(itemId, type)
}
