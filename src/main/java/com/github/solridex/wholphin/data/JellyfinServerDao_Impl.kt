/*
 * Implements JellyfinServerDao on a Room database, with servers in the `servers` table and users
 * in the `users` table. Writes go through four adapters built once in init. Each adapter binds
 * entity fields to an INSERT OR IGNORE or UPDATE OR ABORT statement, and the shared Converters
 * instance turns every UUID into text. Reads prepare their SQL directly, bind UUIDs as text, map
 * columns back into model objects and close the statement in a finally block. Server reads step
 * through their rows twice: the first pass collects server ids, a helper then fills each id's user
 * list with one IN query, and the second pass builds the JellyfinServerUsers results. Every call
 * runs inside performBlocking, whose second argument marks the work read-only and whose third asks
 * for a transaction.
 */
package com.github.solridex.wholphin.`data`

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.github.solridex.wholphin.`data`.model.JellyfinServer
import com.github.solridex.wholphin.`data`.model.JellyfinServerUsers
import com.github.solridex.wholphin.`data`.model.JellyfinUser
import java.util.UUID
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class JellyfinServerDao_Impl(
  __db: RoomDatabase,
) : JellyfinServerDao {
  private val __db: RoomDatabase

  /**
   * Every UUID column is written and read through this one instance, so its text format must match
   * the values already stored in the tables.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfJellyfinServer: EntityInsertAdapter<JellyfinServer>

  private val __insertAdapterOfJellyfinUser: EntityInsertAdapter<JellyfinUser>

  private val __updateAdapterOfJellyfinServer: EntityDeleteOrUpdateAdapter<JellyfinServer>

  private val __updateAdapterOfJellyfinUser: EntityDeleteOrUpdateAdapter<JellyfinUser>
  init {
    this.__db = __db
    this.__insertAdapterOfJellyfinServer = object : EntityInsertAdapter<JellyfinServer>() {
      // OR IGNORE skips a row whose key already exists instead of throwing, so a duplicate id
      // never surfaces as an exception to addServer's caller.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `servers` (`id`,`name`,`url`,`version`) VALUES (?,?,?,?)"

      // Parameters 1 to 4 follow the column list above. The nullable name and version bind SQL
      // NULL, while url is always bound as text.
      protected override fun bind(statement: SQLiteStatement, entity: JellyfinServer) {
        val _tmp: String = __converters.convertToString(entity.id)
        statement.bindText(1, _tmp)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        statement.bindText(3, entity.url)
        val _tmpVersion: String? = entity.version
        if (_tmpVersion == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpVersion)
        }
      }
    }
    this.__insertAdapterOfJellyfinUser = object : EntityInsertAdapter<JellyfinUser>() {
      // nullif turns a rowId of 0 into NULL, so an unsaved user with rowId 0 does not insert a
      // literal 0. Any other value, for example 5, is inserted as given.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `users` (`rowId`,`id`,`name`,`serverId`,`accessToken`,`pin`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: JellyfinUser) {
        // The Int rowId is widened to Long for binding, and the nullif in the SQL compares this
        // value against 0.
        statement.bindLong(1, entity.rowId.toLong())
        val _tmp: String = __converters.convertToString(entity.id)
        statement.bindText(2, _tmp)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        val _tmp_1: String = __converters.convertToString(entity.serverId)
        statement.bindText(4, _tmp_1)
        val _tmpAccessToken: String? = entity.accessToken
        if (_tmpAccessToken == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAccessToken)
        }
        val _tmpPin: String? = entity.pin
        if (_tmpPin == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPin)
        }
      }
    }
    this.__updateAdapterOfJellyfinServer = object : EntityDeleteOrUpdateAdapter<JellyfinServer>() {
      // The row is found by its current id and id is also set again, so this update can change
      // name, url and version but never move a server to another id. OR ABORT makes a constraint
      // violation throw.
      protected override fun createQuery(): String = "UPDATE OR ABORT `servers` SET `id` = ?,`name` = ?,`url` = ?,`version` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: JellyfinServer) {
        val _tmp: String = __converters.convertToString(entity.id)
        statement.bindText(1, _tmp)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        statement.bindText(3, entity.url)
        val _tmpVersion: String? = entity.version
        if (_tmpVersion == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpVersion)
        }
        // Parameter 5 fills the WHERE clause. It is converted from the same entity.id as parameter
        // 1, which is why the id column keeps its value.
        val _tmp_1: String = __converters.convertToString(entity.id)
        statement.bindText(5, _tmp_1)
      }
    }
    this.__updateAdapterOfJellyfinUser = object : EntityDeleteOrUpdateAdapter<JellyfinUser>() {
      // Users are matched by rowId, not by their UUID id, so only a row whose rowId equals the
      // entity's rowId is changed.
      protected override fun createQuery(): String = "UPDATE OR ABORT `users` SET `rowId` = ?,`id` = ?,`name` = ?,`serverId` = ?,`accessToken` = ?,`pin` = ? WHERE `rowId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: JellyfinUser) {
        statement.bindLong(1, entity.rowId.toLong())
        val _tmp: String = __converters.convertToString(entity.id)
        statement.bindText(2, _tmp)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        val _tmp_1: String = __converters.convertToString(entity.serverId)
        statement.bindText(4, _tmp_1)
        val _tmpAccessToken: String? = entity.accessToken
        if (_tmpAccessToken == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAccessToken)
        }
        val _tmpPin: String? = entity.pin
        if (_tmpPin == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPin)
        }
        // Parameter 7 is the WHERE key and repeats the rowId bound at position 1.
        statement.bindLong(7, entity.rowId.toLong())
      }
    }
  }

  /**
   * Runs as a writable transaction and returns whatever insertAndReturnId reports for this
   * single-row insert, which is affected by the OR IGNORE conflict rule.
   */
  public override fun addServer(server: JellyfinServer): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfJellyfinServer.insertAndReturnId(_connection, server)
    _result
  }

  public override fun addUser(user: JellyfinUser): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfJellyfinUser.insertAndReturnId(_connection, user)
    _result
  }

  /**
   * Returns the number of rows changed by the one UPDATE, which is 0 when no server has this id.
   */
  public override fun updateServer(server: JellyfinServer): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfJellyfinServer.handle(_connection, server)
    _result
  }

  /**
   * Returns the count of changed rows, which is 0 when no user row has the entity's rowId.
   */
  public override fun updateUser(user: JellyfinUser): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfJellyfinUser.handle(_connection, user)
    _result
  }

  /**
   * Runs the interface's default body inside one writable transaction. The connection is unused
   * here, because the default body issues its own DAO calls.
   */
  public override fun addOrUpdateServer(server: JellyfinServer) {
    return performBlocking(__db, false, true) { _ ->
      super@JellyfinServerDao_Impl.addOrUpdateServer(server)
    }
  }

  /**
   * The returned user comes from the interface's default body, which runs wrapped in a single
   * writable transaction.
   */
  public override fun addOrUpdateUser(user: JellyfinUser): JellyfinUser {
    return performBlocking(__db, false, true) { _ ->
      super@JellyfinServerDao_Impl.addOrUpdateUser(user)
    }
  }

  /**
   * Reads without a transaction. Both ids must match, and only the first matching row is mapped;
   * the method returns null when no row matches.
   */
  public override fun getUser(serverId: UUID, userId: UUID): JellyfinUser? {
    val _sql: String = "SELECT * FROM users WHERE serverId = ? AND id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Placeholders are numbered from 1: serverId goes to 1 and userId to 2, in the order of the
      // WHERE clause.
      var _argIndex: Int = 1
      try {
        val _tmp: String = __converters.convertToString(serverId)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        val _tmp_1: String = __converters.convertToString(userId)
        _stmt.bindText(_argIndex, _tmp_1)
        // SELECT * is resolved by column name, and getColumnIndexOrThrow throws if the table lacks
        // any of these columns.
        val _columnIndexOfRowId: Int = getColumnIndexOrThrow(_stmt, "rowId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
        val _columnIndexOfAccessToken: Int = getColumnIndexOrThrow(_stmt, "accessToken")
        val _columnIndexOfPin: Int = getColumnIndexOrThrow(_stmt, "pin")
        val _result: JellyfinUser?
        if (_stmt.step()) {
          val _tmpRowId: Int
          // The stored integer is read as Long and narrowed to Int. A value above Int.MAX_VALUE
          // would wrap to a negative number.
          _tmpRowId = _stmt.getLong(_columnIndexOfRowId).toInt()
          val _tmpId: UUID
          val _tmp_2: String
          _tmp_2 = _stmt.getText(_columnIndexOfId)
          // The id text is parsed back through the same converter that wrote it.
          _tmpId = __converters.convertToUUID(_tmp_2)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpServerId: UUID
          val _tmp_3: String
          _tmp_3 = _stmt.getText(_columnIndexOfServerId)
          _tmpServerId = __converters.convertToUUID(_tmp_3)
          val _tmpAccessToken: String?
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          }
          val _tmpPin: String?
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin)
          }
          _result = JellyfinUser(
              rowId = _tmpRowId, 
              id = _tmpId, 
              name = _tmpName, 
              serverId = _tmpServerId, 
              accessToken = _tmpAccessToken, 
              pin = _tmpPin
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getServers(): List<JellyfinServerUsers> {
    val _sql: String = "SELECT * FROM servers"
    // Read-only, but run in a transaction so that the servers query and the users query in the
    // helper see the same data.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        // Keys are the id text exactly as stored, which is also the text the helper compares with
        // users.serverId.
        val _collectionUsers: ArrayMap<String, MutableList<JellyfinUser>> = ArrayMap<String, MutableList<JellyfinUser>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          // A server id appears once per row, so the check only guards against putting a second
          // list under the same key.
          if (!_collectionUsers.contains(_tmpKey)) {
            _collectionUsers.put(_tmpKey, mutableListOf<JellyfinUser>())
          }
        }
        // reset rewinds the statement so the same server rows can be stepped again after the users
        // are loaded.
        _stmt.reset()
        // Fills the lists in place. For servers A and B, with users u1 and u2 on A, the map
        // becomes A to [u1, u2] and B to an empty list.
        __fetchRelationshipusersAscomGithubSolridexWholphinDataModelJellyfinUser(_connection, _collectionUsers)
        val _result: MutableList<JellyfinServerUsers> = mutableListOf<JellyfinServerUsers>()
        while (_stmt.step()) {
          val _item: JellyfinServerUsers
          val _tmpServer: JellyfinServer
          val _tmpId: UUID
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfId)
          _tmpId = __converters.convertToUUID(_tmp)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpVersion: String?
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          }
          _tmpServer = JellyfinServer(
              id = _tmpId, 
              name = _tmpName, 
              url = _tmpUrl, 
              version = _tmpVersion
          )
          val _tmpUsersCollection: MutableList<JellyfinUser>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // getValue throws on a missing key, but the first pass added every id this query
          // returns, so each server gets a list, possibly empty.
          _tmpUsersCollection = _collectionUsers.getValue(_tmpKey_1)
          _item = JellyfinServerUsers(
              server = _tmpServer,
              users = _tmpUsersCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getServer(serverId: UUID): JellyfinServerUsers? {
    val _sql: String = "SELECT * FROM servers WHERE id = ?"
    // Uses the same two-pass approach as getServers, but for a query that filters on one id.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        val _tmp: String = __converters.convertToString(serverId)
        _stmt.bindText(_argIndex, _tmp)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _collectionUsers: ArrayMap<String, MutableList<JellyfinUser>> = ArrayMap<String, MutableList<JellyfinUser>>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfId)
          if (!_collectionUsers.contains(_tmpKey)) {
            _collectionUsers.put(_tmpKey, mutableListOf<JellyfinUser>())
          }
        }
        // The statement is rewound so that the row counted in the first pass can be read again for
        // mapping.
        _stmt.reset()
        __fetchRelationshipusersAscomGithubSolridexWholphinDataModelJellyfinUser(_connection, _collectionUsers)
        val _result: JellyfinServerUsers?
        if (_stmt.step()) {
          val _tmpServer: JellyfinServer
          val _tmpId: UUID
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfId)
          _tmpId = __converters.convertToUUID(_tmp_1)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpVersion: String?
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          }
          _tmpServer = JellyfinServer(
              id = _tmpId, 
              name = _tmpName, 
              url = _tmpUrl, 
              version = _tmpVersion
          )
          val _tmpUsersCollection: MutableList<JellyfinUser>
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_columnIndexOfId)
          // The list was filled by the helper above and is handed over as is, without being
          // copied.
          _tmpUsersCollection = _collectionUsers.getValue(_tmpKey_1)
          _result = JellyfinServerUsers(
              server = _tmpServer,
              users = _tmpUsersCollection)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs as a writable transaction. Deleting an id that matches no row is not an error, and
   * nothing is returned either way.
   */
  public override fun deleteServer(serverId: UUID) {
    val _sql: String = "DELETE FROM servers WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        val _tmp: String = __converters.convertToString(serverId)
        _stmt.bindText(_argIndex, _tmp)
        // A single step runs the DELETE, and any result it reports is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both serverId and id must match, so a user id that exists under a different server is left
   * untouched.
   */
  public override fun deleteUser(serverId: UUID, userId: UUID) {
    val _sql: String = "DELETE FROM users WHERE serverId = ? AND id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      var _argIndex: Int = 1
      try {
        val _tmp: String = __converters.convertToString(serverId)
        _stmt.bindText(_argIndex, _tmp)
        _argIndex = 2
        val _tmp_1: String = __converters.convertToString(userId)
        _stmt.bindText(_argIndex, _tmp_1)
        // The DELETE runs with one step, and the method does not report how many rows it removed.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Appends to each list in _map the users whose serverId text equals that key. Results go into
   * the caller's lists rather than being returned.
   */
  private fun __fetchRelationshipusersAscomGithubSolridexWholphinDataModelJellyfinUser(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<JellyfinUser>>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty map means there are no servers, so no query is prepared.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within SQLite's bind argument limit
    if (_map.size > 999) {
      // recursiveFetchArrayMap splits the map into smaller maps and calls this method again on
      // each one, keeping every query under the limit.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipusersAscomGithubSolridexWholphinDataModelJellyfinUser(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are named explicitly so that the fixed indices 0 to 5 below line up with them.
    _stringBuilder.append("SELECT `rowId`,`id`,`name`,`serverId`,`accessToken`,`pin` FROM `users` WHERE `serverId` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Writes one placeholder per key; three keys, for example, give "?,?,?".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Placeholders are bound in key-set order, and an IN list does not depend on that order.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "serverId")
      // When the serverId column cannot be found, the lists are left as they were; the finally
      // block still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfRowId: Int = 0
      val _columnIndexOfId: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfServerId: Int = 3
      val _columnIndexOfAccessToken: Int = 4
      val _columnIndexOfPin: Int = 5
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // A row whose serverId is not a key gets no list and is skipped.
        val _tmpRelation: MutableList<JellyfinUser>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: JellyfinUser
          val _tmpRowId: Int
          // rowId is narrowed from Long to Int here, the same way getUser does it.
          _tmpRowId = _stmt.getLong(_columnIndexOfRowId).toInt()
          val _tmpId: UUID
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfId)
          _tmpId = __converters.convertToUUID(_tmp)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpServerId: UUID
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfServerId)
          _tmpServerId = __converters.convertToUUID(_tmp_1)
          val _tmpAccessToken: String?
          if (_stmt.isNull(_columnIndexOfAccessToken)) {
            _tmpAccessToken = null
          } else {
            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
          }
          val _tmpPin: String?
          if (_stmt.isNull(_columnIndexOfPin)) {
            _tmpPin = null
          } else {
            _tmpPin = _stmt.getText(_columnIndexOfPin)
          }
          _item_1 = JellyfinUser(
              rowId = _tmpRowId, 
              id = _tmpId, 
              name = _tmpName, 
              serverId = _tmpServerId, 
              accessToken = _tmpAccessToken, 
              pin = _tmpPin
          )
          // Adds to the list held in the caller's map, which is how getServers and getServer
          // receive the users.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, since the Converters this class uses is the instance created in its
     * own field.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
