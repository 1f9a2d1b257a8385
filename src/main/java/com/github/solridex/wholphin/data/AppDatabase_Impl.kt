/*
 * Defines the concrete SQLite schema for the app database and the hooks that open, create, check
 * and upgrade it. createOpenDelegate supplies a delegate that builds ten tables with their keys
 * and indexes on a fresh database. On every open, the delegate turns on foreign key enforcement
 * and starts change tracking, and it can compare each live table against the expected layout. The
 * invalidation tracker, clearAllTables and the create and drop steps all name the same ten tables,
 * and createAutoMigrations supplies an ordered chain of schema upgrades ending at version 31. Each
 * DAO implementation is built on first request and reused, and receives this database as its only
 * constructor argument.
 */
package com.github.solridex.wholphin.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO holder is a lazy value, so the implementation is built on the first accessor call
   * rather than when the database is constructed. Kotlin's default lazy mode is synchronized, so
   * concurrent first calls still share one instance. Passing this inside the lambda is fine
   * because the lambda runs only after construction has finished.
   */
  private val _jellyfinServerDao: Lazy<JellyfinServerDao> = lazy {
    JellyfinServerDao_Impl(this)
  }

  /**
   * Backs itemPlaybackDao() and uses the same build-once pattern as the server DAO holder above.
   */
  private val _itemPlaybackDao: Lazy<ItemPlaybackDao> = lazy {
    ItemPlaybackDao_Impl(this)
  }

  /**
   * Backs serverPreferencesDao(). No table in this schema carries that name, and the holder
   * follows the same lazy pattern.
   */
  private val _serverPreferencesDao: Lazy<ServerPreferencesDao> = lazy {
    ServerPreferencesDao_Impl(this)
  }

  private val _libraryDisplayInfoDao: Lazy<LibraryDisplayInfoDao> = lazy {
    LibraryDisplayInfoDao_Impl(this)
  }

  private val _playbackLanguageChoiceDao: Lazy<PlaybackLanguageChoiceDao> = lazy {
    PlaybackLanguageChoiceDao_Impl(this)
  }

  /**
   * Backs seerrServerDao() and is built lazily like the others.
   */
  private val _seerrServerDao: Lazy<SeerrServerDao> = lazy {
    SeerrServerDao_Impl(this)
  }

  private val _playbackEffectDao: Lazy<PlaybackEffectDao> = lazy {
    PlaybackEffectDao_Impl(this)
  }

  /**
   * Builds the delegate that the base class drives when a connection is opened; the delegate
   * creates, drops, validates and prepares the schema through the callbacks below. Each call
   * returns a new delegate object, and that object keeps no state of its own between callbacks.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // 31 is the schema version. The first hash string is the identity that createAllTables writes
    // into room_master_table. On later opens the stored value is compared with this one, so the
    // two strings must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(31,
        "c6829d764ec85321ab3be9905d6c0e3a", "7fb7474f7220d3e34d7363648ab711dd") {
      // Runs on an empty database. Every statement uses IF NOT EXISTS, so running it over tables
      // that already exist leaves those tables unchanged. Parent tables are created before the
      // tables that reference them: servers before users, users before its dependents, and
      // seerr_servers before seerr_users.
      public override fun createAllTables(connection: SQLiteConnection) {
        // servers is keyed by a text id; url is required, while name and version may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `servers` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT NOT NULL, `version` TEXT, PRIMARY KEY(`id`))")
        // users has a numeric rowId surrogate key, and every per-user table refers to that key.
        // Deleting a servers row removes its users rows through ON DELETE CASCADE, but only while
        // foreign keys are enabled, which onOpen ensures.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, `name` TEXT, `serverId` TEXT NOT NULL, `accessToken` TEXT, `pin` TEXT, FOREIGN KEY(`serverId`) REFERENCES `servers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The unique pair keeps one row per user per server. For example, id "u1" may appear once
        // on server "s1" and once on "s2", giving two rows with different rowIds, but a second
        // ("u1", "s1") insert fails.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_users_id_serverId` ON `users` (`id`, `serverId`)")
        // These single-column indexes let lookups by id alone or by serverId alone avoid a full
        // table scan; that includes the child lookup SQLite does when a servers row cascades.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_users_id` ON `users` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_users_serverId` ON `users` (`serverId`)")
        // ItemPlayback references users.rowId with cascade on both update and delete, so its rows
        // follow a changed rowId and vanish with the user. audioIndex and subtitleIndex are
        // required integers, while sourceId may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ItemPlayback` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `sourceId` TEXT, `audioIndex` INTEGER NOT NULL, `subtitleIndex` INTEGER NOT NULL, FOREIGN KEY(`userId`) REFERENCES `users`(`rowId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Allows at most one ItemPlayback row for each user and item pair, even though rowId is
        // the primary key.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ItemPlayback_userId_itemId` ON `ItemPlayback` (`userId`, `itemId`)")
        // order is quoted because it is an SQL keyword, and rows inserted without it get -1. The
        // primary key (userId, itemId) allows one pin per item per user.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NavDrawerPinnedItem` (`userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(`userId`, `itemId`), FOREIGN KEY(`userId`) REFERENCES `users`(`rowId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // filter defaults to the text '{}' when an insert omits it, and viewOptions may be null.
        // The key is (userId, itemId), so each user has one display setting per item.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LibraryDisplayInfo` (`userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `sort` TEXT NOT NULL, `direction` TEXT NOT NULL, `filter` TEXT NOT NULL DEFAULT '{}', `viewOptions` TEXT, PRIMARY KEY(`userId`, `itemId`), FOREIGN KEY(`userId`) REFERENCES `users`(`rowId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // This unique index covers the same columns as the primary key. Validation expects it, so
        // dropping it here without also changing the check would fail the schema comparison.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LibraryDisplayInfo_userId_itemId` ON `LibraryDisplayInfo` (`userId`, `itemId`)")
        // playback_effects has no foreign key, so rows keyed by jellyfinUserRowId are not removed
        // when the matching users row is deleted. Its three-part key allows one row per user, item
        // and type, and every adjustment column is required.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `playback_effects` (`jellyfinUserRowId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `type` TEXT NOT NULL, `rotation` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `contrast` INTEGER NOT NULL, `saturation` INTEGER NOT NULL, `hue` INTEGER NOT NULL, `red` INTEGER NOT NULL, `green` INTEGER NOT NULL, `blue` INTEGER NOT NULL, `blur` INTEGER NOT NULL, PRIMARY KEY(`jellyfinUserRowId`, `itemId`, `type`))")
        // Stores one language choice per user and series. itemId, both language columns and
        // subtitlesDisabled may all be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PlaybackLanguageChoice` (`userId` INTEGER NOT NULL, `seriesId` TEXT NOT NULL, `itemId` TEXT, `audioLanguage` TEXT, `subtitleLanguage` TEXT, `subtitlesDisabled` INTEGER, PRIMARY KEY(`userId`, `seriesId`), FOREIGN KEY(`userId`) REFERENCES `users`(`rowId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // Keyed by user, item and track index, so each track of an item holds a single required
        // delayMs value per user.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ItemTrackModification` (`userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `trackIndex` INTEGER NOT NULL, `delayMs` INTEGER NOT NULL, PRIMARY KEY(`userId`, `itemId`, `trackIndex`), FOREIGN KEY(`userId`) REFERENCES `users`(`rowId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // seerr_servers uses an autoincrement integer id, unlike servers, which is keyed by text.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `seerr_servers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `name` TEXT, `version` TEXT)")
        // Two seerr_servers rows cannot share a url; inserting a duplicate url fails on this
        // unique index.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_seerr_servers_url` ON `seerr_servers` (`url`)")
        // seerr_users has one row per user and seerr server pair. Deleting either parent row
        // cascades here, while changing a referenced parent key is checked against these rows
        // rather than propagated (NO ACTION).
        connection.execSQL("CREATE TABLE IF NOT EXISTS `seerr_users` (`jellyfinUserRowId` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, `authMethod` TEXT NOT NULL, `username` TEXT, `password` TEXT, `credential` TEXT, PRIMARY KEY(`jellyfinUserRowId`, `serverId`), FOREIGN KEY(`serverId`) REFERENCES `seerr_servers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`jellyfinUserRowId`) REFERENCES `users`(`rowId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // room_master_table sits outside the app tables: it is not listed in dropAllTables,
        // clearAllTables or the invalidation tracker.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps the identity hash in one fixed row and overwrites any earlier
        // value. This string must match the first hash passed to the delegate constructor.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c6829d764ec85321ab3be9905d6c0e3a')")
      }

      // Drops the ten app tables and nothing else, so room_master_table stays. IF EXISTS makes
      // each drop a no-op when its table is missing, so a partly created schema can still be
      // cleared.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `servers`")
        connection.execSQL("DROP TABLE IF EXISTS `users`")
        connection.execSQL("DROP TABLE IF EXISTS `ItemPlayback`")
        connection.execSQL("DROP TABLE IF EXISTS `NavDrawerPinnedItem`")
        connection.execSQL("DROP TABLE IF EXISTS `LibraryDisplayInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `playback_effects`")
        connection.execSQL("DROP TABLE IF EXISTS `PlaybackLanguageChoice`")
        connection.execSQL("DROP TABLE IF EXISTS `ItemTrackModification`")
        connection.execSQL("DROP TABLE IF EXISTS `seerr_servers`")
        connection.execSQL("DROP TABLE IF EXISTS `seerr_users`")
      }

      // No extra work is needed after the tables are created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Runs each time a connection is opened, whether the database was just created, migrated or
      // already current.
      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Prepares the invalidation tracker on this connection so that later writes to the tracked
        // tables can notify observers.
        internalInitInvalidationTracker(connection)
      }

      // Removes any FTS sync triggers from the connection before migrations alter the tables.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No extra work is done after migrations run.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks, table by table, that the live database matches the expected layout. For each table
      // it builds the expected TableInfo from columns, foreign keys and indexes, reads the actual
      // one from the connection and compares the two. The first mismatch returns a failure
      // carrying both descriptions, and tables after it are not checked. Success with no message
      // is returned only when all ten tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsServers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // when the column is outside the key), default value and origin. Here id is TEXT NOT NULL
        // and the first key column; name, on the next line, is nullable and outside the key.
        _columnsServers.put("id", Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServers.put("name", Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsServers.put("url", Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsServers.put("version", Column("version", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysServers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesServers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoServers: TableInfo = TableInfo("servers", _columnsServers, _foreignKeysServers,
            _indicesServers)
        // read inspects the live table on this connection and returns its columns, foreign keys
        // and indexes in the same form, so the two descriptions can be compared.
        val _existingServers: TableInfo = read(connection, "servers")
        // A difference in any column's type, nullability, key position or default, or in the
        // foreign key or index sets, fails validation.
        if (!_infoServers.equals(_existingServers)) {
          // trimMargin strips everything up to and including each leading "|". The message
          // therefore reads as the table and model class on one line, then "Expected:" with the
          // built layout, then "Found:" with the live one.
          return ValidationResult(false, """
              |servers(com.github.solridex.wholphin.data.model.JellyfinServer).
              | Expected:
              |""".trimMargin() + _infoServers + """
              |
              | Found:
              |""".trimMargin() + _existingServers)
        }
        val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUsers.put("rowId", Column("rowId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("id", Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("name", Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("serverId", Column("serverId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("accessToken", Column("accessToken", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsUsers.put("pin", Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // ForeignKey arguments are parent table, ON DELETE action, ON UPDATE action, child columns
        // and parent columns. This one reads users.serverId to servers.id, cascade on delete and
        // no action on update, matching the CREATE statement.
        _foreignKeysUsers.add(TableInfo.ForeignKey("servers", "CASCADE", "NO ACTION",
            listOf("serverId"), listOf("id")))
        val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        // Index arguments are name, unique flag, columns and sort orders. All three users indexes
        // must match the names and columns of their CREATE INDEX statements exactly.
        _indicesUsers.add(TableInfo.Index("index_users_id_serverId", true, listOf("id", "serverId"),
            listOf("ASC", "ASC")))
        _indicesUsers.add(TableInfo.Index("index_users_id", false, listOf("id"), listOf("ASC")))
        _indicesUsers.add(TableInfo.Index("index_users_serverId", false, listOf("serverId"),
            listOf("ASC")))
        val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers,
            _indicesUsers)
        val _existingUsers: TableInfo = read(connection, "users")
        if (!_infoUsers.equals(_existingUsers)) {
          return ValidationResult(false, """
              |users(com.github.solridex.wholphin.data.model.JellyfinUser).
              | Expected:
              |""".trimMargin() + _infoUsers + """
              |
              | Found:
              |""".trimMargin() + _existingUsers)
        }
        val _columnsItemPlayback: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsItemPlayback.put("rowId", Column("rowId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsItemPlayback.put("userId", Column("userId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsItemPlayback.put("itemId", Column("itemId", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsItemPlayback.put("sourceId", Column("sourceId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsItemPlayback.put("audioIndex", Column("audioIndex", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsItemPlayback.put("subtitleIndex", Column("subtitleIndex", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysItemPlayback: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysItemPlayback.add(TableInfo.ForeignKey("users", "CASCADE", "CASCADE",
            listOf("userId"), listOf("rowId")))
        val _indicesItemPlayback: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesItemPlayback.add(TableInfo.Index("index_ItemPlayback_userId_itemId", true,
            listOf("userId", "itemId"), listOf("ASC", "ASC")))
        val _infoItemPlayback: TableInfo = TableInfo("ItemPlayback", _columnsItemPlayback,
            _foreignKeysItemPlayback, _indicesItemPlayback)
        val _existingItemPlayback: TableInfo = read(connection, "ItemPlayback")
        if (!_infoItemPlayback.equals(_existingItemPlayback)) {
          return ValidationResult(false, """
              |ItemPlayback(com.github.solridex.wholphin.data.model.ItemPlayback).
              | Expected:
              |""".trimMargin() + _infoItemPlayback + """
              |
              | Found:
              |""".trimMargin() + _existingItemPlayback)
        }
        val _columnsNavDrawerPinnedItem: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // NavDrawerPinnedItem has a two-column primary key, so userId takes position 1 and itemId
        // takes position 2.
        _columnsNavDrawerPinnedItem.put("userId", Column("userId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNavDrawerPinnedItem.put("itemId", Column("itemId", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsNavDrawerPinnedItem.put("type", Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The default is kept as its SQL text, "-1", and must equal the DEFAULT clause in
        // createAllTables.
        _columnsNavDrawerPinnedItem.put("order", Column("order", "INTEGER", true, 0, "-1",
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysNavDrawerPinnedItem: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysNavDrawerPinnedItem.add(TableInfo.ForeignKey("users", "CASCADE", "CASCADE",
            listOf("userId"), listOf("rowId")))
        // No index is expected for this table.
        val _indicesNavDrawerPinnedItem: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNavDrawerPinnedItem: TableInfo = TableInfo("NavDrawerPinnedItem",
            _columnsNavDrawerPinnedItem, _foreignKeysNavDrawerPinnedItem,
            _indicesNavDrawerPinnedItem)
        val _existingNavDrawerPinnedItem: TableInfo = read(connection, "NavDrawerPinnedItem")
        if (!_infoNavDrawerPinnedItem.equals(_existingNavDrawerPinnedItem)) {
          return ValidationResult(false, """
              |NavDrawerPinnedItem(com.github.solridex.wholphin.data.model.NavDrawerPinnedItem).
              | Expected:
              |""".trimMargin() + _infoNavDrawerPinnedItem + """
              |
              | Found:
              |""".trimMargin() + _existingNavDrawerPinnedItem)
        }
        val _columnsLibraryDisplayInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLibraryDisplayInfo.put("userId", Column("userId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLibraryDisplayInfo.put("itemId", Column("itemId", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLibraryDisplayInfo.put("sort", Column("sort", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLibraryDisplayInfo.put("direction", Column("direction", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The expected default keeps its SQL quotes, '{}', exactly as written in the DEFAULT
        // clause.
        _columnsLibraryDisplayInfo.put("filter", Column("filter", "TEXT", true, 0, "'{}'",
            TableInfo.CREATED_FROM_ENTITY))
        _columnsLibraryDisplayInfo.put("viewOptions", Column("viewOptions", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLibraryDisplayInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysLibraryDisplayInfo.add(TableInfo.ForeignKey("users", "CASCADE", "CASCADE",
            listOf("userId"), listOf("rowId")))
        val _indicesLibraryDisplayInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        // This expected index repeats the key columns, and it must exist in the live table for the
        // check to pass.
        _indicesLibraryDisplayInfo.add(TableInfo.Index("index_LibraryDisplayInfo_userId_itemId", true,
            listOf("userId", "itemId"), listOf("ASC", "ASC")))
        val _infoLibraryDisplayInfo: TableInfo = TableInfo("LibraryDisplayInfo",
            _columnsLibraryDisplayInfo, _foreignKeysLibraryDisplayInfo,
            _indicesLibraryDisplayInfo)
        val _existingLibraryDisplayInfo: TableInfo = read(connection, "LibraryDisplayInfo")
        if (!_infoLibraryDisplayInfo.equals(_existingLibraryDisplayInfo)) {
          return ValidationResult(false, """
              |LibraryDisplayInfo(com.github.solridex.wholphin.data.model.LibraryDisplayInfo).
              | Expected:
              |""".trimMargin() + _infoLibraryDisplayInfo + """
              |
              | Found:
              |""".trimMargin() + _existingLibraryDisplayInfo)
        }
        // The three key columns take positions 1 to 3, and the nine effect columns are required
        // integers outside the key.
        val _columnsPlaybackEffects: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlaybackEffects.put("jellyfinUserRowId", Column("jellyfinUserRowId", "INTEGER", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("itemId", Column("itemId", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("type", Column("type", "TEXT", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("rotation", Column("rotation", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("brightness", Column("brightness", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("contrast", Column("contrast", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("saturation", Column("saturation", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("hue", Column("hue", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("red", Column("red", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("green", Column("green", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("blue", Column("blue", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackEffects.put("blur", Column("blur", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The empty foreign key set makes this the only table keyed by a user row id that is
        // expected to have no link to users.
        val _foreignKeysPlaybackEffects: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPlaybackEffects: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlaybackEffects: TableInfo = TableInfo("playback_effects",
            _columnsPlaybackEffects, _foreignKeysPlaybackEffects, _indicesPlaybackEffects)
        val _existingPlaybackEffects: TableInfo = read(connection, "playback_effects")
        if (!_infoPlaybackEffects.equals(_existingPlaybackEffects)) {
          return ValidationResult(false, """
              |playback_effects(com.github.solridex.wholphin.data.model.PlaybackEffect).
              | Expected:
              |""".trimMargin() + _infoPlaybackEffects + """
              |
              | Found:
              |""".trimMargin() + _existingPlaybackEffects)
        }
        val _columnsPlaybackLanguageChoice: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlaybackLanguageChoice.put("userId", Column("userId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackLanguageChoice.put("seriesId", Column("seriesId", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackLanguageChoice.put("itemId", Column("itemId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackLanguageChoice.put("audioLanguage", Column("audioLanguage", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlaybackLanguageChoice.put("subtitleLanguage", Column("subtitleLanguage", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // subtitlesDisabled is expected to be nullable, so the live column must not carry NOT
        // NULL.
        _columnsPlaybackLanguageChoice.put("subtitlesDisabled", Column("subtitlesDisabled",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPlaybackLanguageChoice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysPlaybackLanguageChoice.add(TableInfo.ForeignKey("users", "CASCADE", "CASCADE",
            listOf("userId"), listOf("rowId")))
        val _indicesPlaybackLanguageChoice: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlaybackLanguageChoice: TableInfo = TableInfo("PlaybackLanguageChoice",
            _columnsPlaybackLanguageChoice, _foreignKeysPlaybackLanguageChoice,
            _indicesPlaybackLanguageChoice)
        val _existingPlaybackLanguageChoice: TableInfo = read(connection, "PlaybackLanguageChoice")
        if (!_infoPlaybackLanguageChoice.equals(_existingPlaybackLanguageChoice)) {
          return ValidationResult(false, """
              |PlaybackLanguageChoice(com.github.solridex.wholphin.data.model.PlaybackLanguageChoice).
              | Expected:
              |""".trimMargin() + _infoPlaybackLanguageChoice + """
              |
              | Found:
              |""".trimMargin() + _existingPlaybackLanguageChoice)
        }
        val _columnsItemTrackModification: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsItemTrackModification.put("userId", Column("userId", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsItemTrackModification.put("itemId", Column("itemId", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        // trackIndex is the third key column, after userId and itemId.
        _columnsItemTrackModification.put("trackIndex", Column("trackIndex", "INTEGER", true, 3,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsItemTrackModification.put("delayMs", Column("delayMs", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysItemTrackModification: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysItemTrackModification.add(TableInfo.ForeignKey("users", "CASCADE", "CASCADE",
            listOf("userId"), listOf("rowId")))
        val _indicesItemTrackModification: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoItemTrackModification: TableInfo = TableInfo("ItemTrackModification",
            _columnsItemTrackModification, _foreignKeysItemTrackModification,
            _indicesItemTrackModification)
        val _existingItemTrackModification: TableInfo = read(connection, "ItemTrackModification")
        if (!_infoItemTrackModification.equals(_existingItemTrackModification)) {
          return ValidationResult(false, """
              |ItemTrackModification(com.github.solridex.wholphin.data.model.ItemTrackModification).
              | Expected:
              |""".trimMargin() + _infoItemTrackModification + """
              |
              | Found:
              |""".trimMargin() + _existingItemTrackModification)
        }
        val _columnsSeerrServers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSeerrServers.put("id", Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrServers.put("url", Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrServers.put("name", Column("name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrServers.put("version", Column("version", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSeerrServers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSeerrServers: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected unique index on url pairs with the CREATE UNIQUE INDEX statement for
        // seerr_servers.
        _indicesSeerrServers.add(TableInfo.Index("index_seerr_servers_url", true, listOf("url"),
            listOf("ASC")))
        val _infoSeerrServers: TableInfo = TableInfo("seerr_servers", _columnsSeerrServers,
            _foreignKeysSeerrServers, _indicesSeerrServers)
        val _existingSeerrServers: TableInfo = read(connection, "seerr_servers")
        if (!_infoSeerrServers.equals(_existingSeerrServers)) {
          return ValidationResult(false, """
              |seerr_servers(com.github.solridex.wholphin.data.model.SeerrServer).
              | Expected:
              |""".trimMargin() + _infoSeerrServers + """
              |
              | Found:
              |""".trimMargin() + _existingSeerrServers)
        }
        val _columnsSeerrUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSeerrUsers.put("jellyfinUserRowId", Column("jellyfinUserRowId", "INTEGER", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrUsers.put("serverId", Column("serverId", "INTEGER", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrUsers.put("authMethod", Column("authMethod", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrUsers.put("username", Column("username", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrUsers.put("password", Column("password", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsSeerrUsers.put("credential", Column("credential", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSeerrUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // seerr_users expects two foreign keys, one to seerr_servers.id and one to users.rowId;
        // both cascade on delete and take no action on update.
        _foreignKeysSeerrUsers.add(TableInfo.ForeignKey("seerr_servers", "CASCADE", "NO ACTION",
            listOf("serverId"), listOf("id")))
        _foreignKeysSeerrUsers.add(TableInfo.ForeignKey("users", "CASCADE", "NO ACTION",
            listOf("jellyfinUserRowId"), listOf("rowId")))
        val _indicesSeerrUsers: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSeerrUsers: TableInfo = TableInfo("seerr_users", _columnsSeerrUsers,
            _foreignKeysSeerrUsers, _indicesSeerrUsers)
        val _existingSeerrUsers: TableInfo = read(connection, "seerr_users")
        if (!_infoSeerrUsers.equals(_existingSeerrUsers)) {
          return ValidationResult(false, """
              |seerr_users(com.github.solridex.wholphin.data.model.SeerrUser).
              | Expected:
              |""".trimMargin() + _infoSeerrUsers + """
              |
              | Found:
              |""".trimMargin() + _existingSeerrUsers)
        }
        // Reached only when every table has matched.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker that watches the listed tables for writes. Both maps are empty because
   * there are no shadow tables and no views to map onto underlying tables.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only tables named here can notify observers of changes, which is why this list holds the
    // same ten names as createAllTables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "servers", "users", "ItemPlayback", "NavDrawerPinnedItem", "LibraryDisplayInfo", "playback_effects", "PlaybackLanguageChoice", "ItemTrackModification", "seerr_servers", "seerr_users")
  }

  /**
   * Deletes the rows of every app table while keeping the tables themselves. The true flag tells
   * the base class that the schema declares foreign keys.
   */
  public override fun clearAllTables() {
    super.performClear(true, "servers", "users", "ItemPlayback", "NavDrawerPinnedItem",
        "LibraryDisplayInfo", "playback_effects", "PlaybackLanguageChoice", "ItemTrackModification",
        "seerr_servers", "seerr_users")
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation reports needing. The
   * base class uses this map to check that those converters were supplied when the database was
   * built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(JellyfinServerDao::class,
        JellyfinServerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ItemPlaybackDao::class, ItemPlaybackDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ServerPreferencesDao::class,
        ServerPreferencesDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LibraryDisplayInfoDao::class,
        LibraryDisplayInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaybackLanguageChoiceDao::class,
        PlaybackLanguageChoiceDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SeerrServerDao::class, SeerrServerDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlaybackEffectDao::class, PlaybackEffectDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because none of the automatic migrations needs a spec object.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns the automatic migrations in version order; the spec map goes unused because none of
   * them takes a spec. Each step ends where the next one starts, so a version 3 database reaches
   * 31 by running all twelve. The steps 12 to 20 and 20 to 30 each cover a range in one move. No
   * step here starts at, say, 15 or at any version below 3, so a database at such a version has no
   * automatic path in this list.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(AppDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_7_8_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_8_9_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_9_10_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_10_11_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_11_12_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_12_20_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_20_30_Impl())
    _autoMigrations.add(AppDatabase_AutoMigration_30_31_Impl())
    return _autoMigrations
  }

  /**
   * Each accessor returns its lazy holder's value, so repeated calls give the same DAO instance.
   */
  public override fun serverDao(): JellyfinServerDao = _jellyfinServerDao.value

  public override fun itemPlaybackDao(): ItemPlaybackDao = _itemPlaybackDao.value

  public override fun serverPreferencesDao(): ServerPreferencesDao = _serverPreferencesDao.value

  public override fun libraryDisplayInfoDao(): LibraryDisplayInfoDao = _libraryDisplayInfoDao.value

  public override fun playbackLanguageChoiceDao(): PlaybackLanguageChoiceDao =
      _playbackLanguageChoiceDao.value

  public override fun seerrServerDao(): SeerrServerDao = _seerrServerDao.value

  public override fun playbackEffectDao(): PlaybackEffectDao = _playbackEffectDao.value
}
