/*
 * Runs AppUpgradeHandler against a file-backed preferences DataStore, an in-memory database and
 * the "app_upgrade" shared preferences holding installed_version. It checks which upgrade steps
 * run and that the version gets recorded.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppUpgradeHandlerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val dataStore =
        DataStoreFactory.create(AppPreferencesSerializer()) { File(context.filesDir, "upgrade-test.pb") }
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val handler = AppUpgradeHandler(context, dataStore, db.seerrServerDao())
    private val store = context.getSharedPreferences("app_upgrade", Context.MODE_PRIVATE)

    @Test
    fun upgradeFromOlderVersionAppliesNewerStepsOnce() =
        runBlocking {
            // commit() writes synchronously, so the handler reads 15.
            store.edit().putLong("installed_version", 15L).commit()
            // A non-default value makes step 17's reset visible.
            dataStore.updateData { it.toBuilder().setSignInAutomatically(false).build() }

            // Starting from 15, each later step up to 23 runs once, in order, and the call returns
            // their list.
            assertEquals((16L..23L).toList(), handler.upgradeIfNeeded())
            // Step 17 reset sign-in to its default; the version is recorded, so nothing runs again.
            assertEquals(true, dataStore.data.first().signInAutomatically)
            dataStore.updateData { it.toBuilder().setSignInAutomatically(false).build() }
            // Recorded steps are skipped, so the user's false value stays.
            assertEquals(emptyList<Long>(), handler.upgradeIfNeeded())
            assertEquals(false, dataStore.data.first().signInAutomatically)
        }

    @Test
    fun newInstallOnlyRecordsVersion() =
        runBlocking {
            // With no stored version, nothing runs.
            assertEquals(emptyList<Long>(), handler.upgradeIfNeeded())
            // The -1 fallback shows the version was written, not defaulted.
            assertEquals(23L, store.getLong("installed_version", -1))
        }
}
