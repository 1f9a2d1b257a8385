/*
 * Builds the subtitle style entries for the settings screen, each bound to one field of
 * SubtitlePreferences. An entry reads its field through a getter lambda on SubtitlePreferences. It
 * writes through update, which returns a new built SubtitlePreferences for the caller to keep. The
 * percent and color helpers hold the shared setup of the opacity sliders and the color choices.
 * Slider entries work in Long while the fields are Int, so getters widen and setters narrow the
 * value. The preferences list gathers the entries in page order.
 */
package com.github.solridex.wholphin.ui.preferences.subtitle

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppChoicePreference
import com.github.solridex.wholphin.preferences.AppSliderPreference
import com.github.solridex.wholphin.preferences.AppSwitchPreference
import com.github.solridex.wholphin.preferences.BackgroundStyle
import com.github.solridex.wholphin.preferences.EdgeStyle
import com.github.solridex.wholphin.preferences.SubtitlePreferences

/**
 * Applies block to the builder from toBuilder() and returns what build() produces; every setter
 * below routes its single field write through this.
 */
inline fun SubtitlePreferences.update(
    block: SubtitlePreferences.Builder.() -> Unit,
): SubtitlePreferences = toBuilder().apply(block).build()

/**
 * The subtitle style entries, edited on either the regular or the HDR [SubtitlePreferences].
 * Colors are ARGB values, in the order of R.array.font_colors; opacities are percentages.
 */
object SubtitleSettings {
    // The literals are Long because values like 0xFFFFFFFF exceed Int.MAX_VALUE; toInt keeps the
    // low 32 bits, so white becomes -1 and black 0xFF000000 becomes -16777216. Index 0 is the font
    // default, and index 1 is the edge and background default.
    private val colors =
        listOf(
            0xFFFFFFFF, // white
            0xFF000000, // black
            0xFFC0C0C0, // light gray
            0xFF606060, // dark gray
            0xFFFF0000, // red
            0xFFFFFF00, // yellow
            0xFF00FF00, // green
            0xFF00FFFF, // cyan
            0xFF0000FF, // blue
            0xFFFF00FF, // magenta
        ).map { it.toInt() }

    // Slider from 0 to 100 in steps of 10; the Int field is widened to Long for the slider and
    // narrowed back on write. A value of 50 is summarized as "50%", and a null value gives a null
    // summary.
    private fun percent(
        title: Int,
        defaultValue: Long,
        getter: SubtitlePreferences.() -> Int,
        setter: SubtitlePreferences.Builder.(Int) -> Unit,
    ) = AppSliderPreference<SubtitlePreferences>(
        title = title,
        defaultValue = defaultValue,
        min = 0,
        max = 100,
        interval = 10,
        getter = { getter().toLong() },
        setter = { value -> update { setter(value.toInt()) } },
        summarizer = { _, value -> value?.let { "$it%" } },
    )

    // Choice over the colors list; the getter is passed through unchanged because the field and
    // the list are both Int, while the setter wraps the field write in update.
    private fun color(
        title: Int,
        defaultValue: Int,
        getter: SubtitlePreferences.() -> Int,
        setter: SubtitlePreferences.Builder.(Int) -> Unit,
    ) = AppChoicePreference<SubtitlePreferences, Int>(
        title = title,
        defaultValue = defaultValue,
        displayValues = R.array.font_colors,
        values = colors,
        getter = getter,
        setter = { value -> update { setter(value) } },
    )

    // Ranges from 8 to 48 in steps of 2 with a default of 24, converting between Int and Long the
    // same way as percent.
    val fontSize =
        AppSliderPreference<SubtitlePreferences>(
            title = R.string.font_size,
            defaultValue = 24,
            min = 8,
            max = 48,
            interval = 2,
            getter = { fontSize.toLong() },
            setter = { value -> update { fontSize = value.toInt() } },
        )
    val fontColor = color(R.string.font_color, colors[0], { fontColor }, { fontColor = it })
    val fontOpacity = percent(R.string.font_opacity, 100, { fontOpacity }, { fontOpacity = it })
    val fontBold =
        AppSwitchPreference<SubtitlePreferences>(
            title = R.string.bold_font,
            defaultValue = false,
            getter = { fontBold },
            setter = { value -> update { fontBold = value } },
        )
    val fontItalic =
        AppSwitchPreference<SubtitlePreferences>(
            title = R.string.italic_font,
            defaultValue = false,
            getter = { fontItalic },
            setter = { value -> update { fontItalic = value } },
        )
    val edgeStyle =
        AppChoicePreference<SubtitlePreferences, EdgeStyle>(
            title = R.string.edge_style,
            defaultValue = EdgeStyle.EDGE_SOLID,
            displayValues = R.array.subtitle_edge,
            values = listOf(EdgeStyle.EDGE_NONE, EdgeStyle.EDGE_SOLID, EdgeStyle.EDGE_SHADOW),
            getter = { edgeStyle },
            setter = { value -> update { edgeStyle = value } },
        )
    val edgeColor = color(R.string.edge_color, colors[1], { edgeColor }, { edgeColor = it })
    // Ranges from 1 to 8 with a default of 2; unlike the other sliders, no interval is passed.
    val edgeThickness =
        AppSliderPreference<SubtitlePreferences>(
            title = R.string.edge_size,
            defaultValue = 2,
            min = 1,
            max = 8,
            getter = { edgeThickness.toLong() },
            setter = { value -> update { edgeThickness = value.toInt() } },
        )
    val backgroundStyle =
        AppChoicePreference<SubtitlePreferences, BackgroundStyle>(
            title = R.string.background_style,
            defaultValue = BackgroundStyle.BG_NONE,
            displayValues = R.array.background_style,
            values = listOf(BackgroundStyle.BG_NONE, BackgroundStyle.BG_WRAP, BackgroundStyle.BG_BOXED),
            getter = { backgroundStyle },
            setter = { value -> update { backgroundStyle = value } },
        )
    // Defaults to colors[1], black, the same as the edge color.
    val backgroundColor = color(R.string.background_color, colors[1], { backgroundColor }, { backgroundColor = it })
    val backgroundOpacity = percent(R.string.background_opacity, 50, { backgroundOpacity }, { backgroundOpacity = it })

    // Distance from the bottom of the screen, in percent of its height.
    val margin =
        AppSliderPreference<SubtitlePreferences>(
            title = R.string.subtitle_margin,
            defaultValue = 8,
            min = 0,
            max = 30,
            getter = { margin.toLong() },
            setter = { value -> update { margin = value.toInt() } },
        )
    // Both Margin and margin would compile to a JVM getter named getMargin; the JvmName annotation
    // renames this one so the two don't clash. It returns the same slider object as margin.
    @get:JvmName("getMarginAlias")
    val Margin get() = margin

    // Reads and writes imageSubtitleOpacity, not a field named imageOpacity, with a default of 100
    // percent.
    val imageOpacity = percent(R.string.image_subtitle_opacity, 100, { imageSubtitleOpacity }, { imageSubtitleOpacity = it })

    /**
     * In the order the subtitle style page shows them.
     */
    val preferences =
        listOf(
            fontSize,
            fontColor,
            fontOpacity,
            fontBold,
            fontItalic,
            edgeStyle,
            edgeColor,
            edgeThickness,
            backgroundStyle,
            backgroundColor,
            backgroundOpacity,
            margin,
            imageOpacity,
        )
}
