/*
 * Runs UpdateChecker against local UpdateStubServer instances that serve one temporary APK with a
 * chosen version code and a name of the form 0.<code>.0. host() starts a server and records it, so
 * @After stops every server a test started. The tests cover fetching release notes, isNewer
 * against installedVersionCode, and download followed by install into an ACTION_VIEW intent. They
 * also cover a failed fetch and autoCheck returning a release only on its first call.
 */
package com.github.solridex.wholphin.services

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.preferences.AppPreferencesSerializer
import com.github.solridex.wholphin.preferences.copy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.update.UpdateStubServer
import java.io.File
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class UpdateCheckerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val checker = UpdateChecker(app, OkHttpClient())
    /**
     * 3000 bytes, each set to its index cut to a byte, so the downloaded copy can be compared byte
     * for byte with this file.
     */
    private val apk = File.createTempFile("release", ".apk").apply { writeBytes(ByteArray(3000) { it.toByte() }) }
    private val servers = ArrayList<UpdateStubServer>()

    /**
     * The version name follows the code: host(24) serves "0.24.0", which then appears in the
     * downloaded file's name.
     */
    private fun host(versionCode: Long) =
        UpdateStubServer(0, apk, versionCode, "0.$versionCode.0", "Fixes").start().also { servers += it }

    @After
    fun stop() = servers.forEach { it.stop() }

    @Test
    fun newerReleaseIsDownloadedAndHandedToInstaller() =
        runBlocking {
            val release = checker.getLatestRelease(host(24).releaseUrl)
            assertTrue(checker.isNewer(release))
            assertEquals("Fixes", release.notes)
            checker.install(checker.download(release))
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("application/vnd.android.package-archive", intent.type)
            assertEquals("com.github.solridex.wholphin.provider", intent.data!!.authority)
            assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            // Both the provider URI path and the file under cacheDir/updates are named from
            // versionName, here wholphin-0.24.0.apk.
            assertEquals("/cache/updates/wholphin-0.24.0.apk", intent.data!!.path)
            assertArrayEquals(apk.readBytes(), File(app.cacheDir, "updates/wholphin-0.24.0.apk").readBytes())
        }

    @Test
    fun sameVersionIsNotNewer() =
        runBlocking {
            val release = checker.getLatestRelease(host(23).releaseUrl)
            // Under this test setup the installed code is 23, so host(23) is equal and not newer,
            // while host(24) is newer by one.
            assertEquals(23L, checker.installedVersionCode)
            assertFalse(checker.isNewer(release))
        }

    @Test(expected = IOException::class)
    fun unreachableAddressFails() {
        val url = host(24).releaseUrl
        // Stopping the server before the fetch makes getLatestRelease fail, and the test
        // annotation expects that failure as IOException.
        servers.forEach { it.stop() }
        runBlocking { checker.getLatestRelease(url) }
    }

    @Test
    fun automaticCheckRunsOncePerThreshold() =
        runBlocking {
            val prefs = AppPreferencesSerializer().defaultValue.copy { updateUrl = host(24).releaseUrl }
            assertEquals("0.24.0", checker.autoCheck(prefs)?.versionName)
            // A second call straight after the first returns null.
            assertNull(checker.autoCheck(prefs))
            // Idles the main looper so a posted toast is shown before counting; the two calls
            // together produce exactly one toast.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(1, ShadowToast.shownToastCount())
        }
}
