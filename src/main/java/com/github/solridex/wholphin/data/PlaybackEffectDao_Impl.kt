/*
 * Stores and reads per-item video filter settings in the playback_effects table through Room's
 * SQLite connection API. Writes go through an insert adapter built once in init. It binds the user
 * row id, the item UUID as text via Converters, the item kind as its constant name, and the nine
 * VideoFilter fields as integers. Reads bind the same three key values, look up each column by
 * name, and rebuild a PlaybackEffect with a nested VideoFilter from the first matching row. The
 * two private extensions turn BaseItemKind into the text in the type column and back, so their
 * mappings must stay in step.
 */
package com.github.solridex.wholphin.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.github.solridex.wholphin.data.model.PlaybackEffect
import com.github.solridex.wholphin.data.model.VideoFilter

import java.util.UUID

import kotlin.reflect.KClass

import org.jellyfin.sdk.model.api.BaseItemKind

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "REDUNDANT_PROJECTION"])
public class PlaybackEffectDao_Impl(
  __db: RoomDatabase,
) : PlaybackEffectDao {
  private val __db: RoomDatabase

  /**
   * A single Converters instance handles the UUID to String conversion in both directions, so rows
   * written by insert can be read back by getPlaybackEffect.
   */
  private val __converters: Converters = Converters()

  /**
   * Assigned in init and reused by every insert call; the query text and the binding order are
   * fixed for the lifetime of this object.
   */
  private val __insertAdapterOfPlaybackEffect: EntityInsertAdapter<PlaybackEffect>

  init {
    this.__db = __db
    this.__insertAdapterOfPlaybackEffect = object : EntityInsertAdapter<PlaybackEffect>() {
      // INSERT OR REPLACE deletes any row that clashes with a unique constraint and writes the new
      // one, so saving an effect again overwrites the earlier settings.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `playback_effects` (`jellyfinUserRowId`,`itemId`,`type`,`rotation`,`brightness`,`contrast`,`saturation`,`hue`,`red`,`green`,`blue`,`blur`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlaybackEffect) {
        // Indexes are 1-based and must match the column order in the INSERT text above; the nine
        // VideoFilter values fill slots 4 through 12.
        statement.bindLong(index = 1, value = entity.jellyfinUserRowId.toLong())
        val _tmp: String = __converters.convertToString(entity.itemId)
        statement.bindText(index = 2, value = _tmp)
        // The kind is stored as its constant name, for example EPISODE as "EPISODE", which is the
        // exact text baseItemKindFromString expects when the row is read.
        statement.bindText(index = 3, value = entity.type.baseItemKindToString())
        val _tmpVideoFilter: VideoFilter = entity.videoFilter
        statement.bindLong(index = 4, value = _tmpVideoFilter.rotation.toLong())
        statement.bindLong(index = 5, value = _tmpVideoFilter.brightness.toLong())
        statement.bindLong(index = 6, value = _tmpVideoFilter.contrast.toLong())
        statement.bindLong(index = 7, value = _tmpVideoFilter.saturation.toLong())
        statement.bindLong(index = 8, value = _tmpVideoFilter.hue.toLong())
        statement.bindLong(index = 9, value = _tmpVideoFilter.red.toLong())
        statement.bindLong(index = 10, value = _tmpVideoFilter.green.toLong())
        statement.bindLong(index = 11, value = _tmpVideoFilter.blue.toLong())
        statement.bindLong(index = 12, value = _tmpVideoFilter.blur.toLong())
      }
    }
  }

  /**
   * The flag pair here is the reverse of the one in getPlaybackEffect, which passes true then
   * false for its read-only lookup.
   */
  public override suspend fun insert(playbackEffect: PlaybackEffect): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPlaybackEffect.insert(_connection, playbackEffect)
  }

  public override suspend fun getPlaybackEffect(
    jellyfinUserRowId: Int,
    itemId: UUID,
    type: BaseItemKind,
  ): PlaybackEffect? {
    // The three parameters are bound as values rather than joined into the SQL, and they must be
    // bound in the order they appear here.
    val _sql: String = "SELECT * FROM playback_effects WHERE jellyfinUserRowId=? AND itemId=? AND type=?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(index = _argIndex, value = jellyfinUserRowId.toLong())
        _argIndex = 2
        val _tmp: String = __converters.convertToString(itemId)
        _stmt.bindText(index = _argIndex, value = _tmp)
        _argIndex = 3
        _stmt.bindText(index = _argIndex, value = type.baseItemKindToString())
        // Columns are found by name, so the order that SELECT * returns them in does not matter;
        // if a named column is absent, the lookup throws.
        val _columnIndexOfJellyfinUserRowId: Int = getColumnIndexOrThrow(_stmt, "jellyfinUserRowId")
        val _columnIndexOfItemId: Int = getColumnIndexOrThrow(_stmt, "itemId")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfRotation: Int = getColumnIndexOrThrow(_stmt, "rotation")
        val _columnIndexOfBrightness: Int = getColumnIndexOrThrow(_stmt, "brightness")
        val _columnIndexOfContrast: Int = getColumnIndexOrThrow(_stmt, "contrast")
        val _columnIndexOfSaturation: Int = getColumnIndexOrThrow(_stmt, "saturation")
        val _columnIndexOfHue: Int = getColumnIndexOrThrow(_stmt, "hue")
        val _columnIndexOfRed: Int = getColumnIndexOrThrow(_stmt, "red")
        val _columnIndexOfGreen: Int = getColumnIndexOrThrow(_stmt, "green")
        val _columnIndexOfBlue: Int = getColumnIndexOrThrow(_stmt, "blue")
        val _columnIndexOfBlur: Int = getColumnIndexOrThrow(_stmt, "blur")
        val _result: PlaybackEffect?
        if (_stmt.step()) {
          val _tmpJellyfinUserRowId: Int
          // The column is read as a Long and narrowed to Int, matching the Int field on the entity
          // and the toLong used when binding.
          _tmpJellyfinUserRowId = _stmt.getLong(index = _columnIndexOfJellyfinUserRowId).toInt()
          val _tmpItemId: UUID
          val _tmp_1: String
          _tmp_1 = _stmt.getText(index = _columnIndexOfItemId)
          _tmpItemId = __converters.convertToUUID(_tmp_1)
          val _tmpType: BaseItemKind
          // Text outside the known constant names makes this throw IllegalArgumentException
          // instead of returning null.
          _tmpType = _stmt.getText(index = _columnIndexOfType).baseItemKindFromString()
          val _tmpVideoFilter: VideoFilter
          val _tmpRotation: Int
          _tmpRotation = _stmt.getLong(index = _columnIndexOfRotation).toInt()
          val _tmpBrightness: Int
          _tmpBrightness = _stmt.getLong(index = _columnIndexOfBrightness).toInt()
          val _tmpContrast: Int
          _tmpContrast = _stmt.getLong(index = _columnIndexOfContrast).toInt()
          val _tmpSaturation: Int
          _tmpSaturation = _stmt.getLong(index = _columnIndexOfSaturation).toInt()
          val _tmpHue: Int
          _tmpHue = _stmt.getLong(index = _columnIndexOfHue).toInt()
          val _tmpRed: Int
          _tmpRed = _stmt.getLong(index = _columnIndexOfRed).toInt()
          val _tmpGreen: Int
          _tmpGreen = _stmt.getLong(index = _columnIndexOfGreen).toInt()
          val _tmpBlue: Int
          _tmpBlue = _stmt.getLong(index = _columnIndexOfBlue).toInt()
          val _tmpBlur: Int
          _tmpBlur = _stmt.getLong(index = _columnIndexOfBlur).toInt()
          // Arguments are positional, so this order must match the VideoFilter constructor:
          // rotation, brightness, contrast, saturation, hue, red, green, blue, blur.
          _tmpVideoFilter = VideoFilter(_tmpRotation,_tmpBrightness,_tmpContrast,_tmpSaturation,_tmpHue,_tmpRed,_tmpGreen,_tmpBlue,_tmpBlur)
          _result = PlaybackEffect(_tmpJellyfinUserRowId,_tmpItemId,_tmpType,_tmpVideoFilter)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when a conversion above throws.
        _stmt.close()
      }
    }
  }

  /**
   * The when is exhaustive without an else branch, so a new BaseItemKind constant will not compile
   * until it has a mapping here.
   */
  private fun BaseItemKind.baseItemKindToString(): String = when (this) {
    BaseItemKind.AGGREGATE_FOLDER -> "AGGREGATE_FOLDER"
    BaseItemKind.AUDIO -> "AUDIO"
    BaseItemKind.AUDIO_BOOK -> "AUDIO_BOOK"
    BaseItemKind.BASE_PLUGIN_FOLDER -> "BASE_PLUGIN_FOLDER"
    BaseItemKind.BOOK -> "BOOK"
    BaseItemKind.BOX_SET -> "BOX_SET"
    BaseItemKind.CHANNEL -> "CHANNEL"
    BaseItemKind.CHANNEL_FOLDER_ITEM -> "CHANNEL_FOLDER_ITEM"
    BaseItemKind.COLLECTION_FOLDER -> "COLLECTION_FOLDER"
    BaseItemKind.EPISODE -> "EPISODE"
    BaseItemKind.FOLDER -> "FOLDER"
    BaseItemKind.GENRE -> "GENRE"
    BaseItemKind.MANUAL_PLAYLISTS_FOLDER -> "MANUAL_PLAYLISTS_FOLDER"
    BaseItemKind.MOVIE -> "MOVIE"
    BaseItemKind.LIVE_TV_CHANNEL -> "LIVE_TV_CHANNEL"
    BaseItemKind.LIVE_TV_PROGRAM -> "LIVE_TV_PROGRAM"
    BaseItemKind.MUSIC_ALBUM -> "MUSIC_ALBUM"
    BaseItemKind.MUSIC_ARTIST -> "MUSIC_ARTIST"
    BaseItemKind.MUSIC_GENRE -> "MUSIC_GENRE"
    BaseItemKind.MUSIC_VIDEO -> "MUSIC_VIDEO"
    BaseItemKind.PERSON -> "PERSON"
    BaseItemKind.PHOTO -> "PHOTO"
    BaseItemKind.PHOTO_ALBUM -> "PHOTO_ALBUM"
    BaseItemKind.PLAYLIST -> "PLAYLIST"
    BaseItemKind.PLAYLISTS_FOLDER -> "PLAYLISTS_FOLDER"
    BaseItemKind.PROGRAM -> "PROGRAM"
    BaseItemKind.RECORDING -> "RECORDING"
    BaseItemKind.SEASON -> "SEASON"
    BaseItemKind.SERIES -> "SERIES"
    BaseItemKind.STUDIO -> "STUDIO"
    BaseItemKind.TRAILER -> "TRAILER"
    BaseItemKind.TV_CHANNEL -> "TV_CHANNEL"
    BaseItemKind.TV_PROGRAM -> "TV_PROGRAM"
    BaseItemKind.USER_ROOT_FOLDER -> "USER_ROOT_FOLDER"
    BaseItemKind.USER_VIEW -> "USER_VIEW"
    BaseItemKind.VIDEO -> "VIDEO"
    BaseItemKind.YEAR -> "YEAR"
  }

  /**
   * Matching is exact and case-sensitive, so "MOVIE" gives BaseItemKind.MOVIE while "movie"
   * reaches the else branch and throws.
   */
  private fun String.baseItemKindFromString(): BaseItemKind = when (this) {
    "AGGREGATE_FOLDER" -> BaseItemKind.AGGREGATE_FOLDER
    "AUDIO" -> BaseItemKind.AUDIO
    "AUDIO_BOOK" -> BaseItemKind.AUDIO_BOOK
    "BASE_PLUGIN_FOLDER" -> BaseItemKind.BASE_PLUGIN_FOLDER
    "BOOK" -> BaseItemKind.BOOK
    "BOX_SET" -> BaseItemKind.BOX_SET
    "CHANNEL" -> BaseItemKind.CHANNEL
    "CHANNEL_FOLDER_ITEM" -> BaseItemKind.CHANNEL_FOLDER_ITEM
    "COLLECTION_FOLDER" -> BaseItemKind.COLLECTION_FOLDER
    "EPISODE" -> BaseItemKind.EPISODE
    "FOLDER" -> BaseItemKind.FOLDER
    "GENRE" -> BaseItemKind.GENRE
    "MANUAL_PLAYLISTS_FOLDER" -> BaseItemKind.MANUAL_PLAYLISTS_FOLDER
    "MOVIE" -> BaseItemKind.MOVIE
    "LIVE_TV_CHANNEL" -> BaseItemKind.LIVE_TV_CHANNEL
    "LIVE_TV_PROGRAM" -> BaseItemKind.LIVE_TV_PROGRAM
    "MUSIC_ALBUM" -> BaseItemKind.MUSIC_ALBUM
    "MUSIC_ARTIST" -> BaseItemKind.MUSIC_ARTIST
    "MUSIC_GENRE" -> BaseItemKind.MUSIC_GENRE
    "MUSIC_VIDEO" -> BaseItemKind.MUSIC_VIDEO
    "PERSON" -> BaseItemKind.PERSON
    "PHOTO" -> BaseItemKind.PHOTO
    "PHOTO_ALBUM" -> BaseItemKind.PHOTO_ALBUM
    "PLAYLIST" -> BaseItemKind.PLAYLIST
    "PLAYLISTS_FOLDER" -> BaseItemKind.PLAYLISTS_FOLDER
    "PROGRAM" -> BaseItemKind.PROGRAM
    "RECORDING" -> BaseItemKind.RECORDING
    "SEASON" -> BaseItemKind.SEASON
    "SERIES" -> BaseItemKind.SERIES
    "STUDIO" -> BaseItemKind.STUDIO
    "TRAILER" -> BaseItemKind.TRAILER
    "TV_CHANNEL" -> BaseItemKind.TV_CHANNEL
    "TV_PROGRAM" -> BaseItemKind.TV_PROGRAM
    "USER_ROOT_FOLDER" -> BaseItemKind.USER_ROOT_FOLDER
    "USER_VIEW" -> BaseItemKind.USER_VIEW
    "VIDEO" -> BaseItemKind.VIDEO
    "YEAR" -> BaseItemKind.YEAR
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + this)
  }

  public companion object {
    /**
     * An empty list means this DAO asks for no converters to be supplied from outside, since it
     * creates its own Converters instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
