/*
 * Moves the schema from version 10 to 11 by adding a table of per-series audio and subtitle
 * language choices.
 */
package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {
    override fun migrate(connection: SQLiteConnection) {
        // The composite key allows one row per user and series, and rows follow users.rowId on
        // update and delete.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PlaybackLanguageChoice` (`userId` INTEGER NOT NULL, `seriesId` TEXT NOT NULL, `itemId` TEXT, `audioLanguage` TEXT, `subtitleLanguage` TEXT, `subtitlesDisabled` INTEGER, PRIMARY KEY(`userId`, `seriesId`), FOREIGN KEY(`userId`) REFERENCES `users`(`rowId`) ON UPDATE CASCADE ON DELETE CASCADE )")
    }
}
