/*
 * Implements PlaybackLanguageChoiceDao on a Room database. It keeps each user's audio language,
 * subtitle language and subtitles-disabled choice per series in the PlaybackLanguageChoice table.
 * save writes through an insert adapter that replaces conflicting rows, delete removes the row
 * matching userId and seriesId, and get reads that same pair back into an entity. UUIDs are stored
 * as text through one shared Converters instance. The nullable subtitlesDisabled flag is stored as
 * 1, 0 or NULL. save and get suspend, while delete blocks the calling thread.
 */
package com.github.solridex.wholphin.data

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.github.solridex.wholphin.data.model.PlaybackLanguageChoice
import java.util.UUID
import kotlin.reflect.KClass

@Suppress("ktlint")
class PlaybackLanguageChoiceDao_Impl(
  __db: RoomDatabase,
) : PlaybackLanguageChoiceDao {
  private val databaseReference: RoomDatabase = __db

  /**
   * Converts UUIDs to text when binding and back when reading, so both directions must stay
   * consistent for get to find rows that save wrote.
   */
  private val converters: Converters = Converters()

  private val insertAdapter: EntityInsertAdapter<PlaybackLanguageChoice> =
    object : EntityInsertAdapter<PlaybackLanguageChoice>() {
      // OR REPLACE removes any existing row that conflicts on a unique constraint before
      // inserting, so saving twice for the same key overwrites instead of failing.
      override fun createQuery(): String =
        "INSERT OR REPLACE INTO `PlaybackLanguageChoice` (`userId`,`seriesId`,`itemId`,`audioLanguage`,`subtitleLanguage`,`subtitlesDisabled`) VALUES (?,?,?,?,?,?)"

      override fun bind(
        statement: SQLiteStatement,
        entity: PlaybackLanguageChoice,
      ) {
        // Bind positions 1 to 6 follow the column order in the query above, so changing one
        // without the other shifts values into the wrong columns.
        statement.bindLong(1, entity.userId.toLong())
        statement.bindText(2, converters.convertToString(entity.seriesId))
        val _tmp: String? = entity.itemId?.let { converters.convertToString(it) }
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmpAudioLanguage: String? = entity.audioLanguage
        if (_tmpAudioLanguage == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpAudioLanguage)
        }
        val _tmpSubtitleLanguage: String? = entity.subtitleLanguage
        if (_tmpSubtitleLanguage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSubtitleLanguage)
        }
        // Maps true to 1, false to 0 and null to NULL, so the three states survive a round trip;
        // get turns any non-zero value back into true.
        val _tmp_1: Int? = entity.subtitlesDisabled?.let { if (it) 1 else 0 }
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1.toLong())
        }
      }
    }

  private val deleteAdapter: EntityDeleteOrUpdateAdapter<PlaybackLanguageChoice> =
    object : EntityDeleteOrUpdateAdapter<PlaybackLanguageChoice>() {
      // Only userId and seriesId are matched, so the other fields of the entity passed to delete
      // have no effect.
      override fun createQuery(): String =
        "DELETE FROM `PlaybackLanguageChoice` WHERE `userId` = ? AND `seriesId` = ?"

      override fun bind(
        statement: SQLiteStatement,
        entity: PlaybackLanguageChoice,
      ) {
        statement.bindLong(1, entity.userId.toLong())
        statement.bindText(2, converters.convertToString(entity.seriesId))
      }
    }

  /**
   * Runs in a write transaction and returns the row id reported for the inserted row.
   */
  override suspend fun save(plc: PlaybackLanguageChoice): Long =
    performSuspending(
      db = databaseReference,
      isReadOnly = false,
      inTransaction = true,
    ) { _connection ->
      val _result = insertAdapter.insertAndReturnId(_connection, plc)
      _result
    }

  /**
   * Not a suspend function, so the calling thread waits until the delete transaction finishes.
   */
  override fun delete(plc: PlaybackLanguageChoice) {
    performBlocking(
      db = databaseReference,
      isReadOnly = false,
      inTransaction = true,
    ) { _connection ->
      deleteAdapter.handle(_connection, plc)
    }
  }

  override suspend fun get(
    userId: Int,
    seriesId: UUID,
  ): PlaybackLanguageChoice? {
    // At most one row is read, so if several rows match, only the first returned is used.
    val _sql: String = "SELECT * FROM PlaybackLanguageChoice WHERE userId=? AND seriesId=?"
    return performSuspending(
      db = databaseReference,
      isReadOnly = true,
      inTransaction = false,
    ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, converters.convertToString(seriesId))
        // Each lookup throws if the column is absent from the SELECT * result, so a missing column
        // fails before any row is read.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfSeriesId: Int = getColumnIndexOrThrow(_stmt, "seriesId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfAudioLanguage: Int = getColumnIndexOrThrow(_stmt, "audioLanguage")
        val _columnIndexOfSubtitleLanguage: Int = getColumnIndexOrThrow(_stmt, "subtitleLanguage")
        val _columnIndexOfSubtitlesDisabled: Int = getColumnIndexOrThrow(_stmt, "subtitlesDisabled")
        val _result: PlaybackLanguageChoice?
        if (_stmt.step()) {
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpSeriesId: UUID
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSeriesId)
          _tmpSeriesId = converters.convertToUUID(_tmp)
          val _tmpItemId: UUID?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfItemId)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfItemId)
          }
          _tmpItemId = _tmp_1?.let { converters.convertToUUID(it) }
          val _tmpAudioLanguage: String?
          if (_stmt.isNull(_columnIndexOfAudioLanguage)) {
            _tmpAudioLanguage = null
          } else {
            _tmpAudioLanguage = _stmt.getText(_columnIndexOfAudioLanguage)
          }
          val _tmpSubtitleLanguage: String?
          if (_stmt.isNull(_columnIndexOfSubtitleLanguage)) {
            _tmpSubtitleLanguage = null
          } else {
            _tmpSubtitleLanguage = _stmt.getText(_columnIndexOfSubtitleLanguage)
          }
          val _tmpSubtitlesDisabled: Boolean?
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfSubtitlesDisabled)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfSubtitlesDisabled).toInt()
          }
          // Any non-zero stored value, such as 2, reads as true, and 0 reads as false.
          _tmpSubtitlesDisabled = _tmp_2?.let { it != 0 }
          _result =
            PlaybackLanguageChoice(
              userId = _tmpUserId,
              seriesId = _tmpSeriesId,
              itemId = _tmpItemId,
              audioLanguage = _tmpAudioLanguage,
              subtitleLanguage = _tmpSubtitleLanguage,
              subtitlesDisabled = _tmpSubtitlesDisabled,
            )
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  companion object {
    /**
     * No extra converter classes are requested.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
