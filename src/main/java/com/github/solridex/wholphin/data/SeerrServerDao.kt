/*
 * Room access to stored Seerr servers and to the logins each Jellyfin user row has on them, with
 * every call suspending.
 */
package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.github.solridex.wholphin.data.model.SeerrServer
import com.github.solridex.wholphin.data.model.SeerrServerUsers
import com.github.solridex.wholphin.data.model.SeerrUser

@Dao
interface SeerrServerDao {
    @Transaction
    @Query("SELECT * FROM seerr_servers")
    suspend fun getServers(): List<SeerrServerUsers>

    /**
     * Null when no server has that id; the overload below looks a server up by its url instead.
     */
    @Query("SELECT * FROM seerr_servers WHERE id = :id")
    suspend fun getServer(id: Int): SeerrServer?

    @Query("SELECT * FROM seerr_servers WHERE url = :url")
    suspend fun getServer(url: String): SeerrServer?

    @Query("SELECT * FROM seerr_users WHERE jellyfinUserRowId = :jellyfinUserRowId AND serverId = :serverId")
    suspend fun getUser(
        jellyfinUserRowId: Int,
        serverId: Int,
    ): SeerrUser?

    @Query("SELECT * FROM seerr_users WHERE jellyfinUserRowId = :jellyfinUserRowId")
    suspend fun getUsers(jellyfinUserRowId: Int): List<SeerrUser>

    /**
     * Returns the new server's id, or -1 if a server with the same url is stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addServer(server: SeerrServer): Long

    /**
     * Returns the number of rows changed, 0 when no stored server has that id.
     */
    @Update
    suspend fun updateServer(server: SeerrServer): Int

    /**
     * Deleting a server deletes its users.
     */
    @Delete
    suspend fun deleteServer(server: SeerrServer)

    /**
     * A stored login for the same key is overwritten, so saving again updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveUser(user: SeerrUser)

    /**
     * Deletes by the entity's key; its other fields are not matched.
     */
    @Delete
    suspend fun deleteUser(user: SeerrUser)
}
