/*
 * Moves the schema from 6 to 7 by adding a nullable version column to servers.
 */
package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_6_7_Impl : Migration(6, 7) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing server rows start with NULL here until a version is written.
        connection.execSQL("ALTER TABLE `servers` ADD COLUMN `version` TEXT DEFAULT NULL")
    }
}
