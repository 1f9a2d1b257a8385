/*
 * Moves the schema from version 11 to 12 by adding a table of per-track delay values in
 * milliseconds.
 */
package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_11_12_Impl : Migration(11, 12) {
    override fun migrate(connection: SQLiteConnection) {
        // Allows one row per user, item and track index, and changing or deleting the user row
        // cascades here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ItemTrackModification` (`userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `trackIndex` INTEGER NOT NULL, `delayMs` INTEGER NOT NULL, PRIMARY KEY(`userId`, `itemId`, `trackIndex`), FOREIGN KEY(`userId`) REFERENCES `users`(`rowId`) ON UPDATE CASCADE ON DELETE CASCADE )")
    }
}
