package com.github.solridex.wholphin

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.tv.TvContract
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.speech.SpeechRecognizer
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import androidx.compose.ui.platform.ViewRootForTest
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowInputDevice
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.util.ReflectionHelpers
import stub.jellyfin.JellyfinStubServer
import stub.seerr.SeerrStubServer
import stub.update.UpdateStubServer
import stub.tvprovider.StubTvProvider
import java.io.File
import java.time.Duration

/**
 * Starts the app as on a TV: the stand-in Jellyfin server on 127.0.0.1, then the real MainActivity
 * under Robolectric on a 1920x1080 screen, driven by commands read from a script file (first
 * argument) or standard input, one a line:
 *   key NAME [COUNT]   D-pad and other keys: UP DOWN LEFT RIGHT CENTER ENTER BACK MENU ... (KEYCODE_NAME)
 *   hold NAME MS       holds a key down for MS milliseconds (a long press; repeats as a remote does)
 *   text STRING        types into the focused field
 *   wait MS            lets the app run
 *   shot FILE          saves a PNG screenshot
 *   dream FILE [MS]    starts the system screensaver (WholphinDreamService), lets it run MS ms, saves its screen
 *   say [WORDS]        the TV's speech recogniser hears WORDS and hands them to the app listening (none: no match)
 *   quit
 * With -Dapp.data=DIR the app's files are kept in DIR from one run to the next. The TV's permission prompt is
 * answered as by a user who allows, and its speech recogniser is ready as soon as the app listens.
 */
fun main(args: Array<String>) {
    val port = System.getProperty("jellyfin.port", "8096").toInt()
    val server =
        JellyfinStubServer(
            port,
            File("stubs/server/jellyfin-library.json"),
            System.getProperty("jellyfin.discovery.port", "7359").toInt(),
        ).also { it.start() }
    println("Stand-in Jellyfin server at ${server.baseUrl}")
    // With -Dapp.data the app keeps its session from one run to the next: so does the server.
    System.getProperty("app.data")?.let { server.sessions = File("$it.sessions") }
    // Server discovery asks the stand-in on this machine.
    System.setProperty("jellyfin.discovery.address", System.getProperty("jellyfin.discovery.address", "127.0.0.1"))
    val seerr =
        SeerrStubServer(System.getProperty("seerr.port", "5055").toInt(), File("stubs/server/seerr-data.json")).start()
    println("Stand-in Seerr server at ${seerr.baseUrl}")
    val version = System.getProperty("update.version", "24").toLong()
    val release =
        UpdateStubServer(
            System.getProperty("update.port", "8097").toInt(),
            File("target/resources.ap_"),
            version,
            "0.$version.0",
            "Release $version",
        ).start()
    println("Stand-in release host: set the update address to ${release.releaseUrl}")
    args.firstOrNull()?.let { System.setProperty("app.script", it) }
    val result = JUnitCore.runClasses(AppSession::class.java)
    result.failures.forEach { println(it.trace) }
    server.stop()
    seerr.stop()
    release.stop()
    System.exit(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppSession {
    @Test
    fun run() {
        // A TV's display shows a frame as the clock moves on, and the app lays out between frames. (Unpaused,
        // Robolectric runs an animation's frames at once, moving the clock to its end with no layout between.)
        ShadowChoreographer.setPaused(true)
        // The TV launcher's provider, where the home-screen worker writes.
        Robolectric.setupContentProvider(StubTvProvider::class.java, TvContract.AUTHORITY)
        // The native graphics library must first load on this thread: images decode on others.
        val bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(64))
        val png = java.io.ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        android.graphics.BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size())
        // With -Dapp.data=DIR the app's files (settings, database, session) outlive the run, as on a TV
        // between starts: copied in before the start and back at the end.
        val saved = System.getProperty("app.data")?.let(::File)
        val data = File(RuntimeEnvironment.getApplication().applicationInfo.dataDir)
        saved?.takeIf { it.isDirectory }?.copyRecursively(data, overwrite = true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = activity.window.decorView
        // Keys come from a D-pad remote (device 1), which also moves the focus out of text fields.
        val remote = ShadowInputDevice.makeInputDeviceNamed("remote")
        ReflectionHelpers.setField(remote, "mId", 1)
        ReflectionHelpers.setField(remote, "mSources", InputDevice.SOURCE_DPAD)
        fun key(down: Long, time: Long, action: Int, code: Int, repeat: Int) =
            KeyEvent(down, time, action, code, repeat, 0, 1, 0, 0, InputDevice.SOURCE_DPAD)
                .also { shadowOf(it).setDevice(remote) }
        var asked: Any? = null
        var listening: Any? = null
        fun pump(ms: Long) {
            val end = SystemClock.uptimeMillis() + ms
            do {
                Thread.sleep(16)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                // The TV's permission prompt, answered by a user who allows.
                shadowOf(activity).lastRequestedPermission?.takeIf { it !== asked }?.let {
                    asked = it
                    shadowOf(activity.application).grantPermissions(*it.requestedPermissions)
                    val granted = IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
                    activity.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, granted)
                }
                // The TV's speech recogniser is ready once the app listens.
                ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.let { shadowOf(it) }
                    ?.takeIf { it !== listening && !it.isDestroyed && it.lastRecognizerIntent != null }
                    ?.let {
                        listening = it
                        it.triggerOnReadyForSpeech(Bundle())
                    }
                // No frames are drawn here, and Compose lays out as it draws: lay out as a TV's frames would.
                windows().forEach { w ->
                    composeView(w)?.let {
                        it.javaClass.getMethod("measureAndLayout", Boolean::class.javaPrimitiveType).invoke(it, true)
                    }
                }
            } while (SystemClock.uptimeMillis() < end)
        }
        pump(1500)
        val script =
            System.getProperty("app.script")?.let { File(it).readLines().asSequence() } ?: generateSequence(::readLine)
        for (line in script) {
            val parts = line.trim().split(" ", limit = 2)
            when (parts[0]) {
                "key", "hold" -> {
                    val (name, count) = (parts[1].split(" ") + "1").let { it[0] to it[1].toLong() }
                    val code =
                        listOf("KEYCODE_", "KEYCODE_DPAD_")
                            .map { KeyEvent.keyCodeFromString(it + name.uppercase()) }
                            .firstOrNull { it != 0 } ?: 0
                    repeat(if (parts[0] == "key") count.toInt() else 1) {
                        // Keys go to the top window (an open dialog), as on a TV.
                        val window =
                            windows().last {
                                it.layoutParams.let { lp ->
                                    lp !is WindowManager.LayoutParams ||
                                        lp.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0
                                }
                            }
                        // A TV has no touch mode: leave it so that buttons take D-pad focus.
                        View::class.java.getMethod("getViewRootImpl").invoke(window)?.let {
                            it.javaClass
                                .getMethod("touchModeChanged", Boolean::class.javaPrimitiveType)
                                .invoke(it, false)
                        }
                        composeView(window)?.let { if (!it.hasFocus()) it.requestFocus() }
                        // Nothing draws between keys here, so lay out what changed (as a frame would) first.
                        (composeView(window) as? ViewRootForTest)?.measureAndLayoutForTest()
                        val down = SystemClock.uptimeMillis()
                        window.dispatchKeyEvent(key(down, down, KeyEvent.ACTION_DOWN, code, 0))
                        if (parts[0] == "hold") {
                            // A held key repeats every 50 ms after the first half second.
                            pump(500)
                            var repeat = 1
                            while (SystemClock.uptimeMillis() < down + count) {
                                window.dispatchKeyEvent(
                                    key(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, code, repeat++),
                                )
                                pump(50)
                            }
                        }
                        window.dispatchKeyEvent(key(down, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, code, 0))
                        pump(150)
                    }
                }
                "text" -> {
                    val focused = windows().asReversed().firstNotNullOfOrNull { it.findFocus() }
                    // Out of touch mode a focused field starts taking text once it is clicked, as with a remote.
                    val input =
                        focused?.onCreateInputConnection(EditorInfo()) ?: focused?.let {
                            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
                            it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER))
                            pump(200)
                            it.onCreateInputConnection(EditorInfo())
                        }
                    println(
                        if (input?.commitText(parts[1], 1) == true) "Typed ${parts[1]}" else "No text field takes text",
                    )
                    pump(300)
                }
                "say" -> {
                    // The recogniser hands what it heard to the app's listener: the words, or no match when none.
                    val recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.let { shadowOf(it) }
                    val words = parts.getOrNull(1)?.trim().orEmpty()
                    when {
                        recognizer == null || recognizer.isDestroyed -> println("Nothing is listening")
                        words.isEmpty() -> recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
                        else -> {
                            val results = arrayListOf(words)
                            recognizer.triggerOnResults(
                                Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, results) },
                            )
                        }
                    }
                    pump(300)
                }
                "wait" -> pump(parts[1].toLong())
                "shot" -> {
                    pump(300)
                    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(bitmap)
                    // Dialogs are windows of their own, drawn centred over the activity.
                    for (window in windows()) {
                        canvas.save()
                        canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
                        window.draw(canvas)
                        canvas.restore()
                    }
                    File(parts[1])
                        .apply { parentFile?.mkdirs() }
                        .outputStream()
                        .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("Saved ${parts[1]}")
                }
                "dream" -> {
                    // The system screensaver for the signed-in user: an activity's window stands in for the one the
                    // system gives.
                    val dream = Robolectric.buildService(WholphinDreamService::class.java).create().get()
                    val hostController = Robolectric.buildActivity(android.app.Activity::class.java).setup()
                    val host = hostController.get()
                    android.service.dreams.DreamService::class.java
                        .getDeclaredField("mWindow")
                        .apply { isAccessible = true }
                        .set(dream, host.window)
                    dream.onAttachedToWindow()
                    dream.onDreamingStarted()
                    pump(parts.getOrNull(1)?.substringAfter(" ", "")?.toLongOrNull() ?: 4000)
                    val view = host.window.decorView
                    val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                    view.draw(Canvas(shot))
                    val file = parts[1].substringBefore(" ")
                    File(file)
                        .apply { parentFile?.mkdirs() }
                        .outputStream()
                        .use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    println("Saved $file")
                    dream.onDreamingStopped()
                    dream.onDestroy()
                    hostController.pause().stop().destroy()
                    pump(300)
                }
                "quit" -> break
            }
        }
        saved?.let { data.copyRecursively(it, overwrite = true) }
    }

    /** The app's windows, the activity's first, the top one last. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<*>
        return names
            .map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
            .filter { it.isAttachedToWindow }
    }

    private fun composeView(view: View): View? =
        if (view.javaClass.name.endsWith("AndroidComposeView")) {
            view
        } else {
            (view as? android.view.ViewGroup)?.let { group ->
                (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) }
            }
        }
}
