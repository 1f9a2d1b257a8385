package com.github.solridex.wholphin.data

import androidx.room.TypeConverter
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.ui.components.ViewOptions
import java.util.UUID
import kotlinx.serialization.json.Json
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/**
 * Column conversions. Enums are stored by their server names; filters and view options as JSON,
 * ignoring fields a newer or older version wrote.
 */
class Converters {
    private val json = Json { ignoreUnknownKeys = true }

    @TypeConverter
    fun convertToString(uuid: UUID): String = uuid.toString()

    @TypeConverter
    fun convertToUUID(str: String): UUID = UUID.fromString(str)

    @TypeConverter
    fun convertItemSortBy(sort: ItemSortBy): String = sort.serialName

    @TypeConverter
    fun convertItemSortBy(str: String): ItemSortBy? = ItemSortBy.fromNameOrNull(str)

    @TypeConverter
    fun convertSortOrder(order: SortOrder): String = order.serialName

    @TypeConverter
    fun convertSortOrder(str: String): SortOrder? = SortOrder.fromNameOrNull(str)

    @TypeConverter
    fun convertGetItemsFilter(filter: GetItemsFilter): String = json.encodeToString(filter)

    @TypeConverter
    fun convertGetItemsFilter(str: String): GetItemsFilter = json.decodeFromString(str)

    @TypeConverter
    fun convertViewOptions(viewOptions: ViewOptions): String? = json.encodeToString(viewOptions)

    /**
     * Rows saved before view options existed hold NULL and read as the defaults.
     */
    @TypeConverter
    fun convertViewOptions(str: String?): ViewOptions =
        str?.let { json.decodeFromString<ViewOptions>(it) } ?: ViewOptions()
}
