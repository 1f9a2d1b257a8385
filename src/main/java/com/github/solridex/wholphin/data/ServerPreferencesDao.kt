/*
 * Declares Room queries that read and save a user's pinned navigation drawer items, returned in
 * ascending order.
 */
package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.data.model.NavDrawerPinnedItem

@Dao
interface ServerPreferencesDao {
  @Query("SELECT * FROM NavDrawerPinnedItem WHERE userId =:userId ORDER BY `order` ASC")
  fun getNavDrawerPinnedItems(userId: Int): List<NavDrawerPinnedItem>

  /**
   * Lets callers pass a JellyfinUser, using its rowId as the userId key.
   */
  fun getNavDrawerPinnedItems(user: JellyfinUser): List<NavDrawerPinnedItem> = getNavDrawerPinnedItems(user.rowId)

  /**
   * On a key conflict, REPLACE overwrites the stored row.
   */
  @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
  fun saveNavDrawerPinnedItems(vararg items: NavDrawerPinnedItem)
}
