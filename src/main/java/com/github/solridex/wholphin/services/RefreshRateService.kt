package com.github.solridex.wholphin.services

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import org.jellyfin.sdk.model.api.MediaStream

/**
 * Picks the display mode that suits a video: a refresh rate that is a whole multiple of its frame
 * rate and, with resolution switching, the smallest size that holds it. The window showing the video
 * asks the display for [displayModeId] (0 is the display's own choice).
 */
@Singleton
class RefreshRateService
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
    ) {
        val displayModeId = MutableStateFlow(0)

        fun changeRefreshRate(
            video: MediaStream,
            resolutionSwitching: Boolean,
        ) {
            val fps = video.realFrameRate ?: video.averageFrameRate ?: return
            val display =
                context.getSystemService(DisplayManager::class.java)?.getDisplay(Display.DEFAULT_DISPLAY) ?: return
            val current = display.mode
            val fits =
                display.supportedModes.filter { mode ->
                    val ratio = mode.refreshRate / fps
                    ratio >= 0.99f && abs(ratio - ratio.roundToInt()) < 0.01f &&
                        if (resolutionSwitching) {
                            mode.physicalWidth >= (video.width ?: 0) && mode.physicalHeight >= (video.height ?: 0)
                        } else {
                            mode.physicalWidth == current.physicalWidth && mode.physicalHeight == current.physicalHeight
                        }
                }
            fits
                .minWithOrNull(compareBy({ it.physicalWidth * it.physicalHeight }, { it.refreshRate }))
                ?.let { displayModeId.value = it.modeId }
        }

        fun resetRefreshRate() {
            displayModeId.value = 0
        }
    }
