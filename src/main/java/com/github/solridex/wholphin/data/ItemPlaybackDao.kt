/*
 * Room queries over remembered playback choices, where each row is keyed by user and item.
 */
package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.github.solridex.wholphin.data.model.ItemPlayback
import java.util.UUID

@Dao
interface ItemPlaybackDao {
    /**
     * Null when the user has no row for the item.
     */
    @Query("SELECT * FROM ItemPlayback WHERE userId = :userId AND itemId = :itemId")
    suspend fun getItem(
        userId: Int,
        itemId: UUID,
    ): ItemPlayback?

    @Query("SELECT * FROM ItemPlayback WHERE userId = :userId")
    suspend fun getItems(userId: Int): List<ItemPlayback>

    /**
     * A row for the same user and item is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveItem(item: ItemPlayback): Long

    /**
     * Deletes the row that has this item's rowId; its other fields are not matched.
     */
    @Delete
    suspend fun deleteItem(item: ItemPlayback)
}
