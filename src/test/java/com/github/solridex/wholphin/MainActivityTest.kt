/*
 * Launches MainActivity with TV screen qualifiers and checks that, with no stored data, the first
 * screen offered is server selection.
 */
package com.github.solridex.wholphin

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun newInstallShowsServerList() {
        // Fails early if Robolectric did not build the app's own WholphinApplication.
        assertTrue(ApplicationProvider.getApplicationContext<android.app.Application>() is WholphinApplication)
        // Polls for up to 10 s because the screen appears only after start-up work finishes;
        // waitUntil throws on timeout.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Select server").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Select server").assertExists()
    }
}
