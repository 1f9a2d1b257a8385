/*
 * Defines the screensaver settings as preference descriptors on AppPreferences. Each descriptor
 * has a title, a default and, for sliders, a range. Its getter reads
 * interfacePreferences.screensaverPreference, and its setter rebuilds that message through
 * updateScreensaverPreferences and returns the resulting AppPreferences.
 */
package com.github.solridex.wholphin.preferences

import com.github.solridex.wholphin.R
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * The screensaver settings, kept in interfacePreferences.screensaverPreference. Times are in
 * milliseconds.
 */
object ScreensaverPreference {
    val enabled =
        AppSwitchPreference<AppPreferences>(
            title = R.string.in_app_screensaver,
            defaultValue = true,
            getter = { interfacePreferences.screensaverPreference.enabled },
            setter = { value -> updateScreensaverPreferences { enabled = value } },
        )

    /**
     * Slider values are milliseconds. The default is 15 * 60000 = 900000, and steps of 60000 give
     * positions from 1 to 60 minutes.
     */
    val startDelay =
        AppSliderPreference<AppPreferences>(
            title = R.string.start_after,
            defaultValue = 15 * MINUTE_MS,
            min = MINUTE_MS,
            max = 60 * MINUTE_MS,
            interval = MINUTE_MS,
            getter = { interfacePreferences.screensaverPreference.startDelay },
            setter = { value -> updateScreensaverPreferences { startDelay = value } },
            summarizer = quantitySummary(R.plurals.minutes, MINUTE_MS),
        )

    /**
     * Runs from 5000 to 120000 ms in 5000 ms steps, which gives 24 positions. The summary uses
     * 1000 as the unit with the seconds plural, so the default of 30000 is labelled with 30.
     */
    val duration =
        AppSliderPreference<AppPreferences>(
            title = R.string.duration,
            defaultValue = 30_000,
            min = 5_000,
            max = 120_000,
            interval = 5_000,
            getter = { interfacePreferences.screensaverPreference.duration },
            setter = { value -> updateScreensaverPreferences { duration = value } },
            summarizer = quantitySummary(R.plurals.seconds, 1_000),
        )

    val showClock =
        AppSwitchPreference<AppPreferences>(
            title = R.string.show_clock,
            defaultValue = true,
            getter = { interfacePreferences.screensaverPreference.showClock },
            setter = { value -> updateScreensaverPreferences { showClock = value } },
        )

    val animate =
        AppSwitchPreference<AppPreferences>(
            title = R.string.animate,
            defaultValue = true,
            getter = { interfacePreferences.screensaverPreference.animate },
            setter = { value -> updateScreensaverPreferences { animate = value } },
        )

    /**
     * The message stores maxAgeFilter as an Int while the slider works in Long. The getter widens
     * it and the setter narrows it, and the 0 to 18 range always fits.
     */
    val maxAge =
        AppSliderPreference<AppPreferences>(
            title = R.string.max_age_rating,
            defaultValue = 16,
            min = 0,
            max = 18,
            getter = { interfacePreferences.screensaverPreference.maxAgeFilter.toLong() },
            setter = { value -> updateScreensaverPreferences { maxAgeFilter = value.toInt() } },
        )

    val itemTypes =
        AppMultiChoicePreference<AppPreferences, String>(
            title = R.string.include_types,
            defaultValue = listOf(BaseItemKind.MOVIE.serialName, BaseItemKind.SERIES.serialName),
            displayValues = R.array.screensaver_item_types,
            values =
                listOf(
                    BaseItemKind.MOVIE,
                    BaseItemKind.SERIES,
                    BaseItemKind.EPISODE,
                    BaseItemKind.BOX_SET,
                    BaseItemKind.PHOTO,
                ).map { it.serialName },
            getter = { interfacePreferences.screensaverPreference.itemTypesList },
            setter = { value ->
                updateScreensaverPreferences {
                    // The list is cleared first so the chosen values replace the stored list.
                    // Adding without clearing would append them and duplicate types on every save.
                    clearItemTypes()
                    addAllItemTypes(value)
                }
            },
            summary = R.string.include_types_summary,
        )

    /**
     * Takes only a title, with no getter or setter, so it stores no value.
     */
    val start = AppClickablePreference<AppPreferences>(R.string.start_screensaver)
}

/**
 * This is a Long, so products such as 60 * MINUTE_MS are computed in Long.
 */
private const val MINUTE_MS = 60_000L

/**
 * Copies the current screensaver message into a builder, applies block and writes the built result
 * back through updateInterfacePreferences. Fields that block does not touch keep their stored
 * values.
 */
private inline fun AppPreferences.updateScreensaverPreferences(
    block: ScreensaverPreferences.Builder.() -> Unit,
): AppPreferences =
    updateInterfacePreferences { screensaverPreference = screensaverPreference.toBuilder().apply(block).build() }
