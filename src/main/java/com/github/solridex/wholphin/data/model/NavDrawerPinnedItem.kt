package com.github.solridex.wholphin.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Whether a nav drawer entry is shown (pinned) or hidden for a user, and its place in the drawer;
 * an order of -1 means none was set.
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
)
data class NavDrawerPinnedItem(
    val userId: Int,
    val itemId: String,
    val type: NavPinType,
    @ColumnInfo(defaultValue = "-1")
    val order: Int = -1,
)

enum class NavPinType {
    PINNED,
    UNPINNED,
}
