/*
 * Implements ServerPreferencesDao for the nav drawer's pinned items on Room's SQLite connection
 * API. Both methods run through performBlocking, so callers wait on their own thread. Saving binds
 * each item through one INSERT OR REPLACE adapter built in init. Reading selects one user's items
 * sorted by their order column and maps each row back, turning the type text into NavPinType.
 */
package com.github.solridex.wholphin.`data`

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.github.solridex.wholphin.`data`.model.NavDrawerPinnedItem
import com.github.solridex.wholphin.`data`.model.NavPinType
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION"])
public class ServerPreferencesDao_Impl(
  __db: RoomDatabase,
) : ServerPreferencesDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every save.
   */
  private val __insertAdapterOfNavDrawerPinnedItem: EntityInsertAdapter<NavDrawerPinnedItem>
  init {
    this.__db = __db
    this.__insertAdapterOfNavDrawerPinnedItem = object : EntityInsertAdapter<NavDrawerPinnedItem>() {
      // A row with the same user and item is replaced, so saving an item again moves or re-types
      // it. order is a keyword in SQL and needs its backticks.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `NavDrawerPinnedItem` (`userId`,`itemId`,`type`,`order`) VALUES (?,?,?,?)"

      // Positions follow the column list: user id, item id, type as its enum name, then order.
      protected override fun bind(statement: SQLiteStatement, entity: NavDrawerPinnedItem) {
        statement.bindLong(1, entity.userId.toLong())
        statement.bindText(2, entity.itemId)
        statement.bindText(3, __NavPinType_enumToString(entity.type))
        statement.bindLong(4, entity.order.toLong())
      }
    }
  }

  /**
   * All items are written in one transaction.
   */
  public override fun saveNavDrawerPinnedItems(vararg items: NavDrawerPinnedItem): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfNavDrawerPinnedItem.insert(_connection, items)
  }

  /**
   * Returns the user's items sorted by order ascending, empty when there are none; rows with equal
   * order come back in no set order.
   */
  public override fun getNavDrawerPinnedItems(userId: Int): List<NavDrawerPinnedItem> {
    val _sql: String = "SELECT * FROM NavDrawerPinnedItem WHERE userId = ? ORDER BY `order` ASC"
    // A read-only connection and no transaction, holding the calling thread until every row is
    // read.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, userId.toLong())
        // getColumnIndexOrThrow throws if a column is missing from the result, before any row is
        // read.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _result: MutableList<NavDrawerPinnedItem> = mutableListOf()
        while (_stmt.step()) {
          val _item: NavDrawerPinnedItem
          val _tmpUserId: Int
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId).toInt()
          val _tmpItemId: String
          _tmpItemId = _stmt.getText(_columnIndexOfItemId)
          val _tmpType: NavPinType
          // An unknown type text throws here and fails the whole read.
          _tmpType = __NavPinType_stringToEnum(_stmt.getText(_columnIndexOfType))
          val _tmpOrder: Int
          _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
          // The arguments are positional and must stay in the constructor's order: userId, itemId,
          // type, order.
          _item = NavDrawerPinnedItem(_tmpUserId,_tmpItemId,_tmpType,_tmpOrder)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the constant's name; the when has to be exhaustive, so a new NavPinType constant needs
   * a branch here before this compiles.
   */
  private fun __NavPinType_enumToString(_value: NavPinType): String = when (_value) {
    NavPinType.PINNED -> "PINNED"
    NavPinType.UNPINNED -> "UNPINNED"
  }

  /**
   * Reads back only the two names written above; any other text throws IllegalArgumentException.
   */
  private fun __NavPinType_stringToEnum(_value: String): NavPinType = when (_value) {
    "PINNED" -> NavPinType.PINNED
    "UNPINNED" -> NavPinType.UNPINNED
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Empty, since type is converted by the two functions above and the other columns are plain
     * integers and text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
