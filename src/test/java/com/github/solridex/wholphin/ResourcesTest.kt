/*
 * Reads one resource of each kind through its R id under a plain Application: a formatted string,
 * a plain string, a plural, a string array and a drawable.
 */
package com.github.solridex.wholphin

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The aapt resource table and the committed R ids agree. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun committedIdsResolve() {
        val res = RuntimeEnvironment.getApplication().resources
        // favorite_items formats the movies string into itself, giving "Favorite Movies".
        assertEquals("Favorite Movies", res.getString(R.string.favorite_items, res.getString(R.string.movies)))
        assertEquals("Genre", res.getString(R.string.genre))
        // Quantity 2 picks the English plural form and formats 2 into it.
        assertEquals("2 days", res.getQuantityString(R.plurals.days, 2, 2))
        assertEquals(
            listOf("ExoPlayer", "MPV", "Prefer MPV"),
            res.getStringArray(R.array.player_backend_options).toList(),
        )
        assertNotNull(res.getDrawable(R.drawable.baseline_play_arrow_24, null))
    }
}
