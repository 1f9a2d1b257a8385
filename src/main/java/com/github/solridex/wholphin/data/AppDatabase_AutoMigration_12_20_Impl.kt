/*
 * Moves the schema from 12 straight to 20 by adding a table of Seerr servers and a table of
 * per-Jellyfin-user Seerr credentials.
 */
package com.github.solridex.wholphin.data

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AppDatabase_AutoMigration_12_20_Impl : Migration(12, 20) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `seerr_servers` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `name` TEXT, `version` TEXT)")
        // This unique index makes inserting a second server with the same url fail.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_seerr_servers_url` ON `seerr_servers` (`url`)")
        // The key pairs one Jellyfin user with one server. Deleting either parent removes the row,
        // but parent key updates are not cascaded (NO ACTION).
        connection.execSQL("CREATE TABLE IF NOT EXISTS `seerr_users` (`jellyfinUserRowId` INTEGER NOT NULL, `serverId` INTEGER NOT NULL, `authMethod` TEXT NOT NULL, `username` TEXT, `password` TEXT, `credential` TEXT, PRIMARY KEY(`jellyfinUserRowId`, `serverId`), FOREIGN KEY(`serverId`) REFERENCES `seerr_servers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`jellyfinUserRowId`) REFERENCES `users`(`rowId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    }
}
