/*
 * Moves the Room schema from version 8 to 9 by adding a nullable column.
 */
package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName")
internal class AppDatabase_AutoMigration_8_9_Impl : Migration(8, 9) {
    override fun migrate(connection: SQLiteConnection) {
        // Rows already stored hold NULL for viewOptions.
        connection.execSQL(
            "ALTER TABLE `LibraryDisplayInfo` ADD COLUMN `viewOptions` TEXT DEFAULT NULL",
        )
    }
}
