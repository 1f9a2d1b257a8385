/*
 * Declares Room queries that read and write playback effects in the playback_effects table.
 */
package com.github.solridex.wholphin.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.github.solridex.wholphin.data.model.PlaybackEffect
import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemKind

@Dao
interface PlaybackEffectDao {
    /**
     * A row must match all three keys: the user row id, the item and the item kind.
     */
    @Query(
        "SELECT * from playback_effects where jellyfinUserRowId = :jellyfinUserRowId AND itemId = :itemId " +
            "AND type = :type",
    )
    /**
     * Returns null when no row matches.
     */
    suspend fun getPlaybackEffect(
        jellyfinUserRowId: Int,
        itemId: UUID,
        type: BaseItemKind,
    ): PlaybackEffect?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(playbackEffect: PlaybackEffect)
}
