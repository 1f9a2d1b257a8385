/*
 * Stores and reads per-user library display settings (sort field, sort direction, filter and view
 * options) in the LibraryDisplayInfo table through a RoomDatabase. Writes go through one insert
 * adapter that turns each enum or object field into text with a shared Converters instance and
 * replaces any conflicting row. Reads prepare a SELECT, bind the user id and, for a single item,
 * the item id, look up column positions by name, and rebuild each row with the same Converters in
 * reverse. Every call runs through performBlocking, so it blocks the caller until the database
 * work finishes, and each prepared statement is closed in a finally block.
 */
package com.github.solridex.wholphin.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.data.model.LibraryDisplayInfo
import com.github.solridex.wholphin.ui.components.ViewOptions
import kotlin.reflect.KClass
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

@Suppress("ktlint:standard:max-line-length")
public class LibraryDisplayInfoDao_Impl(
  private val db: RoomDatabase,
) : LibraryDisplayInfoDao {
  /**
   * One Converters instance serves the insert adapter and both readers, so writing and reading use
   * the same conversion object.
   */
  private val converters: Converters = Converters()

  /**
   * Columns are bound at positions 1 to 6 in the order the INSERT lists them, so changing that
   * column list means renumbering the bind calls below.
   */
  private val insertAdapterOfLibraryDisplayInfo: EntityInsertAdapter<LibraryDisplayInfo> = object : EntityInsertAdapter<LibraryDisplayInfo>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `LibraryDisplayInfo` (`userId`,`itemId`,`sort`,`direction`,`filter`,`viewOptions`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: LibraryDisplayInfo) {
      // SQLite integers are 64-bit, so the Int user id is widened here and narrowed back with
      // toInt() when read.
      statement.bindLong(1, entity.userId.toLong())
      statement.bindText(2, entity.itemId)
      val _tmp: String = converters.convertItemSortBy(entity.sort)
      statement.bindText(3, _tmp)
      val _tmp_1: String = converters.convertSortOrder(entity.direction)
      statement.bindText(4, _tmp_1)
      val _tmp_2: String = converters.convertGetItemsFilter(entity.filter)
      statement.bindText(5, _tmp_2)
      // viewOptions is the only nullable column, and a null converter result is stored as SQL NULL
      // instead of text.
      val _tmp_3: String? = converters.convertViewOptions(entity.viewOptions)
      if (_tmp_3 == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmp_3)
      }
    }
  }

  /**
   * Runs as a writable transaction (read-only false, transaction true) and returns the rowid
   * SQLite reports for the inserted or replacing row.
   */
  public override fun saveItem(item: LibraryDisplayInfo): Long = performBlocking(db, false, true) { _connection ->
    insertAdapterOfLibraryDisplayInfo.insertAndReturnId(_connection, item)
  }

  public override fun getItem(
    userId: Int,
    itemId: String,
  ): LibraryDisplayInfo? {
    val _sql: String = "SELECT * from LibraryDisplayInfo WHERE userId=? AND itemId=?"
    // Runs read-only and outside a transaction, since it is a single SELECT.
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Bind positions are 1-based and follow the order of the placeholders, so getItem(3,
        // "abc") binds 3L at position 1 and "abc" at position 2.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, itemId)
        // Positions are resolved by column name once, before stepping, so the column order of
        // SELECT * does not matter, and a missing column throws.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
        val _columnIndexOfViewOptions: Int = getColumnIndexOrThrow(_stmt, "viewOptions")
        // Only the first matching row is read, and the result is null when no row matches.
        val _result: LibraryDisplayInfo?
        if (_stmt.step()) {
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpSort: ItemSortBy
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSort)
          // A null from the converter throws IllegalStateException through error(), so one
          // unconvertible stored sort value aborts the whole read.
          _tmpSort = converters.convertItemSortBy(_tmp)
            ?: error("Expected NON-NULL 'org.jellyfin.sdk.model.api.ItemSortBy', but it was NULL.")
          val _tmpDirection: SortOrder
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfDirection)
          _tmpDirection = converters.convertSortOrder(_tmp_1)
            ?: error("Expected NON-NULL 'org.jellyfin.sdk.model.api.SortOrder', but it was NULL.")
          val _tmpFilter: GetItemsFilter
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfFilter)
          _tmpFilter = converters.convertGetItemsFilter(_tmp_2)
          val _tmpViewOptions: ViewOptions
          // An SQL NULL is passed to convertViewOptions as null instead of being read with
          // getText.
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfViewOptions)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfViewOptions)
          }
          _tmpViewOptions = converters.convertViewOptions(_tmp_3)
          _result = LibraryDisplayInfo(_tmpUserId,_tmpItemId,_tmpSort,_tmpDirection,_tmpFilter,_tmpViewOptions)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or converter throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row for the user in whatever order SQLite yields them, because the query has no
   * ORDER BY, and returns an empty list when none exist.
   */
  public override fun getItems(userId: Int): List<LibraryDisplayInfo> {
    val _sql: String = "SELECT * from LibraryDisplayInfo WHERE userId=?"
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId.toLong())
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfSort: Int = getColumnIndexOrThrow(_stmt, "sort")
        val _columnIndexOfDirection: Int = getColumnIndexOrThrow(_stmt, "direction")
        val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
        val _columnIndexOfViewOptions: Int = getColumnIndexOrThrow(_stmt, "viewOptions")
        val _result: MutableList<LibraryDisplayInfo> = mutableListOf()
        // Each step builds one entity with the same conversions as getItem, so a single bad sort
        // or direction value fails the entire list.
        while (_stmt.step()) {
          val _item: LibraryDisplayInfo
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpSort: ItemSortBy
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfSort)
          _tmpSort = converters.convertItemSortBy(_tmp)
            ?: error("Expected NON-NULL 'org.jellyfin.sdk.model.api.ItemSortBy', but it was NULL.")
          val _tmpDirection: SortOrder
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfDirection)
          _tmpDirection = converters.convertSortOrder(_tmp_1)
            ?: error("Expected NON-NULL 'org.jellyfin.sdk.model.api.SortOrder', but it was NULL.")
          val _tmpFilter: GetItemsFilter
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfFilter)
          _tmpFilter = converters.convertGetItemsFilter(_tmp_2)
          val _tmpViewOptions: ViewOptions
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfViewOptions)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfViewOptions)
          }
          _tmpViewOptions = converters.convertViewOptions(_tmp_3)
          _item = LibraryDisplayInfo(_tmpUserId,_tmpItemId,_tmpSort,_tmpDirection,_tmpFilter,_tmpViewOptions)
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
     * Returns an empty list, since Converters is instantiated directly in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
