/*
 * Moves the schema from 4 to 5 by adding the NavDrawerPinnedItem table.
 */
package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_4_5_Impl : Migration(4, 5) {
    override fun migrate(connection: SQLiteConnection) {
        // Allows at most one pin per user and item, and rows follow the user's rowId on update and
        // delete.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `NavDrawerPinnedItem` (`userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`userId`, `itemId`), FOREIGN KEY(`userId`) REFERENCES `users`(`rowId`) ON UPDATE CASCADE ON DELETE CASCADE )")
    }
}
