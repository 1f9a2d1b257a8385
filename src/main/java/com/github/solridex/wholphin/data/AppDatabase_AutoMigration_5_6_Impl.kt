/*
 * Moves the schema from 5 to 6 by adding LibraryDisplayInfo, which holds a per-user sort field and
 * direction for each item.
 */
package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_5_6_Impl : Migration(5, 6) {
    override fun migrate(connection: SQLiteConnection) {
        // Rows are re-keyed or removed along with their user through the cascading foreign key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `LibraryDisplayInfo` (`userId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `sort` TEXT NOT NULL, `direction` TEXT NOT NULL, PRIMARY KEY(`userId`, `itemId`), FOREIGN KEY(`userId`) REFERENCES `users`(`rowId`) ON UPDATE CASCADE ON DELETE CASCADE )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LibraryDisplayInfo_userId_itemId` ON `LibraryDisplayInfo` (`userId`, `itemId`)")
    }
}
