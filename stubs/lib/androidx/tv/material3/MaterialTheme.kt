// Stand-in for androidx.tv:tv-material (package androidx.tv.material3), which no registry serves:
// only the members the app calls, handing on to Compose Material 3.
package androidx.tv.material3

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.MaterialTheme as Material3Theme
import androidx.compose.material3.surfaceColorAtElevation as material3SurfaceColorAtElevation

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable
        get() = ColorScheme(Material3Theme.colorScheme)

    val typography: Typography
        @Composable @ReadOnlyComposable
        get() = Material3Theme.typography
}

/** The TV colour roles read through Material 3's scheme; `border` is Material 3's `outline`. */
class ColorScheme(internal val material: androidx.compose.material3.ColorScheme) {
    val onPrimary: Color get() = material.onPrimary
    val background: Color get() = material.background
    val onBackground: Color get() = material.onBackground
    val surface: Color get() = material.surface
    val onSurface: Color get() = material.onSurface
    val surfaceVariant: Color get() = material.surfaceVariant
    val border: Color get() = material.outline
}

fun ColorScheme.surfaceColorAtElevation(elevation: Dp): Color = material.material3SurfaceColorAtElevation(elevation)
