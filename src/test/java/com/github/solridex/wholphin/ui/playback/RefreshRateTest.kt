package com.github.solridex.wholphin.ui.playback

import android.app.Application
import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.services.RefreshRateService
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDisplayManager

/** The display mode asked for when a film starts with refresh-rate switching on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w960dp-h540dp-land-television-xhdpi")
class RefreshRateTest {
    @Test
    fun aFilmGetsTheModeOfItsFrameRate() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val now = context.getSystemService(DisplayManager::class.java)!!.getDisplay(Display.DEFAULT_DISPLAY).mode
        val film24 = Display.Mode(now.modeId + 1, now.physicalWidth, now.physicalHeight, 24f)
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY, now, film24, Display.Mode(now.modeId + 2, 3840, 2160, 24f))
        val service = RefreshRateService(context)
        val video =
            MediaStream(
                type = MediaStreamType.VIDEO, index = 0, width = 1920, height = 1080, realFrameRate = 23.976f, isInterlaced = false, isDefault = true,
                isForced = false, isHearingImpaired = false, isExternal = false, isTextSubtitleStream = false, supportsExternalStream = false,
            )
        service.changeRefreshRate(video, resolutionSwitching = false)
        assertEquals(film24.modeId, service.displayModeId.value)
        service.changeRefreshRate(video.copy(width = 3840, height = 2160), resolutionSwitching = true)
        assertEquals(now.modeId + 2, service.displayModeId.value)
    }
}
