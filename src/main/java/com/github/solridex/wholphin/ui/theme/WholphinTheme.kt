/*
 * Wraps content in Material 3's MaterialTheme with a dark scheme built from the chosen
 * AppThemeColors; each choice supplies only a primary and a background colour, and scheme()
 * derives the rest.
 */
package com.github.solridex.wholphin.ui.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import com.github.solridex.wholphin.preferences.AppThemeColors

/**
 * The app's dark theme, with the accent colours the user chose.
 */
@Composable
fun WholphinTheme(
    theme: AppThemeColors = AppThemeColors.PURPLE,
    content: @Composable () -> Unit,
) {
    val colorScheme = colorSchemeFor(theme)
    MaterialTheme(colorScheme = colorScheme) {
        // Makes onSurface the default content colour, so text without an explicit colour renders
        // white.
        CompositionLocalProvider(LocalContentColor provides colorScheme.onSurface, content = content)
    }
}

private fun colorSchemeFor(theme: AppThemeColors) =
    when (theme) {
        AppThemeColors.BLUE -> scheme(Color(0xFF90CAF9), Color(0xFF0D1B2A))
        AppThemeColors.GREEN -> scheme(Color(0xFFA5D6A7), Color(0xFF0F1F14))
        AppThemeColors.ORANGE -> scheme(Color(0xFFFFCC80), Color(0xFF24170A))
        AppThemeColors.BOLD_BLUE -> scheme(Color(0xFF448AFF), Color(0xFF0A1230))
        AppThemeColors.OLED_BLACK -> scheme(Color(0xFFE0E0E0), Color.Black)
        // UNRECOGNIZED gets the same scheme as PURPLE, the default.
        AppThemeColors.PURPLE, AppThemeColors.UNRECOGNIZED -> scheme(Color(0xFFCE93D8), Color(0xFF1A1221))
    }

/**
 * surface is the same as background, and surfaceVariant is the primary colour at 25% alpha.
 */
private fun scheme(
    primary: Color,
    background: Color,
) = darkColorScheme(
    primary = primary,
    onPrimary = Color.Black,
    background = background,
    onBackground = Color.White,
    surface = background,
    onSurface = Color.White,
    surfaceVariant = primary.copy(alpha = 0.25f),
    outline = primary,
)
