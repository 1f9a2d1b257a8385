/*
 * Declares the Room database with ten entity tables at schema version 31, plus a chain of auto
 * migrations from version 3 up to 31. The steps link end to end (3→4 … 12→20, 20→30, 30→31), so an
 * install at any of those versions can reach the current schema. A new schema change means raising
 * version and appending a step from 31. The abstract DAO getters are the entry point for queries.
 */
package com.github.solridex.wholphin.data

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.github.solridex.wholphin.data.model.*

@Database(
    entities = [
        JellyfinServer::class,
        JellyfinUser::class,
        SeerrServer::class,
        ItemPlayback::class,
        LibraryDisplayInfo::class,
        NavDrawerPinnedItem::class,
        SeerrUser::class,
        PlaybackLanguageChoice::class,
        ItemTrackModification::class,
        PlaybackEffect::class,
    ],
    version = 31,
    autoMigrations = [
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 20),
        AutoMigration(from = 20, to = 30),
        AutoMigration(from = 30, to = 31),
    ],
)
/**
 * Registers Converters for the whole database, so its conversions apply to every entity and DAO
 * here.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    // Room's generated subclass implements each abstract DAO getter, so none of them need a body.
    abstract fun serverDao(): JellyfinServerDao

    abstract fun seerrServerDao(): SeerrServerDao

    abstract fun itemPlaybackDao(): ItemPlaybackDao

    abstract fun libraryDisplayInfoDao(): LibraryDisplayInfoDao

    abstract fun serverPreferencesDao(): ServerPreferencesDao

    abstract fun playbackLanguageChoiceDao(): PlaybackLanguageChoiceDao

    abstract fun playbackEffectDao(): PlaybackEffectDao
}
