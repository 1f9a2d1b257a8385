package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.BaseItem
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.api.client.util.UrlBuilder
import org.jellyfin.sdk.model.api.ImageType
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Addresses of the server's images, for the current server.
 */
@Singleton
class ImageUrlService
    @Inject
    constructor(
        private val api: ApiClient,
    ) {
        fun getItemImageUrl(
            itemId: UUID,
            imageType: ImageType = ImageType.PRIMARY,
            tag: String? = null,
            maxWidth: Int? = null,
        ): String = api.imageApi.getItemImageUrl(itemId = itemId, imageType = imageType, tag = tag, maxWidth = maxWidth)

        /**
         * The item's own image of [imageType], else its parent's or series' one; null when none has it.
         */
        fun getItemImageUrl(
            item: BaseItem,
            imageType: ImageType,
        ): String? {
            val data = item.data
            return when {
                data.imageTags?.containsKey(imageType) == true ->
                    getItemImageUrl(item.id, imageType, data.imageTags?.get(imageType))
                imageType == ImageType.BACKDROP && !data.backdropImageTags.isNullOrEmpty() ->
                    getItemImageUrl(item.id, imageType, data.backdropImageTags?.first())
                imageType == ImageType.BACKDROP && !data.parentBackdropImageTags.isNullOrEmpty() ->
                    data.parentBackdropItemId?.let {
                        getItemImageUrl(it, imageType, data.parentBackdropImageTags?.first())
                    }
                imageType == ImageType.PRIMARY && data.seriesPrimaryImageTag != null ->
                    data.seriesId?.let { getItemImageUrl(it, imageType, data.seriesPrimaryImageTag) }
                else -> null
            }
        }

        /**
         * The primary image of [userId] on the server at [serverUrl], which need not be the current one.
         */
        fun userImageUrl(
            serverUrl: String,
            userId: UUID,
        ): String = UrlBuilder.buildUrl(serverUrl, "/UserImage", queryParameters = mapOf("userId" to userId))
    }
