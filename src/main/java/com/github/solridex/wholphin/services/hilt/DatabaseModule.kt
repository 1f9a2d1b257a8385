/*
 * Provides the app's Room database and a DataStore of AppPreferences as single instances in the
 * singleton component, and exposes each DAO by calling its accessor on that database. Every DAO
 * provider takes the AppDatabase from the graph, so all of them reach the one database that
 * database opens. The DataStore reads and writes a single file through AppPreferencesSerializer.
 */
package com.github.solridex.wholphin.services.hilt

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStoreFile
import androidx.room.Room
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ItemPlaybackDao
import com.github.solridex.wholphin.data.JellyfinServerDao
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao
import com.github.solridex.wholphin.data.PlaybackEffectDao
import com.github.solridex.wholphin.data.PlaybackLanguageChoiceDao
import com.github.solridex.wholphin.data.SeerrServerDao
import com.github.solridex.wholphin.data.ServerPreferencesDao
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    /**
     * Room finds the generated AppDatabase_Impl by name; its auto-migrations take a stored
     * database from version 3 up.
     */
    @Provides
    @Singleton
    fun database(
        @ApplicationContext context: Context,
    ): AppDatabase = Room.databaseBuilder(context, AppDatabase::class.java, "wholphin.db").build()

    /**
     * The DAO providers are unscoped: each injection calls the accessor again on the shared
     * database rather than keeping a DAO here.
     */
    @Provides
    fun serverDao(db: AppDatabase): JellyfinServerDao = db.serverDao()

    @Provides
    fun seerrServerDao(db: AppDatabase): SeerrServerDao = db.seerrServerDao()

    @Provides
    fun itemPlaybackDao(db: AppDatabase): ItemPlaybackDao = db.itemPlaybackDao()

    @Provides
    fun libraryDisplayInfoDao(db: AppDatabase): LibraryDisplayInfoDao = db.libraryDisplayInfoDao()

    @Provides
    fun serverPreferencesDao(db: AppDatabase): ServerPreferencesDao = db.serverPreferencesDao()

    @Provides
    fun playbackLanguageChoiceDao(db: AppDatabase): PlaybackLanguageChoiceDao = db.playbackLanguageChoiceDao()

    @Provides
    fun playbackEffectDao(db: AppDatabase): PlaybackEffectDao = db.playbackEffectDao()

    /**
     * The Singleton scope matters here because DataStore allows only one active instance per file
     * in a process, so a second one on app_preferences.pb would fail when used. dataStoreFile
     * places the file under the app's files directory.
     */
    @Provides
    @Singleton
    fun userPreferencesDataStore(
        @ApplicationContext context: Context,
        userPreferencesSerializer: AppPreferencesSerializer,
    ): DataStore<AppPreferences> =
        DataStoreFactory.create(userPreferencesSerializer) { context.dataStoreFile("app_preferences.pb") }
}
