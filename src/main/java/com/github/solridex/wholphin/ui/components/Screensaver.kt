/*
 * Runs a full-screen slideshow of item images. InAppScreensaver watches the view model's active
 * flag, preferences and items, and draws the slideshow only while active and once preferences have
 * loaded. ScreensaverContent takes its image loader as a parameter and cycles through the items on
 * a timer. It optionally crossfades and slowly zooms each image, and overlays the title and, if
 * set, a clock that updates every second.
 */
package com.github.solridex.wholphin.ui.components

import android.text.format.DateFormat
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.ScreensaverPreferences
import java.util.Date
import kotlinx.coroutines.delay

/**
 * The in-app screensaver, over the app's content while the idle timer has fired.
 */
@Composable
fun InAppScreensaver(
    modifier: Modifier = Modifier,
    viewModel: ScreensaverViewModel = hiltViewModel(),
) {
    val active by viewModel.active.collectAsState()
    val preferences by viewModel.preferences.collectAsState()
    val items by viewModel.items.collectAsState()
    // Copied into a local so the null check can smart-cast, which a delegated property can't.
    val prefs = preferences
    if (active && prefs != null) {
        ScreensaverContent(items, prefs, SingletonImageLoader.get(LocalContext.current), modifier)
    }
}

/**
 * Shows [items]' images one after another, each for the set duration, with its title and, if set,
 * the clock. Animated, the images fade into each other and slowly zoom. The system screensaver
 * passes its own [imageLoader]: the app's shared one may only be made by the activity.
 */
@Composable
fun ScreensaverContent(
    items: List<BaseItem>,
    prefs: ScreensaverPreferences,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
) {
    // Keyed on the list, so a new item list restarts at the first item.
    var index by remember(items) { mutableIntStateOf(0) }
    // Restarts when the items or the duration change. With three items the index goes 0, 1, 2, 0;
    // with zero or one item the loop never runs and the view stays put.
    LaunchedEffect(items, prefs.duration) {
        while (items.size > 1) {
            delay(prefs.duration)
            index = (index + 1) % items.size
        }
    }
    Box(modifier = modifier.fillMaxSize().background(Color.Black)) {
        // getOrNull keeps an empty list from throwing, and then only the black background and the
        // clock show.
        items.getOrNull(index)?.let { current ->
            if (prefs.animate) {
                // Keyed on the current item, so each change fades the old image out and the new
                // one in.
                Crossfade(current, label = "screensaver") { item ->
                    val scale = remember(item) { Animatable(1f) }
                    LaunchedEffect(item) {
                        // Zooms linearly to 110 percent over the display time, so with a duration
                        // of 10,000 ms the zoom ends just as the next item comes in.
                        scale.animateTo(1.1f, tween(prefs.duration.toInt(), easing = LinearEasing))
                    }
                    ScreensaverImage(
                        item,
                        imageLoader,
                        Modifier.graphicsLayer { scaleX = scale.value; scaleY = scale.value },
                    )
                }
            } else {
                ScreensaverImage(current, imageLoader)
            }
            Text(
                text = current.title ?: "",
                style = MaterialTheme.typography.headlineMedium,
                color = Color.White,
                modifier = Modifier.align(Alignment.BottomStart).padding(48.dp),
            )
        }
        if (prefs.showClock) Clock(Modifier.align(Alignment.TopEnd).padding(48.dp))
    }
}

/**
 * Crops to fill the screen while keeping the image's aspect ratio.
 */
@Composable
private fun ScreensaverImage(
    item: BaseItem,
    imageLoader: ImageLoader,
    modifier: Modifier = Modifier,
) = AsyncImage(
    model = item.imageUrl,
    contentDescription = item.name,
    imageLoader = imageLoader,
    contentScale = ContentScale.Crop,
    modifier = modifier.fillMaxSize(),
)

@Composable
private fun Clock(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    var now by remember { mutableStateOf(Date()) }
    // Updates once a second, so the shown minute changes at most about a second late;
    // getTimeFormat follows the device's 12- or 24-hour setting.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1_000)
            now = Date()
        }
    }
    Text(
        DateFormat.getTimeFormat(context).format(now),
        style = MaterialTheme.typography.displaySmall,
        color = Color.White,
        modifier = modifier,
    )
}
