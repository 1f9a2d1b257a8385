/*
 * Draws the slideshow and turns remote keys into calls on SlideshowViewModel, which owns the
 * items, the position, the pause flag, the filter, the zoom and the video player. SlideshowPage
 * waits for the view model's load state, then Slideshow collects each flow and draws either a
 * PlayerView for a playing video or the current photo through Photo. The caption and the effects
 * panel are drawn on top. Focus moves between two places: the full-screen Box, which handles
 * navigation keys, and EffectsPanel, which takes focus while open and sends edits back through
 * updateFilter, rotate and zoomBy. colorMatrix turns a VideoFilter's colour fields into the matrix
 * that Photo applies.
 */
package com.github.solridex.wholphin.ui.slideshow

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.media3.ui.PlayerView
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.VideoFilter
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.ifElse
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState
import kotlin.math.cos
import kotlin.math.sin

/**
 * The slideshow: D-pad left and right go back and forth, center pauses, up or down opens the
 * photo's effects (rotation, zoom, colour adjustments, blur).
 */
@Composable
fun SlideshowPage(
    destination: Destination.Slideshow,
    viewModel: SlideshowViewModel =
        hiltViewModel<SlideshowViewModel, SlideshowViewModel.Factory>(creationCallback = { it.create(destination) }),
) {
    val state by viewModel.state.collectAsState()
    // The view model starts in Loading, so LoadingPage shows until its request finishes; Pending
    // would also land in the else branch.
    when (val s = state) {
        is LoadingState.Error -> ErrorMessage(s)
        LoadingState.Success -> Slideshow(viewModel)
        else -> LoadingPage()
    }
}

/**
 * Each flow is collected separately, so a change to any one of them, for example a zoom step,
 * recomposes this screen with the latest value.
 */
@Composable
private fun Slideshow(viewModel: SlideshowViewModel) {
    val items by viewModel.items.collectAsState()
    val index by viewModel.index.collectAsState()
    val paused by viewModel.paused.collectAsState()
    val filter by viewModel.filter.collectAsState()
    val zoom by viewModel.zoom.collectAsState()
    val videoPlayer by viewModel.videoPlayer.collectAsState()
    // Kept as local UI state and not in the view model, so the panel starts closed each time this
    // screen is composed.
    var showEffects by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Keyed on showEffects, this runs on first composition and again each time the panel closes,
    // handing focus back to the Box so its key handler receives the D-pad again. When the panel
    // opens, EffectsPanel takes focus itself.
    LaunchedEffect(showEffects) { if (!showEffects) focusRequester.tryRequestFocus() }
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.Black)
                .focusRequester(focusRequester)
                .focusable()
                .onKeyEvent { event ->
                    // Back closes the effects; it reaches here from the focused row.
                    if (showEffects && event.key == Key.Back) {
                        // The Back key-down is consumed as well, so neither half of the press is
                        // passed on; the panel closes on the release.
                        if (event.type == KeyEventType.KeyUp) showEffects = false
                        return@onKeyEvent true
                    }
                    // While the panel is open, every other key falls through to normal focus
                    // movement inside it. Only KeyDown acts, so one press makes one step and the
                    // matching KeyUp is ignored.
                    if (showEffects || event.type != KeyEventType.KeyDown) return@onKeyEvent false
                    when (event.key) {
                        Key.DirectionLeft -> viewModel.previous()
                        Key.DirectionRight -> viewModel.next()
                        // Toggles from the value collected in this composition.
                        Key.DirectionCenter, Key.Enter -> viewModel.setPaused(!paused)
                        // Opening the panel pauses first, because an advancing timer would call
                        // show() and reset the filter and zoom that are being edited.
                        Key.DirectionUp, Key.DirectionDown, Key.Menu -> {
                            viewModel.setPaused(true)
                            showEffects = true
                        }
                        else -> return@onKeyEvent false
                    }
                    true
                },
    ) {
        // getOrNull covers a folder with no photos or videos: the load still succeeds with an
        // empty list, item is null, and only the black background is drawn.
        val item = items.getOrNull(index)
        val player = videoPlayer
        // A video takes precedence over the photo. videoPlayer is non-null only while the current
        // item is played as a video. update reattaches the same player on every recomposition, and
        // the controller is hidden because the Box handles the keys.
        if (player != null) {
            AndroidView(
                factory = { PlayerView(it).apply { useController = false } },
                update = { it.player = player },
                modifier = Modifier.fillMaxSize(),
            )
        } else if (item != null) {
            Photo(item, filter, zoom)
        }
        // The caption shows only while paused. For example, index 2 of 10 items reads "name  3 /
        // 10", and a null name leaves the text before the counter empty.
        if (paused && item != null) {
            Text(
                text = "${item.name ?: ""}  ${index + 1} / ${items.size}",
                style = MaterialTheme.typography.titleLarge,
                color = Color.White,
                modifier = Modifier.align(Alignment.TopStart).background(Color.Black.copy(alpha = .5f)).padding(24.dp),
            )
        }
        if (showEffects) {
            EffectsPanel(
                filter,
                viewModel::updateFilter,
                viewModel::rotate,
                viewModel::zoomBy,
                Modifier.align(Alignment.CenterEnd),
            )
        }
    }
}

/**
 * Rotation and zoom come from a graphics layer, blur from a blur modifier, and only the colour
 * fields go through a ColorFilter.
 */
@Composable
private fun Photo(
    item: BaseItem,
    filter: VideoFilter,
    zoom: Float,
) {
    BoxWithConstraints(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Turned sideways, the photo fits the screen's height as its width.
        val sideways = filter.rotation % 180 != 0
        // With requiredSize the swapped size can exceed the incoming constraints. On a 1920×1080
        // screen, a photo turned 90° is laid out 1080 wide and 1920 tall, then rotated, so it
        // covers 1920×1080 again.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.name,
            contentScale = ContentScale.Fit,
            colorFilter =
                if (filter.copy(rotation = 0, blur = 0) == NO_FILTER) {
                    null
                } else {
                    ColorFilter.colorMatrix(filter.colorMatrix())
                },
            modifier =
                Modifier
                    .requiredSize(if (sideways) maxHeight else maxWidth, if (sideways) maxWidth else maxHeight)
                    .graphicsLayer {
                        // The layer's default transform origin is the centre, so zoom enlarges the
                        // photo about the middle of the screen.
                        rotationZ = filter.rotation.toFloat()
                        scaleX = zoom
                        scaleY = zoom
                    }.ifElse(filter.blur > 0, Modifier.blur((filter.blur / 5).dp)),
        )
    }
}

/**
 * One row of the effects panel. title is a string resource, min is the lower bound (the upper
 * bound is 100 for every row, set where the value changes), and get and set read and copy a single
 * VideoFilter field.
 */
private class Adjustment(
    val title: Int,
    val min: Int,
    val get: (VideoFilter) -> Int,
    val set: VideoFilter.(Int) -> VideoFilter,
)

/**
 * The colour fields run from -100 to 100 with 0 meaning no change. Blur starts at 0 so it never
 * goes negative. The order of this list is the order of the rows in the panel.
 */
private val adjustments =
    listOf(
        Adjustment(R.string.brightness, -100, { it.brightness }, { copy(brightness = it) }),
        Adjustment(R.string.contrast, -100, { it.contrast }, { copy(contrast = it) }),
        Adjustment(R.string.saturation, -100, { it.saturation }, { copy(saturation = it) }),
        Adjustment(R.string.hue, -100, { it.hue }, { copy(hue = it) }),
        Adjustment(R.string.red, -100, { it.red }, { copy(red = it) }),
        Adjustment(R.string.green, -100, { it.green }, { copy(green = it) }),
        Adjustment(R.string.blue, -100, { it.blue }, { copy(blue = it) }),
        Adjustment(R.string.blur, 0, { it.blur }, { copy(blur = it) }),
    )

/**
 * Buttons to rotate and zoom, and rows whose value D-pad left and right change.
 */
@Composable
private fun EffectsPanel(
    filter: VideoFilter,
    onChange: (VideoFilter) -> Unit,
    onRotate: (Int) -> Unit,
    onZoom: (Float) -> Unit,
    modifier: Modifier = Modifier,
) {
    val first = remember { FocusRequester() }
    // Keyed on Unit, this runs each time the panel enters composition, so every opening focuses
    // Rotate left.
    LaunchedEffect(Unit) { first.tryRequestFocus() }
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        modifier =
            modifier
                .width(360.dp)
                .fillMaxHeight()
                .background(MaterialTheme.colorScheme.surface.copy(alpha = .9f)),
    ) {
        item {
            ListItem(
                false,
                { onRotate(-90) },
                { Text(stringResource(R.string.rotate_left)) },
                Modifier.focusRequester(first),
            )
        }
        // Rotation moves in quarter turns. Zoom moves in 0.25 steps that the view model clamps to
        // 1..4, so four presses of Zoom in from 1 reach 2.
        item { ListItem(false, { onRotate(90) }, { Text(stringResource(R.string.rotate_right)) }) }
        item { ListItem(false, { onZoom(.25f) }, { Text(stringResource(R.string.zoom_in)) }) }
        item { ListItem(false, { onZoom(-.25f) }, { Text(stringResource(R.string.zoom_out)) }) }
        // value is read from the filter of this composition, and the key lambda captures that
        // value. Each change recomposes the panel with the new filter before the next step is
        // applied.
        items(adjustments) { adjustment ->
            val value = adjustment.get(filter)
            ListItem(
                selected = false,
                onClick = {},
                headlineContent = { Text(stringResource(adjustment.title)) },
                trailingContent = { Text(value.toString()) },
                modifier =
                    Modifier.onKeyEvent { event ->
                        val step =
                            when (event.key) {
                                // Left and right change the value in steps of 10.
                                Key.DirectionLeft -> -10
                                Key.DirectionRight -> 10
                                else -> return@onKeyEvent false
                            }
                        // Only KeyDown changes the value, so one press moves one step.
                        if (event.type == KeyEventType.KeyDown) {
                            // For example, brightness 95 plus 10 clamps to 100, and blur 5 minus
                            // 10 clamps to 0.
                            onChange(filter.(adjustment.set)((value + step).coerceIn(adjustment.min, 100)))
                        }
                        // Left and right are consumed on both key-down and key-up, so they never
                        // move focus out of the row. Up and down return false earlier and still
                        // move between rows.
                        true
                    },
            )
        }
        // NO_FILTER also clears the rotation, because rotation is one of its zeroed fields. Zoom
        // is a separate flow and stays as it is.
        item { ListItem(false, { onChange(NO_FILTER) }, { Text(stringResource(R.string.reset)) }) }
    }
}

/**
 * The colour adjustments as one matrix: saturation, hue rotation, then per-channel gain, contrast
 * about mid-grey and brightness, each -100..100 with 0 for no change.
 */
fun VideoFilter.colorMatrix(): ColorMatrix {
    // Saturation -100 gives a scale of 0, which is greyscale; 0 leaves colours as they are; 100
    // doubles the saturation.
    val matrix = ColorMatrix().apply { setToSaturation(1 + saturation / 100f) }
    // Hue -100..100 maps to -180..180 degrees. At hue 0, c is 1 and s is 0, and the matrix below
    // reduces to the identity.
    val angle = Math.toRadians(hue * 1.8)
    val c = cos(angle).toFloat()
    val s = sin(angle).toFloat()
    matrix *=
        ColorMatrix(
            floatArrayOf(
                .213f + c * .787f - s * .213f, .715f - c * .715f - s * .715f, .072f - c * .072f + s * .928f, 0f, 0f,
                .213f - c * .213f + s * .143f, .715f + c * .285f + s * .140f, .072f - c * .072f - s * .283f, 0f, 0f,
                .213f - c * .213f - s * .787f, .715f - c * .715f + s * .715f, .072f + c * .928f + s * .072f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f,
            ),
        )
    // Contrast -100 gives a scale of 0, which flattens every channel to the offset; 100 gives 2.
    val contrastScale = 1 + contrast / 100f
    // 128 * (1 - scale) makes mid-grey a fixed point: 128 * scale + 128 * (1 - scale) = 128.
    // Brightness then adds up to ±255. For example, contrast 50 gives a scale of 1.5 and an offset
    // of -64, and brightness 20 adds 51 to that.
    val offset = 128 * (1 - contrastScale) + 255 * brightness / 100f
    // Rows 0, 1 and 2 of the 5-column matrix produce red, green and blue, so each channel's gain
    // scales its own row on top of the contrast. For example, red -100 gives a scale of 0, and red
    // output becomes just the offset.
    listOf(red, green, blue).forEachIndexed { row, gain ->
        val scale = contrastScale * (1 + gain / 100f)
        for (col in 0..3) matrix.values[row * 5 + col] *= scale
        // The row's existing translation is scaled along with its coefficients before the shared
        // offset is added.
        matrix.values[row * 5 + 4] = matrix.values[row * 5 + 4] * scale + offset
    }
    return matrix
}
