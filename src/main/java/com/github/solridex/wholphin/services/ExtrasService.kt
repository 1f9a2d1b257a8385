package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.BaseItem
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userLibraryApi

/**
 * An item's extras (behind the scenes, featurettes, deleted scenes...), trailers left out.
 */
@Singleton
class ExtrasService
    @Inject
    constructor(
        private val api: ApiClient,
    ) {
        suspend fun getExtras(itemId: UUID): List<BaseItem> =
            api.userLibraryApi.getSpecialFeatures(itemId).content.map { BaseItem.from(it, api) }
    }
