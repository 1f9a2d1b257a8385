/*
 * True when the resolved settings are not equal to HomePageResolvedSettings.EMPTY.
 */
package com.github.solridex.wholphin.ui.main.settings

import com.github.solridex.wholphin.services.HomePageResolvedSettings

suspend fun HomeSettingsViewModel.currentSettingsNotEmpty(settings: HomePageResolvedSettings) =
    settings != HomePageResolvedSettings.EMPTY
