/*
 * Renders PreferencesPage one screen at a time inside MainActivity, drives it through text-matched
 * nodes and key presses, and reads back the AppPreferences stored in the activity's data store.
 * The qualifiers give a landscape television screen of 960 by 540 dp. Writes finish off the main
 * thread, so each check that depends on a write first polls stored() or waits with waitUntil.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.activity.compose.setContent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.AppThemeColors
import com.github.solridex.wholphin.preferences.MpvOptions
import com.github.solridex.wholphin.ui.theme.WholphinTheme
import com.github.solridex.wholphin.util.mpv.MPVLib
import com.github.solridex.wholphin.util.mpv.MpvPlayer
import com.github.solridex.wholphin.util.mpv.mpvConfFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The opt-in is needed for Deferred.getCompleted, which is an experimental coroutines API.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class PreferencesPageTest {
    /**
     * The rule launches MainActivity before each test. rule.activity supplies both the data store
     * and the host for setContent.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // Read off the main thread while it keeps running: the app's own writes may need it.
    private fun stored(): AppPreferences {
        val store = rule.activity.userPreferencesDataStore
        val read = CoroutineScope(Dispatchers.IO).async { store.data.first() }
        // Waits at most 20 seconds for the read and throws a timeout if it never completes.
        // getCompleted then returns the value, or rethrows if the read failed.
        rule.waitUntil(20_000) { read.isCompleted }
        return read.getCompleted()
    }

    private fun show(screen: PreferenceScreenOption) {
        // The snapshot is taken once, before the content is set, so the page starts from the
        // stored values and is not recomposed with later writes.
        val prefs = stored()
        // setContent has to run on the UI thread, and waitForIdle lets the first composition
        // settle before any node is looked up.
        rule.runOnUiThread { rule.activity.setContent { WholphinTheme { PreferencesPage(prefs, screen) } } }
        rule.waitForIdle()
    }

    @Test
    fun switchSliderAndChoiceAreStored() {
        show(PreferenceScreenOption.BASIC)
        // One click flips the switch, so rememberSelectedTab is expected to be false below.
        rule.onNodeWithText("Remember selected tab").performClick()
        // Exactly one DirectionRight press on the focused slider must leave 35_000 ms stored, as
        // asserted below.
        rule.onNodeWithText("Skip forward").requestFocus().performKeyInput { pressKey(Key.DirectionRight) }
        rule.onNodeWithText("App theme").performClick()
        rule.onNodeWithText("Blue").performClick()
        // The choice is written off the main thread: wait for the store to hold it.
        var prefs = stored()
        // Gives the write about 5 seconds in 100 ms rounds. Once BLUE is seen, the remaining
        // rounds do nothing. If the value never arrives, no error is raised here; the assertEquals
        // below fails instead.
        repeat(50) {
            if (prefs.interfacePreferences.appThemeColors != AppThemeColors.BLUE) {
                Thread.sleep(100)
                rule.waitForIdle()
                prefs = stored()
            }
        }
        // These two values are checked only after the theme write has landed.
        assertFalse(prefs.interfacePreferences.rememberSelectedTab)
        assertEquals(35_000L, prefs.playbackPreferences.skipForwardMs)
        assertEquals(AppThemeColors.BLUE, prefs.interfacePreferences.appThemeColors)
    }

    @Test
    fun backendOptionsFollowTheBackendAndInvalidUrlIsRefused() {
        show(PreferenceScreenOption.ADVANCED)
        // Items in the scrolling list that are off screen are not composed, so each target is
        // scrolled into view before it is looked up.
        val list = rule.onNode(hasScrollAction())
        list.performScrollToNode(hasText("Downmix to stereo"))
        // hasClickAction keeps the match to a clickable node with that text, since onNode fails
        // when more than one node matches.
        rule.onNode(hasText("Player backend") and hasClickAction()).performClick()
        rule.onNodeWithText("MPV").performClick()
        list.performScrollToNode(hasText("Hardware decoding"))
        // Once MPV is chosen, the downmix row is no longer in the list, even after scrolling past
        // it.
        rule.onNodeWithText("Downmix to stereo").assertDoesNotExist()

        list.performScrollToNode(hasText("Update URL"))
        rule.onNodeWithText("Update URL").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("not a url")
        rule.onNodeWithText("Save").performClick()
        rule.onNodeWithText("Not an http or https URL: not a url").assertExists()
        // The refused input is not written, so the stored updateUrl stays empty.
        assertEquals("", stored().updateUrl)

        // A stored value opens with the cursor at its end, so typing adds to it.
        rule.onNode(hasSetTextAction()).performTextReplacement("http://127.0.0.1:1/release")
        rule.onNodeWithText("Save").performClick()
        // Waits for the valid URL to be stored before reopening the editor, because the editor
        // opens with the stored value.
        rule.waitUntil(20_000) { stored().updateUrl.isNotEmpty() }
        rule.onNodeWithText("Update URL").performClick()
        // With the cursor at the end, the input is appended, which gives release.json.
        rule.onNode(hasSetTextAction()).performTextInput(".json")
        rule.onNodeWithText("Save").performClick()
        // Waiting for any change, not for the exact value, means a wrong value fails on the
        // assertEquals with both strings shown instead of on a timeout.
        rule.waitUntil(20_000) { stored().updateUrl != "http://127.0.0.1:1/release" }
        assertEquals("http://127.0.0.1:1/release.json", stored().updateUrl)
    }

    @Test
    fun mpvConfSavedInTheEditorIsLoadedByMpv() {
        show(PreferenceScreenOption.MPV)
        rule.onNodeWithText("mpv.conf").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("# louder\nvolume=50")
        rule.onNodeWithText("Save").performClick()
        // Building MpvPlayer with the conf file saved by the editor is expected to apply it. The
        // first line is an mpv.conf comment, so only volume=50 takes effect.
        val player = MpvPlayer(MpvOptions.getDefaultInstance(), mpvConfFile(rule.activity))
        assertEquals("50", MPVLib.getPropertyString("volume"))
        // release frees the player after the property has been read.
        player.release()
    }
}
