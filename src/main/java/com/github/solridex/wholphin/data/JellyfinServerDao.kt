package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinServerUsers
import com.github.solridex.wholphin.data.model.JellyfinUser
import java.util.UUID

@Dao
interface JellyfinServerDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addServer(server: JellyfinServer): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addUser(user: JellyfinUser): Long

    @Update
    fun updateServer(server: JellyfinServer): Int

    @Update
    fun updateUser(user: JellyfinUser): Int

    /**
     * Updates a stored server in place: replacing its row would delete its users by cascade.
     */
    @Transaction
    fun addOrUpdateServer(server: JellyfinServer) {
        if (addServer(server) == -1L) {
            updateServer(server)
        }
    }

    /**
     * Stores the user under the rowId of the stored row for the same user and server, if any, and
     * returns it with the rowId it is stored under.
     */
    @Transaction
    fun addOrUpdateUser(user: JellyfinUser): JellyfinUser {
        val rowId = getUser(user.serverId, user.id)?.rowId
        return if (rowId == null) {
            user.copy(rowId = addUser(user).toInt())
        } else {
            user.copy(rowId = rowId).also { updateUser(it) }
        }
    }

    @Query("SELECT * FROM users WHERE serverId = :serverId AND id = :userId")
    fun getUser(
        serverId: UUID,
        userId: UUID,
    ): JellyfinUser?

    @Transaction
    @Query("SELECT * FROM servers")
    fun getServers(): List<JellyfinServerUsers>

    @Transaction
    @Query("SELECT * FROM servers WHERE id = :serverId")
    fun getServer(serverId: UUID): JellyfinServerUsers?

    @Query("DELETE FROM servers WHERE id = :serverId")
    fun deleteServer(serverId: UUID)

    @Query("DELETE FROM users WHERE serverId = :serverId AND id = :userId")
    fun deleteUser(
        serverId: UUID,
        userId: UUID,
    )
}
