package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Schema version 30 adds the `playback_effects` table which stores per-item
// display adjustments (rotation, brightness, contrast, saturation, hue, RGB,
// blur). All other tables are unchanged.
internal class AppDatabase_AutoMigration_20_30_Impl : Migration(20, 30) {
    override fun migrate(connection: SQLiteConnection) {
        // This table has no foreign key, so deleting a user leaves its effect rows in place. The
        // key allows one row per effect type per item.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `playback_effects` (`jellyfinUserRowId` INTEGER NOT NULL, `itemId` TEXT NOT NULL, `type` TEXT NOT NULL, `rotation` INTEGER NOT NULL, `brightness` INTEGER NOT NULL, `contrast` INTEGER NOT NULL, `saturation` INTEGER NOT NULL, `hue` INTEGER NOT NULL, `red` INTEGER NOT NULL, `green` INTEGER NOT NULL, `blue` INTEGER NOT NULL, `blur` INTEGER NOT NULL, PRIMARY KEY(`jellyfinUserRowId`, `itemId`, `type`))")
    }
}
