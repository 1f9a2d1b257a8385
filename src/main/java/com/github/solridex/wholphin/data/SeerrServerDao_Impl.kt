/*
 * Implements SeerrServerDao on Room's SQLite connection API, with each method run through
 * performSuspending, whose flags choose a read-only or write connection and whether a transaction
 * wraps the work. Writes go through adapters built once in init, each pairing an SQL statement
 * with a bind that writes an entity's fields to its positional parameters. Reads prepare a
 * statement, bind arguments, step through rows and map columns back to entities, always closing
 * the statement in finally. getServers reads the servers and then loads their users with a second
 * IN query keyed by server id, matched up through a LongSparseArray. Auth methods are stored as
 * their enum names and converted both ways here.
 */
package com.github.solridex.wholphin.`data`

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.github.solridex.wholphin.`data`.model.SeerrAuthMethod
import com.github.solridex.wholphin.`data`.model.SeerrServer
import com.github.solridex.wholphin.`data`.model.SeerrServerUsers
import com.github.solridex.wholphin.`data`.model.SeerrUser
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION"])
public class SeerrServerDao_Impl(
  __db: RoomDatabase,
) : SeerrServerDao {
  /**
   * The database every method obtains its connection from.
   */
  private val __db: RoomDatabase

  /**
   * The adapters are created once in init and reused by every call of the matching method.
   */
  private val __insertAdapterOfSeerrServer: EntityInsertAdapter<SeerrServer>

  private val __insertAdapterOfSeerrUser: EntityInsertAdapter<SeerrUser>

  private val __deleteAdapterOfSeerrServer: EntityDeleteOrUpdateAdapter<SeerrServer>

  private val __deleteAdapterOfSeerrUser: EntityDeleteOrUpdateAdapter<SeerrUser>

  private val __updateAdapterOfSeerrServer: EntityDeleteOrUpdateAdapter<SeerrServer>
  /**
   * In each adapter the SQL and the bind must agree: position n in bind fills the n-th ? of the
   * query.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfSeerrServer = object : EntityInsertAdapter<SeerrServer>() {
      // With OR IGNORE a url that is already stored changes nothing and insertAndReturnId reports
      // -1. A replace would delete the stored server and, by cascade, its users.
      protected override fun createQuery(): String = "INSERT OR IGNORE INTO `seerr_servers` (`id`,`url`,`name`,`version`) VALUES (nullif(?, 0),?,?,?)"

      // Positions 1 to 4 follow the column list of the INSERT. An id of 0 is turned into NULL by
      // nullif, so the row is not inserted with id 0; any other id is inserted as given. A null
      // name or version is bound as SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: SeerrServer) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.url)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        val _tmpVersion: String? = entity.version
        if (_tmpVersion == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpVersion)
        }
      }
    }
    this.__insertAdapterOfSeerrUser = object : EntityInsertAdapter<SeerrUser>() {
      // The row for the same Jellyfin user and server is replaced, so saving again updates the
      // credentials.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `seerr_users` (`jellyfinUserRowId`,`serverId`,`authMethod`,`username`,`password`,`credential`) VALUES (?,?,?,?,?,?)"

      // authMethod is written as the constant's name, for example SeerrAuthMethod.API_KEY as
      // API_KEY, the same text __SeerrAuthMethod_stringToEnum reads back.
      protected override fun bind(statement: SQLiteStatement, entity: SeerrUser) {
        statement.bindLong(1, entity.jellyfinUserRowId.toLong())
        statement.bindLong(2, entity.serverId.toLong())
        statement.bindText(3, __SeerrAuthMethod_enumToString(entity.authMethod))
        val _tmpUsername: String? = entity.username
        if (_tmpUsername == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUsername)
        }
        val _tmpPassword: String? = entity.password
        if (_tmpPassword == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpPassword)
        }
        val _tmpCredential: String? = entity.credential
        if (_tmpCredential == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpCredential)
        }
      }
    }
    // Matches by id alone; the url, name and version of the passed server play no part.
    this.__deleteAdapterOfSeerrServer = object : EntityDeleteOrUpdateAdapter<SeerrServer>() {
      protected override fun createQuery(): String = "DELETE FROM `seerr_servers` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SeerrServer) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // Matches a login by the pair of Jellyfin user row id and server id; the credentials in the
    // passed entity play no part.
    this.__deleteAdapterOfSeerrUser = object : EntityDeleteOrUpdateAdapter<SeerrUser>() {
      protected override fun createQuery(): String = "DELETE FROM `seerr_users` WHERE `jellyfinUserRowId` = ? AND `serverId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SeerrUser) {
        statement.bindLong(1, entity.jellyfinUserRowId.toLong())
        statement.bindLong(2, entity.serverId.toLong())
      }
    }
    // id is bound twice with the same number, at 1 as the new value and at 5 in the WHERE, so the
    // row keeps its id while every other column takes the entity's value. OR ABORT makes a
    // constraint violation fail the statement and leaves the row unchanged.
    this.__updateAdapterOfSeerrServer = object : EntityDeleteOrUpdateAdapter<SeerrServer>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `seerr_servers` SET `id` = ?,`url` = ?,`name` = ?,`version` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SeerrServer) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.url)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpName)
        }
        val _tmpVersion: String? = entity.version
        if (_tmpVersion == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpVersion)
        }
        statement.bindLong(5, entity.id.toLong())
      }
    }
  }

  /**
   * A write inside a transaction; the result is passed on from insertAndReturnId unchanged.
   */
  public override suspend fun addServer(server: SeerrServer): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSeerrServer.insertAndReturnId(_connection, server)
    _result
  }

  /**
   * A write inside a transaction that returns nothing, so a caller cannot tell a replaced row from
   * a fresh insert.
   */
  public override suspend fun saveUser(user: SeerrUser): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSeerrUser.insert(_connection, user)
  }

  /**
   * handle's row count is dropped, so deleting a server that is not stored does nothing and
   * reports nothing.
   */
  public override suspend fun deleteServer(server: SeerrServer): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSeerrServer.handle(_connection, server)
  }

  public override suspend fun deleteUser(user: SeerrUser): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSeerrUser.handle(_connection, user)
  }

  /**
   * _result sums handle's row counts: 1 when a server with that id was updated, 0 when none
   * matched.
   */
  public override suspend fun updateServer(server: SeerrServer): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfSeerrServer.handle(_connection, server)
    _result
  }

  /**
   * Returns every server with its users; a server with no users gets an empty list, and with no
   * servers the result is empty.
   */
  public override suspend fun getServers(): List<SeerrServerUsers> {
    val _sql: String = "SELECT * FROM seerr_servers"
    // A transaction, so the servers and their users are read from the same state.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indices are looked up by name before stepping; getColumnIndexOrThrow throws if a
        // column is missing from the result.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        // Keyed by server id; each value is the list the relation fetch fills with that server's
        // users.
        val _collectionUsers: LongSparseArray<MutableList<SeerrUser>> = LongSparseArray<MutableList<SeerrUser>>()
        // This first pass only collects keys; containsKey keeps an existing list rather than
        // replacing it should an id repeat.
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          if (!_collectionUsers.containsKey(_tmpKey)) {
            _collectionUsers.put(_tmpKey, mutableListOf<SeerrUser>())
          }
        }
        // reset rewinds the statement so the second loop reads the same rows again from the start.
        _stmt.reset()
        // Must run between the two passes, as the second pass takes each server's list from
        // _collectionUsers. Example: servers 1 and 2, with two users stored under server 1, give
        // server 1 a two-element list and server 2 an empty one.
        __fetchRelationshipseerrUsersAscomGithubSolridexWholphinDataModelSeerrUser(_connection, _collectionUsers)
        val _result: MutableList<SeerrServerUsers> = mutableListOf<SeerrServerUsers>()
        while (_stmt.step()) {
          val _item: SeerrServerUsers
          val _tmpServer: SeerrServer
          val _tmpId: Int
          // The id is read as a Long and narrowed to Int.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpVersion: String?
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          }
          _tmpServer = SeerrServer(
              id = _tmpId,
              url = _tmpUrl,
              name = _tmpName,
              version = _tmpVersion
          )
          val _tmpUsersCollection: MutableList<SeerrUser>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          // checkNotNull holds for these rows, since the first pass put a list under every id this
          // statement returns.
          _tmpUsersCollection = checkNotNull(_collectionUsers.get(_tmpKey_1))
          _item = SeerrServerUsers(
              server = _tmpServer,
              users = _tmpUsersCollection)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading or the relation fetch
        // throws.
        _stmt.close()
      }
    }
  }

  /**
   * Read-only connection and no transaction, since a single statement reads one state on its own.
   */
  public override suspend fun getServer(id: Int): SeerrServer? {
    val _sql: String = "SELECT * FROM seerr_servers WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Null when no server has this id.
        __readSeerrServer(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getServer(url: String): SeerrServer? {
    val _sql: String = "SELECT * FROM seerr_servers WHERE url = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, url)
        __readSeerrServer(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getUser(jellyfinUserRowId: Int, serverId: Int): SeerrUser? {
    val _sql: String = "SELECT * FROM seerr_users WHERE jellyfinUserRowId = ? AND serverId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, jellyfinUserRowId.toLong())
        // Arguments bind by 1-based position in the order of the ? marks: the Jellyfin user row id
        // first, then the server id.
        _argIndex = 2
        _stmt.bindLong(_argIndex, serverId.toLong())
        // All matching rows are read and the first is kept; null when the Jellyfin user has no
        // login on that server.
        __readSeerrUsers(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getUsers(jellyfinUserRowId: Int): List<SeerrUser> {
    val _sql: String = "SELECT * FROM seerr_users WHERE jellyfinUserRowId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, jellyfinUserRowId.toLong())
        // The user's logins on every server, empty when there are none.
        __readSeerrUsers(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the first row of a SELECT * on seerr_servers, or null when there is none.
   */
  private fun __readSeerrServer(_stmt: SQLiteStatement): SeerrServer? {
    // Indices are resolved before stepping, so a missing column throws even when no row matches.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
    // step moves to the first row and returns false when there is none; any later rows are left
    // unread.
    if (!_stmt.step()) {
      return null
    }
    return SeerrServer(
        id = _stmt.getLong(_columnIndexOfId).toInt(),
        url = _stmt.getText(_columnIndexOfUrl),
        name = if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getText(_columnIndexOfName),
        version = if (_stmt.isNull(_columnIndexOfVersion)) null else _stmt.getText(_columnIndexOfVersion)
    )
  }

  /**
   * Reads every row of a SELECT * on seerr_users.
   */
  private fun __readSeerrUsers(_stmt: SQLiteStatement): List<SeerrUser> {
    val _columnIndexOfJellyfinUserRowId: Int = getColumnIndexOrThrow(_stmt, "jellyfinUserRowId")
    val _columnIndexOfServerId: Int = getColumnIndexOrThrow(_stmt, "serverId")
    val _columnIndexOfAuthMethod: Int = getColumnIndexOrThrow(_stmt, "authMethod")
    val _columnIndexOfUsername: Int = getColumnIndexOrThrow(_stmt, "username")
    val _columnIndexOfPassword: Int = getColumnIndexOrThrow(_stmt, "password")
    val _columnIndexOfCredential: Int = getColumnIndexOrThrow(_stmt, "credential")
    val _result: MutableList<SeerrUser> = mutableListOf()
    // Each step reads one row; the loop ends when step returns false, giving an empty list when
    // nothing matched.
    while (_stmt.step()) {
      _result.add(__readSeerrUser(_stmt, _columnIndexOfJellyfinUserRowId, _columnIndexOfServerId, _columnIndexOfAuthMethod, _columnIndexOfUsername, _columnIndexOfPassword, _columnIndexOfCredential))
    }
    return _result
  }

  /**
   * Column positions come in as arguments, so the SELECT * readers pass looked-up indices and the
   * relation fetch passes fixed ones. An authMethod text that is not a known name throws
   * IllegalArgumentException through the enum conversion.
   */
  private fun __readSeerrUser(
    _stmt: SQLiteStatement,
    _columnIndexOfJellyfinUserRowId: Int,
    _columnIndexOfServerId: Int,
    _columnIndexOfAuthMethod: Int,
    _columnIndexOfUsername: Int,
    _columnIndexOfPassword: Int,
    _columnIndexOfCredential: Int,
  ): SeerrUser = SeerrUser(
      jellyfinUserRowId = _stmt.getLong(_columnIndexOfJellyfinUserRowId).toInt(),
      serverId = _stmt.getLong(_columnIndexOfServerId).toInt(),
      authMethod = __SeerrAuthMethod_stringToEnum(_stmt.getText(_columnIndexOfAuthMethod)),
      username = if (_stmt.isNull(_columnIndexOfUsername)) null else _stmt.getText(_columnIndexOfUsername),
      password = if (_stmt.isNull(_columnIndexOfPassword)) null else _stmt.getText(_columnIndexOfPassword),
      credential = if (_stmt.isNull(_columnIndexOfCredential)) null else _stmt.getText(_columnIndexOfCredential)
  )

  /**
   * Adds each user whose serverId is a key of _map to that key's list; rows for other server ids
   * are skipped.
   */
  private fun __fetchRelationshipseerrUsersAscomGithubSolridexWholphinDataModelSeerrUser(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<SeerrUser>>) {
    // With no keys there is nothing to fill, so no query is prepared.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within SQLite's bind argument limit
    if (_map.size() > 999) {
      // recursiveFetchLongSparseArray splits the keys into smaller maps and calls this method on
      // each, which then takes the query path below.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipseerrUsersAscomGithubSolridexWholphinDataModelSeerrUser(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `jellyfinUserRowId`,`serverId`,`authMethod`,`username`,`password`,`credential` FROM `seerr_users` WHERE `serverId` IN (")
    val _inputSize: Int = _map.size()
    // One ? per key, so three servers give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's index order from position 1, matching the placeholders one to
    // one.
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "serverId")
      // Without a serverId column the lists stay as they are and the method returns, with finally
      // still closing the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<SeerrUser>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          // Fixed positions that follow the column order of the explicit SELECT above.
          _tmpRelation.add(__readSeerrUser(_stmt, 0, 1, 2, 3, 4, 5))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Stores each constant by its name; the when has to be exhaustive, so a new SeerrAuthMethod
   * constant needs a branch here before this compiles.
   */
  private fun __SeerrAuthMethod_enumToString(_value: SeerrAuthMethod): String = when (_value) {
    SeerrAuthMethod.LOCAL -> "LOCAL"
    SeerrAuthMethod.JELLYFIN -> "JELLYFIN"
    SeerrAuthMethod.API_KEY -> "API_KEY"
  }

  /**
   * The inverse of enumToString; any other text, such as the name of a constant renamed after rows
   * were stored, throws IllegalArgumentException and fails the whole read.
   */
  private fun __SeerrAuthMethod_stringToEnum(_value: String): SeerrAuthMethod = when (_value) {
    "LOCAL" -> SeerrAuthMethod.LOCAL
    "JELLYFIN" -> SeerrAuthMethod.JELLYFIN
    "API_KEY" -> SeerrAuthMethod.API_KEY
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Empty, because authMethod, the only enum column, is converted by the two functions above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
