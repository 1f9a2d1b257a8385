/*
 * Implements ItemPlaybackDao with Room's statement API. The insert and delete adapters are built
 * once in init and bind an entity's fields to fixed SQL. The two queries prepare their SQL on each
 * call, bind the arguments, and map rows to ItemPlayback by column name. Every method does its
 * work through performSuspending on the database, with reads run as read-only and writes run
 * inside a transaction. UUIDs go through Converters, so they are stored and matched in their text
 * form.
 */
package com.github.solridex.wholphin.`data`

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.github.solridex.wholphin.`data`.model.ItemPlayback
import java.util.UUID
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION"])
public class ItemPlaybackDao_Impl(
  __db: RoomDatabase,
) : ItemPlaybackDao {
  /**
   * The database that every call runs its statements against.
   */
  private val __db: RoomDatabase

  /**
   * This class's own Converters instance; its UUID methods turn ids into text and back.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfItemPlayback: EntityInsertAdapter<ItemPlayback>

  private val __deleteAdapterOfItemPlayback: EntityDeleteOrUpdateAdapter<ItemPlayback>
  init {
    this.__db = __db
    this.__insertAdapterOfItemPlayback = object : EntityInsertAdapter<ItemPlayback>() {
      // A row with the same user and item breaks the unique index and is replaced, so saving
      // again keeps one row per user and item. A rowId of 0 becomes NULL and gets a fresh id.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ItemPlayback` (`rowId`,`userId`,`itemId`,`sourceId`,`audioIndex`,`subtitleIndex`) VALUES (nullif(?, 0),?,?,?,?,?)"

      // Binds in the order of the column list: 1 rowId, 2 userId, 3 itemId as text, 4 sourceId as
      // text or NULL, 5 audioIndex, 6 subtitleIndex.
      protected override fun bind(statement: SQLiteStatement, entity: ItemPlayback) {
        statement.bindLong(1, entity.rowId.toLong())
        statement.bindLong(2, entity.userId.toLong())
        val _tmp: String = __converters.convertToString(entity.itemId)
        statement.bindText(3, _tmp)
        val _tmpSourceId: UUID? = entity.sourceId
        // A null sourceId is stored as SQL NULL, so reading it back yields null rather than text
        // to parse.
        if (_tmpSourceId == null) {
          statement.bindNull(4)
        } else {
          val _tmp_1: String = __converters.convertToString(_tmpSourceId)
          statement.bindText(4, _tmp_1)
        }
        // Indexes are stored as given, negative markers included: a subtitleIndex of -1 is stored
        // as -1.
        statement.bindLong(5, entity.audioIndex.toLong())
        statement.bindLong(6, entity.subtitleIndex.toLong())
      }
    }
    this.__deleteAdapterOfItemPlayback = object : EntityDeleteOrUpdateAdapter<ItemPlayback>() {
      protected override fun createQuery(): String = "DELETE FROM `ItemPlayback` WHERE `rowId` = ?"

      // Only rowId is bound, so deletion depends on the entity carrying the id it was stored with.
      protected override fun bind(statement: SQLiteStatement, entity: ItemPlayback) {
        statement.bindLong(1, entity.rowId.toLong())
      }
    }
  }

  /**
   * A write run inside a transaction; it returns the rowid of the row just written.
   */
  public override suspend fun saveItem(item: ItemPlayback): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfItemPlayback.insertAndReturnId(_connection, item)
    _result
  }

  /**
   * A write run inside a transaction; a rowId that has no row leaves the table unchanged.
   */
  public override suspend fun deleteItem(item: ItemPlayback): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfItemPlayback.handle(_connection, item)
  }

  public override suspend fun getItem(userId: Int, itemId: UUID): ItemPlayback? {
    val _sql: String = "SELECT * FROM ItemPlayback WHERE userId = ? AND itemId = ?"
    // Read-only and run without a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId.toLong())
        _argIndex = 2
        val _tmp: String = __converters.convertToString(itemId)
        // itemId is bound as text in the same form saveItem stores, so the equality test matches.
        _stmt.bindText(_argIndex, _tmp)
        // Columns are found by name, so the column order of SELECT * does not matter; a missing
        // column throws.
        val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "rowId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfAudioIndex: Int = getColumnIndexOrThrow(_stmt, "audioIndex")
        val _columnIndexOfSubtitleIndex: Int = getColumnIndexOrThrow(_stmt, "subtitleIndex")
        val _result: ItemPlayback?
        if (_stmt.step()) {
          val _tmpRowId: Int
          // Stored as 64-bit integers and narrowed to Int to match ItemPlayback's fields.
          _tmpRowId = _stmt.getLong(_columnIndexOfRowId).toInt()
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpItemId: UUID
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfItemId)
          // Text that is not a valid UUID makes UUID.fromString throw here; the finally block
          // still closes the statement.
          _tmpItemId = __converters.convertToUUID(_tmp_1)
          val _tmpSourceId: UUID?
          if (_stmt.isNull(_columnIndexOfSourceId)) {
            _tmpSourceId = null
          } else {
            _tmpSourceId = __converters.convertToUUID(_stmt.getText(_columnIndexOfSourceId))
          }
          val _tmpAudioIndex: Int
          _tmpAudioIndex = _stmt.getLong(_columnIndexOfAudioIndex).toInt()
          val _tmpSubtitleIndex: Int
          _tmpSubtitleIndex = _stmt.getLong(_columnIndexOfSubtitleIndex).toInt()
          _result = ItemPlayback(
              rowId = _tmpRowId,
              userId = _tmpUserId,
              itemId = _tmpItemId,
              sourceId = _tmpSourceId,
              audioIndex = _tmpAudioIndex,
              subtitleIndex = _tmpSubtitleIndex
          )
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        // Closed on every path, including exceptions thrown by binding or conversion.
        _stmt.close()
      }
    }
  }

  public override suspend fun getItems(userId: Int): List<ItemPlayback> {
    val _sql: String = "SELECT * FROM ItemPlayback WHERE userId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId.toLong())
        val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "rowId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfSourceId: Int = getColumnIndexOrThrow(_stmt, "sourceId")
        val _columnIndexOfAudioIndex: Int = getColumnIndexOrThrow(_stmt, "audioIndex")
        val _columnIndexOfSubtitleIndex: Int = getColumnIndexOrThrow(_stmt, "subtitleIndex")
        // A user with no rows gets an empty list.
        val _result: MutableList<ItemPlayback> = mutableListOf()
        // Reads every matching row in whatever order SQLite returns, since the query sets no ORDER
        // BY.
        while (_stmt.step()) {
          val _item: ItemPlayback
          val _tmpRowId: Int
          _tmpRowId = _stmt.getLong(_columnIndexOfRowId).toInt()
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpItemId: UUID
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfItemId)
          _tmpItemId = __converters.convertToUUID(_tmp)
          val _tmpSourceId: UUID?
          if (_stmt.isNull(_columnIndexOfSourceId)) {
            _tmpSourceId = null
          } else {
            _tmpSourceId = __converters.convertToUUID(_stmt.getText(_columnIndexOfSourceId))
          }
          val _tmpAudioIndex: Int
          _tmpAudioIndex = _stmt.getLong(_columnIndexOfAudioIndex).toInt()
          val _tmpSubtitleIndex: Int
          _tmpSubtitleIndex = _stmt.getLong(_columnIndexOfSubtitleIndex).toInt()
          _item = ItemPlayback(
              rowId = _tmpRowId,
              userId = _tmpUserId,
              itemId = _tmpItemId,
              sourceId = _tmpSourceId,
              audioIndex = _tmpAudioIndex,
              subtitleIndex = _tmpSubtitleIndex
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because this class constructs Converters itself, so none has to be provided to the
     * database builder.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
