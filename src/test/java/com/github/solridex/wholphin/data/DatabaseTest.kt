/*
 * Checks the Room AppDatabase in two ways. An in-memory database shows how the server DAO merges
 * repeated servers and users, and shows a round trip of library display settings. A hand-built
 * version-3 database file, opened through the app's DatabaseModule, must keep its old rows through
 * migration.
 */
package com.github.solridex.wholphin.data

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.data.model.LibraryDisplayInfo
import com.github.solridex.wholphin.services.hilt.DatabaseModule
import com.github.solridex.wholphin.ui.components.ViewOptions
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Shared fixture: its id is the users' foreign key in both tests, including the raw SQL rows.
     */
    private val server = JellyfinServer(UUID.randomUUID(), "Home", "http://127.0.0.1:8096", "10.10.0")

    @Test
    fun storesServersUsersAndLibrarySettings() {
        // Main-thread queries are allowed because the DAO is called straight from the test thread.
        val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val dao = db.serverDao()
        dao.addOrUpdateServer(server)
        // The same id again, so the second call updates, and getServers later returns a single
        // server named "Renamed".
        dao.addOrUpdateServer(server.copy(name = "Renamed"))
        val user =
            dao.addOrUpdateUser(
                JellyfinUser(id = UUID.randomUUID(), name = "al", serverId = server.id, accessToken = "t1"),
            )
        // Signing in again with a new token keeps the user's row.
        val again = dao.addOrUpdateUser(user.copy(rowId = 0, accessToken = "t2"))
        // rowId 0 leaves the row choice to the DAO, which still resolves it to the existing user's
        // row.
        assertEquals(user.rowId, again.rowId)

        val servers = dao.getServers()
        assertEquals("Renamed", servers.single().server.name)
        // Only the re-signed user, with token t2, is listed: no duplicate row is made.
        assertEquals(listOf(again), servers.single().users)

        // The filter and the view options carry values, so the equality check below covers how
        // they are stored and read back.
        val info =
            LibraryDisplayInfo(
                user.rowId,
                "lib",
                ItemSortBy.PREMIERE_DATE,
                SortOrder.DESCENDING,
                GetItemsFilter(
                    genreIds = listOf(UUID.randomUUID()),
                    includeItemTypes = listOf(BaseItemKind.MOVIE),
                    years = listOf(1999),
                ),
                ViewOptions(columns = 4, showTitles = false),
            )
        db.libraryDisplayInfoDao().saveItem(info)
        assertEquals(info, db.libraryDisplayInfoDao().getItem(user.rowId, "lib"))
        db.close()
    }

    @Test
    fun migratesVersion3DatabaseWhenOpened() {
        val userId = UUID.randomUUID()
        // Builds the version-3 tables by hand under the file name the app opens. Setting version
        // writes SQLite's user_version, which tells Room where to start migrating.
        context.openOrCreateDatabase("wholphin.db", Context.MODE_PRIVATE, null).apply {
            execSQL("CREATE TABLE `servers` (`id` TEXT NOT NULL, `name` TEXT, `url` TEXT NOT NULL, PRIMARY KEY(`id`))")
            execSQL(
                "CREATE TABLE `users` (`rowId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT NOT NULL, " +
                    "`name` TEXT, `serverId` TEXT NOT NULL, `accessToken` TEXT, FOREIGN KEY(`serverId`) " +
                    "REFERENCES `servers`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            )
            execSQL("CREATE UNIQUE INDEX `index_users_id_serverId` ON `users` (`id`, `serverId`)")
            execSQL("CREATE INDEX `index_users_id` ON `users` (`id`)")
            execSQL("CREATE INDEX `index_users_serverId` ON `users` (`serverId`)")
            execSQL("INSERT INTO servers VALUES (?, 'Home', 'http://127.0.0.1:8096')", arrayOf(server.id.toString()))
            execSQL("INSERT INTO users VALUES (5, ?, 'al', ?, 't')", arrayOf(userId.toString(), server.id.toString()))
            version = 3
            close()
        }
        // The app's builder runs the auto-migrations 3 to 31 and checks the result against the schema.
        val db = DatabaseModule.database(context)
        // Room rejects queries on the main thread unless the builder allows them, and Robolectric
        // runs the test there, so the read moves to an IO thread.
        val stored = runBlocking(Dispatchers.IO) { db.serverDao().getServers() }.single()
        // The version column is not in the version-3 table, so migration leaves it null.
        assertNull(stored.server.version)
        // The user keeps rowId 5 and its token; the last field, absent from version 3, is null.
        assertEquals(listOf(JellyfinUser(5, userId, "al", server.id, "t", null)), stored.users)
        db.close()
    }
}
