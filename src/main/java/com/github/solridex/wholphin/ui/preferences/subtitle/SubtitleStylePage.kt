/*
 * Edits the subtitle style and shows a scaled live preview. The page keeps a local copy of
 * AppPreferences, which starts from the value passed in. A collector over the data store receives
 * that state and each value the store emits. One hdr flag picks both the style that is read and
 * the field that each change is written to, so the SDR and HDR styles never mix. Each edit goes
 * through the preference's setter and is written with updateData. The preview on the right scales
 * the stored sizes from full screen down to its own frame.
 */
package com.github.solridex.wholphin.ui.preferences.subtitle

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.BackgroundStyle
import com.github.solridex.wholphin.preferences.EdgeStyle
import com.github.solridex.wholphin.preferences.SubtitlePreferences
import com.github.solridex.wholphin.preferences.updateInterfacePreferences
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.preferences.ClickPreference
import com.github.solridex.wholphin.ui.preferences.PreferenceItem
import com.github.solridex.wholphin.ui.preferences.PreferencesStateCollector
import com.github.solridex.wholphin.ui.preferences.PreferencesViewModel
import com.github.solridex.wholphin.ui.preferences.requestFocusOnLaunch
import kotlinx.coroutines.launch

/**
 * Edits the subtitle style used for SDR or, with [hdr], for HDR video, next to a preview.
 */
@Composable
fun SubtitleStylePage(
    preferences: AppPreferences,
    hdr: Boolean,
    modifier: Modifier = Modifier,
    viewModel: PreferencesViewModel = hiltViewModel(),
) {
    // The HDR page starts afresh, with its own list position and focus.
    key(hdr) {
        val scope = rememberCoroutineScope()
        // Starts with the preferences passed in, so the first frame can draw before the data store
        // emits.
        val state = remember { mutableStateOf(preferences) }
        LaunchedEffect(Unit) { viewModel.preferenceDataStore.data.collect(PreferencesStateCollector(state)) }
        val interfacePreferences = state.value.interfacePreferences
        val subtitles =
            if (hdr) interfacePreferences.hdrSubtitlesPreferences else interfacePreferences.subtitlesPreferences
        val save = { pref: AppPreference<SubtitlePreferences, *>, value: Any? ->
            @Suppress("UNCHECKED_CAST")
            val setter = (pref as AppPreference<SubtitlePreferences, Any?>).setter
            scope.launch {
                viewModel.preferenceDataStore.updateData {
                    it.updateInterfacePreferences {
                        if (hdr) {
                            hdrSubtitlesPreferences = setter(hdrSubtitlesPreferences, value)
                        } else {
                            subtitlesPreferences = setter(subtitlesPreferences, value)
                        }
                    }
                }
            }
            Unit
        }
        val firstItem = remember { FocusRequester() }
        Row(modifier = modifier.padding(horizontal = 48.dp), horizontalArrangement = Arrangement.spacedBy(32.dp)) {
            LazyColumn(modifier = Modifier.weight(1f), contentPadding = PaddingValues(vertical = 32.dp)) {
                item {
                    Text(
                        stringResource(if (hdr) R.string.hdr_subtitle_style else R.string.subtitle_style),
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(bottom = 8.dp),
                    )
                }
                // Only the first row carries the focus requester, and its LaunchedEffect asks for
                // focus once, when that row is first composed.
                itemsIndexed(SubtitleSettings.preferences) { index, pref ->
                    PreferenceItem(
                        pref = pref,
                        prefs = subtitles,
                        onValueChange = { save(pref, it) },
                        onClick = {},
                        modifier = if (index == 0) Modifier.focusRequester(firstItem) else Modifier,
                    )
                    if (index == 0) LaunchedEffect(Unit) { firstItem.requestFocusOnLaunch() }
                }
                // Only the SDR page links to the HDR page; navigating with true opens this same
                // page keyed afresh.
                if (!hdr) {
                    item {
                        ClickPreference(
                            title = stringResource(R.string.hdr_subtitle_style),
                            onClick = { viewModel.navigationManager.navigateTo(Destination.SubtitleSettings(true)) },
                        )
                    }
                }
            }
            Column(modifier = Modifier.weight(1f).padding(vertical = 32.dp)) {
                Text(
                    stringResource(R.string.preview),
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(bottom = 8.dp),
                )
                SubtitlePreview(subtitles, Modifier.fillMaxWidth())
            }
        }
    }
}

/**
 * A sample line drawn in [style] over a stand-in video frame, scaled to the frame's size.
 */
@Composable
private fun SubtitlePreview(
    style: SubtitlePreferences,
    modifier: Modifier = Modifier,
) {
    // Opacity is stored as a percentage, so 75 becomes alpha 0.75 on the stored ARGB color.
    fun color(
        argb: Int,
        opacity: Int,
    ) = Color(argb).copy(alpha = opacity / 100f)
    val screenHeight = LocalConfiguration.current.screenHeightDp
    BoxWithConstraints(
        modifier =
            modifier
                .aspectRatio(16f / 9f)
                .background(Brush.verticalGradient(listOf(Color(0xFF6A8CAF), Color(0xFF3B5B3B)))),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Scales full-screen sizes down to the preview: a screen 540 dp tall and a preview 270 dp
        // tall give 0.5, so a font size of 24 draws at 12 sp.
        val scale = maxHeight.value / screenHeight
        // Converted to pixels because Offset and Stroke take pixels: thickness 2, scale 0.5 and
        // density 2 give an edge of 2 px.
        val edge = style.edgeThickness * scale * LocalDensity.current.density
        val textStyle =
            TextStyle(
                color = color(style.fontColor, style.fontOpacity),
                fontSize = (style.fontSize * scale).sp,
                fontWeight = if (style.fontBold) FontWeight.Bold else FontWeight.Normal,
                fontStyle = if (style.fontItalic) FontStyle.Italic else FontStyle.Normal,
                textAlign = TextAlign.Center,
                shadow =
                    if (style.edgeStyle == EdgeStyle.EDGE_SHADOW) {
                        // Uses the edge width for both the offset and the blur radius, so a
                        // thicker edge casts a longer and softer shadow.
                        Shadow(Color(style.edgeColor), Offset(edge, edge), edge)
                    } else {
                        null
                    },
            )
        val background = color(style.backgroundColor, style.backgroundOpacity)
        // The bottom margin is a percentage of the preview height, so margin 10 on a frame 270 dp
        // tall lifts the text by 27 dp. BG_BOXED paints the whole padded box; BG_WRAP paints only
        // behind the text.
        Box(
            modifier =
                Modifier
                    .padding(bottom = maxHeight * style.margin / 100)
                    .background(
                        if (style.backgroundStyle == BackgroundStyle.BG_BOXED) background else Color.Transparent,
                    )
                    .padding(8.dp * scale),
        ) {
            val textModifier =
                if (style.backgroundStyle == BackgroundStyle.BG_WRAP) Modifier.background(background) else Modifier
            // The solid edge is a stroked copy drawn under the filled text. A stroke is centred on
            // the outline, so half of it is hidden by the fill and a width of edge * 2 leaves
            // about edge visible outside the glyph.
            if (style.edgeStyle == EdgeStyle.EDGE_SOLID) {
                Text(
                    SAMPLE,
                    modifier = textModifier,
                    style = textStyle.copy(color = Color(style.edgeColor), drawStyle = Stroke(edge * 2)),
                )
            }
            // When an outline is drawn beneath, the wrap background is already on the stroked
            // copy, so this text gets none and the background is not painted twice.
            Text(
                SAMPLE,
                modifier = if (style.edgeStyle == EdgeStyle.EDGE_SOLID) Modifier else textModifier,
                style = textStyle,
            )
        }
    }
}

private const val SAMPLE = "The quick brown fox\njumps over the lazy dog"
