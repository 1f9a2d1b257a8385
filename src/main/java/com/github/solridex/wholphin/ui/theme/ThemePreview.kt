/*
 * Renders a gallery of the app's custom widgets once per theme colour set, so each theme's palette
 * can be checked side by side in the Compose preview. ThemePreview lays out a two-column grid with
 * one cell per theme, and each cell is drawn by ThemeExample. ThemeExample wraps its content in
 * WholphinTheme for that theme and sets a default content colour. It then stacks rows of cards,
 * sliders, switches, nav items, playback buttons and list items. Most widgets appear twice, once
 * plain and once wired to a single shared interaction source, so idle and interaction-driven looks
 * sit next to each other.
 */
package com.github.solridex.wholphin.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ListItem
import androidx.tv.material3.LocalContentColor
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppThemeColors
import com.github.solridex.wholphin.ui.cards.SeasonCard
import com.github.solridex.wholphin.ui.cards.WatchedIcon
import com.github.solridex.wholphin.ui.nav.NavDrawerItem
import com.github.solridex.wholphin.ui.nav.NavItem
import com.github.solridex.wholphin.ui.nav.NavScope
import com.github.solridex.wholphin.ui.playback.PlaybackButton
import com.github.solridex.wholphin.ui.preferences.SliderPreference
import com.github.solridex.wholphin.ui.preferences.SwitchPreference

/**
 * Preview entry point; it takes no state and only drives ThemeExample once per theme.
 */
@Preview
@Composable
private fun ThemePreview() {
    Column {
        // Fixed(2) puts two theme samples on each grid row, with 16dp around the grid and between
        // cells in both directions.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Drops the UNRECOGNIZED entry so that only named themes get a cell; every other entry
            // in AppThemeColors is shown, in declaration order.
            val themes = AppThemeColors.entries.filter { it != AppThemeColors.UNRECOGNIZED }
            items(themes) { theme ->
                ThemeExample(theme)
            }
        }
    }
}

/**
 * Draws one theme's widget sample, and is also callable elsewhere in the module because it is
 * internal rather than private.
 */
@Composable
internal fun ThemeExample(theme: AppThemeColors) {
    // Remembered, so the same instance survives recomposition; it is passed to every "with
    // interaction" variant below, so all of them are driven by one shared source.
    val interactionSource = remember { PreviewInteractionSource() }
    WholphinTheme(
        theme = theme,
    ) {
        // Sets onSurface as the default colour for Text and icons that do not pass their own, and
        // reads colorScheme inside the WholphinTheme lambda so it reflects the theme being
        // sampled.
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colorScheme.onSurface,
        ) {
            // The theme's background colour fills this column, so every row below is drawn on top
            // of it unless a row sets its own background.
            Column(
                modifier =
                    Modifier.background(
                        MaterialTheme.colorScheme.background,
                    ),
            ) {
                // The label is fixed to white rather than inheriting the LocalContentColor set
                // above, and shows the enum constant's name.
                Text(theme.toString(), color = Color.White)
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Fills the width and spaces its three children evenly, centred vertically, so
                    // the 2:3 card and the 1:1 card can be compared at the same 120dp width.
                    Row(
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        WatchedIcon()

                        // With interaction
                        SeasonCard(
                            "Card",
                            "2025",
                            "N/A",
                            "abc",
                            true,
                            true,
                            2,
                            50.0,
                            2,
                            {},
                            {},
                            seasonWidth = 120.dp,
                            interactionSource = interactionSource,
                            showImageOverlay = true,
                            aspectRatio = 2f / 3f,
                        )

                        // Watched item, without interaction
                        SeasonCard(
                            "Watched",
                            "2025",
                            "N/A",
                            "abc",
                            false,
                            true,
                            2,
                            0.0,
                            0,
                            {},
                            {},
                            seasonWidth = 120.dp,
                            showImageOverlay = true,
                            aspectRatio = 1f,
                        )
                    }
                    // The two sliders are identical apart from the interaction source, and
                    // weight(1f) on each splits the row width equally between them.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        SliderPreference(
                            AppPreference.autoPlayNextDelay,
                            title = "Slider",
                            subtitle = "5 seconds",
                            value = 30L,
                            onValueChange = {},
                            modifier = Modifier.weight(1f),
                        )
                        SliderPreference(
                            AppPreference.autoPlayNextDelay,
                            title = "Slider",
                            subtitle = "5 seconds",
                            value = 30L,
                            onValueChange = {},
                            modifier = Modifier.weight(1f),
                            interactionSource = interactionSource,
                        )
                    }
                    // The two switches in this row pass false as the second argument, while the
                    // row below repeats the pair with true, giving four variants in all.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        SwitchPreference(
                            "Switch",
                            false,
                            {},
                            "Enabled",
                            "Disabled",
                            Modifier.weight(1f),
                        )
                        SwitchPreference(
                            "Switch",
                            false,
                            {},
                            "Enabled",
                            "Disabled",
                            Modifier.weight(1f),
                            interactionSource = interactionSource,
                        )
                    }
                    // Mirrors the previous row with the second argument set to true, again with a
                    // plain switch first and an interaction-driven one second.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        SwitchPreference(
                            "Switch",
                            true,
                            {},
                            "Enabled",
                            "Disabled",
                            Modifier.weight(1f),
                        )
                        SwitchPreference(
                            "Switch",
                            true,
                            {},
                            "Enabled",
                            "Disabled",
                            Modifier.weight(1f),
                            interactionSource = interactionSource,
                        )
                    }
                    // A single NavScope is built here and reused by both nav rows below.
                    val navScope = NavScope(true)
                    // Uses the surface colour at 1dp tonal elevation as backdrop, so the nav items
                    // are seen against a slightly raised surface rather than the plain background.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                        modifier =
                            Modifier.background(
                                MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp),
                            ),
                    ) {
                        // NavItem is called with navScope as its receiver, which is why both calls
                        // sit inside this with block.
                        with(navScope) {
                            // Without interaction
                            NavItem(NavDrawerItem.Favorites, {}, false, false, true, Modifier)
                            // With interaction
                            NavItem(
                                NavDrawerItem.Favorites,
                                {},
                                false,
                                false,
                                true,
                                Modifier,
                                interactionSource = interactionSource,
                            )
                        }
                    }
                    // Same backdrop and pairing as the row above, but the third argument of
                    // NavItem is true instead of false.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                        modifier =
                            Modifier.background(
                                MaterialTheme.colorScheme.surfaceColorAtElevation(1.dp),
                            ),
                    ) {
                        with(navScope) {
                            // Differs from the earlier plain nav item only in the third argument.
                            NavItem(NavDrawerItem.Favorites, {}, true, false, true, Modifier)
                            NavItem(
                                NavDrawerItem.Favorites,
                                {},
                                true,
                                false,
                                true,
                                Modifier,
                                interactionSource = interactionSource,
                            )
                        }
                    }
                    // Playback buttons are shown on surfaceVariant: play, then pause, each once
                    // plain and once with the shared interaction source.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalAlignment = Alignment.Top,
                        modifier =
                            Modifier.background(
                                MaterialTheme.colorScheme.surfaceVariant,
                            ),
                    ) {
                        PlaybackButton(R.drawable.baseline_play_arrow_24, {}, {}, Modifier)
                        PlaybackButton(
                            R.drawable.baseline_play_arrow_24,
                            {},
                            {},
                            Modifier,
                            interactionSource = interactionSource,
                        )
                        PlaybackButton(R.drawable.baseline_pause_24, {}, {}, Modifier)
                        PlaybackButton(
                            R.drawable.baseline_pause_24,
                            {},
                            {},
                            Modifier,
                            interactionSource = interactionSource,
                        )
                    }
                    // Places the list items on the plain surface colour, separate from the
                    // elevated rows above.
                    Column(
                        modifier =
                            Modifier.background(
                                MaterialTheme.colorScheme.surface,
                            ),
                    ) {
                        // The first positional argument of the TV ListItem is selected, so this
                        // one is unselected and the next is selected, both enabled with a headline
                        // and supporting text.
                        ListItem(
                            false,
                            {},
                            { Text("Goodbye!") },
                            enabled = true,
                            supportingContent = { Text("Subtitle") },
                        )
                        ListItem(
                            true,
                            {},
                            { Text("Hello!") },
                            enabled = true,
                            supportingContent = { Text("Subtitle") },
                        )
                    }
                }
            }
        }
    }
}
