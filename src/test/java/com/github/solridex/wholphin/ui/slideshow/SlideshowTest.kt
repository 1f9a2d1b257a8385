/*
 * Builds SlideshowViewModel by hand over a signed-in stub server, an in-memory Room database and a
 * fresh DataStore whose slideshow duration is set to 5000 ms in init. The first test steps the
 * main looper's clock to show that the index moves exactly at that duration. The second test
 * rotates and brightens a photo, waits for the effect row in playbackEffectDao, and then builds a
 * second view model that must load the same filter back.
 */
package com.github.solridex.wholphin.ui.slideshow

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.PlayerFactory
import com.github.solridex.wholphin.services.ScreensaverService
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.services.hilt.AppModule
import com.github.solridex.wholphin.services.hilt.DeviceModule
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import java.io.File
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.model.api.BaseItemKind
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.jellyfin.JellyfinStubServer
import stub.jellyfin.idOf

/** The slideshow of the stand-in's photo album, for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlideshowTest {
    private val stub = JellyfinStubServer(0, File("stubs/server/jellyfin-library.json")).start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val jellyfin =
        AppModule.jellyfin(
            AppModule.okHttpFactory(AppModule.okHttpClient()),
            context,
            AppModule.clientInfo(context),
            DeviceModule.deviceInfo(context),
        )
    private val api = jellyfin.createApi()
    /**
     * The whole database is kept because both serverDao and playbackEffectDao are used. Both view
     * models in savedEffectComesBackForThatPhoto share it.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private val dataStore =
        DataStoreFactory.create(AppPreferencesSerializer()) { File(context.filesDir, "${UUID.randomUUID()}.pb") }
    private val repository = ServerRepository(context, jellyfin, db.serverDao(), api, dataStore, Dispatchers.IO)
    /**
     * preferences and screensaver read the same dataStore, so the view model sees the duration
     * written in init.
     */
    private val preferences = UserPreferencesService(repository, dataStore)
    private val screensaver =
        ScreensaverService(context, CoroutineScope(Dispatchers.Default), api, preferences, ImageUrlService(api))

    /**
     * Runs for each test instance before its test. Sign-in makes admin current, and
     * repository.current and the effect row's user rowId both depend on that.
     */
    init {
        runBlocking {
            repository.authenticateByName(
                JellyfinServer(UUID.randomUUID(), "stand-in", stub.baseUrl, null),
                "admin",
                "admin",
            )
            // 5_000L is the boundary that advancesAfterTheDuration checks: at 4_999 ms the index
            // is still 0, and at 5_000 ms it is 1.
            dataStore.updateData { AppPreference.slideshowDuration.setter(it, 5_000L) }
        }
    }

    @After
    fun stop() = stub.stop()

    /**
     * Each call builds a new view model for album1 and returns only after state is Success, so
     * items are loaded.
     */
    private fun slideshow() =
        SlideshowViewModel(
            context,
            api,
            PlayerFactory(context, dataStore),
            db.playbackEffectDao(),
            repository,
            ImageUrlService(api),
            preferences,
            screensaver,
            Destination.Slideshow(idOf("album1")),
        ).also { viewModel -> waitFor { viewModel.state.value == LoadingState.Success } }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper in between, and fails with
     * "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun advancesAfterTheDuration() {
        val slideshow = slideshow()
        // The album is expected to hold these three photos in this order.
        assertEquals(listOf("Gulls", "Pier", "Sunset"), slideshow.items.value.map { it.name })
        assertEquals(0, slideshow.index.value)
        // idleFor advances the looper clock. After 4_999 ms the timer has not fired, and the next
        // 1 ms reaches 5_000, so the index becomes 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4_999))
        assertEquals(0, slideshow.index.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(1, slideshow.index.value)
    }

    @Test
    fun savedEffectComesBackForThatPhoto() {
        val first = slideshow()
        // The rotation and the brightness change are both part of the effect saved for the first
        // photo.
        first.rotate(90)
        first.updateFilter(first.filter.value.copy(brightness = 20))
        val photo = first.items.value[0].id
        // The saved effect is looked up by the current user's rowId, the photo id and the PHOTO
        // kind.
        val user = repository.current.value!!.user.rowId
        // Waiting for the stored row ensures the effect is saved before the second view model
        // reads it.
        waitFor {
            runBlocking {
                db.playbackEffectDao().getPlaybackEffect(user, photo, BaseItemKind.PHOTO)
            }?.videoFilter?.brightness == 20
        }

        val again = slideshow()
        // The saved effect can arrive after state is Success, so this waits until the filter
        // differs from NO_FILTER.
        waitFor { again.filter.value != NO_FILTER }
        // Both the rotation and the brightness come back, and every other field stays as in
        // NO_FILTER.
        assertEquals(NO_FILTER.copy(rotation = 90, brightness = 20), again.filter.value)
    }
}
