/*
 * Room access to per-user library display settings, found by user row id and an item id string.
 */
package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.github.solridex.wholphin.data.model.LibraryDisplayInfo

@Dao
interface LibraryDisplayInfoDao {
    /**
     * On a key conflict the stored row is replaced by the new one; returns the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveItem(item: LibraryDisplayInfo): Long

    /**
     * Null when the user has no row for that item.
     */
    @Query("SELECT * from LibraryDisplayInfo WHERE userId=:userId AND itemId=:itemId")
    fun getItem(
        userId: Int,
        itemId: String,
    ): LibraryDisplayInfo?

    @Query("SELECT * from LibraryDisplayInfo WHERE userId=:userId")
    fun getItems(userId: Int): List<LibraryDisplayInfo>
}
