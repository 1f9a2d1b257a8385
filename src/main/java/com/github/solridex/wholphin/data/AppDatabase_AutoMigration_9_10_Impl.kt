/*
 * Moves the Room schema from version 9 to 10 by adding a nullable pin column to users.
 */
package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

@Suppress("ClassName")
internal class AppDatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing users get a NULL pin.
        connection.execSQL("ALTER TABLE `users` ADD COLUMN `pin` TEXT DEFAULT NULL")
    }
}
