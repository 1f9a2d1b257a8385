/*
 * Room row holding one user's saved sort, filter and view options for one library; when that
 * user's row is deleted its rows go too, and a change to the user's rowId follows into userId.
 */
package com.github.solridex.wholphin.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import com.github.solridex.wholphin.ui.components.ViewOptions
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/**
 * A user's saved sort, filter and view options for one library.
 */
@Entity(
    primaryKeys = ["userId", "itemId"],
    foreignKeys = [
        ForeignKey(
            entity = JellyfinUser::class,
            parentColumns = ["rowId"],
            childColumns = ["userId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index("userId", "itemId", unique = true)],
)
/**
 * The column default "{}" is what SQLite stores when no filter value is given, and it decodes to
 * an empty GetItemsFilter because every field of that class has a default.
 */
data class LibraryDisplayInfo(
    val userId: Int,
    val itemId: String,
    val sort: ItemSortBy,
    val direction: SortOrder,
    @ColumnInfo(defaultValue = "{}")
    val filter: GetItemsFilter = GetItemsFilter(),
    val viewOptions: ViewOptions = ViewOptions(),
)
