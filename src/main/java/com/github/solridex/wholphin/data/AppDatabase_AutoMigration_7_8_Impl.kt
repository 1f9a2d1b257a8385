/*
 * Moves the Room schema from version 7 to 8, adding one column.
 */
package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName")
internal class AppDatabase_AutoMigration_7_8_Impl : Migration(7, 8) {
    override fun migrate(connection: SQLiteConnection) {
        // NOT NULL requires a default, so existing rows get '{}'.
        connection.execSQL(
            "ALTER TABLE `LibraryDisplayInfo` ADD COLUMN `filter` TEXT NOT NULL DEFAULT '{}'",
        )
    }
}
