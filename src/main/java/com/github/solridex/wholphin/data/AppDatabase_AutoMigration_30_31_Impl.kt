/*
 * Moves the schema from 30 to 31 by adding an order column to NavDrawerPinnedItem.
 */
package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_30_31_Impl : Migration(30, 31) {
    override fun migrate(connection: SQLiteConnection) {
        // NOT NULL requires a default, so existing rows receive -1.
        connection.execSQL("ALTER TABLE `NavDrawerPinnedItem` ADD COLUMN `order` INTEGER NOT NULL DEFAULT -1")
    }
}
