package com.github.solridex.wholphin.data.model

import java.util.UUID
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.serializer.UUIDSerializer

/**
 * The filters of a library query. Stored as JSON, so every field has a default and "{}" reads
 * as no filter.
 */
@Serializable
data class GetItemsFilter(
    val genreIds: List<@Serializable(UUIDSerializer::class) UUID>? = null,
    val includeItemTypes: List<BaseItemKind>? = null,
    val years: List<Int> = emptyList(),
    val favorite: Boolean? = null,
    val played: Boolean? = null,
)
