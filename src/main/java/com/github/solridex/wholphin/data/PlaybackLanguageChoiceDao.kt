/*
 * A Room DAO that upserts, looks up and deletes a user's stored PlaybackLanguageChoice for each
 * series.
 */
package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import com.github.solridex.wholphin.data.model.PlaybackLanguageChoice

import java.util.UUID

@Dao
interface PlaybackLanguageChoiceDao {
    @Upsert
    suspend fun save(plc: PlaybackLanguageChoice): Long

    /**
     * LIMIT 1 returns at most one row, or null when no choice is stored.
     */
    @Query(
        "SELECT * FROM PlaybackLanguageChoice WHERE userId = :userId AND seriesId = :seriesId LIMIT 1",
    )
    suspend fun get(
        userId: Int,
        seriesId: UUID,
    ): PlaybackLanguageChoice?

    @Delete
    fun delete(plc: PlaybackLanguageChoice)
}
