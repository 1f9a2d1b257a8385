/*
 * Turns an item's server chapter list into Chapter values with Duration start positions and
 * optional chapter image URLs, ordered by start time.
 */
package com.github.solridex.wholphin.data.model

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.ImageType

data class Chapter(
    val name: String?,
    val position: Duration,
    val imageUrl: String?,
) {
    companion object {
        /**
         * Returns an empty list when the item has no chapters. For example, 50,000,000 ticks times
         * 100 is 5,000,000,000 ns, which is five seconds. The image index is taken before sorting,
         * so it keeps the server's chapter order.
         */
        fun fromDto(
            dto: BaseItemDto,
            api: ApiClient,
        ): List<Chapter> =
            dto.chapters
                ?.mapIndexed { i, it ->
                    Chapter(
                        name = it.name,
                        // Ticks are 100 ns units
                        position = (it.startPositionTicks * 100).toDuration(DurationUnit.NANOSECONDS),
                        imageUrl =
                            it.imageTag?.let {
                                api.imageApi.getItemImageUrl(
                                    dto.id,
                                    ImageType.CHAPTER,
                                    imageIndex = i,
                                    tag = it,
                                )
                            },
                    )
                }?.sortedBy { it.position }
                .orEmpty()
    }
}
