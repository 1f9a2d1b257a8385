/*
 * Builds fixed sample content for the next-up episode card. One lambda renders NextUpEpisode with
 * a placeholder title and description. A second lambda wraps that same lambda in a composition
 * local so that, wherever Coil consults its preview handler, image requests inside the card
 * resolve to a solid colour.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.surfaceColorAtElevation
import coil3.ColorImage
import coil3.ImageLoader
import coil3.compose.AsyncImagePainter
import coil3.compose.AsyncImagePreviewHandler
import coil3.compose.LocalAsyncImagePreviewHandler
import coil3.compose.asPainter
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import kotlin.time.Duration.Companion.seconds

/**
 * The description is long enough that it may overflow the fixed 400 by 200 dp size. The background
 * is applied after the padding, so the 16 dp margin stays outside the rounded surface.
 */
internal val nextUpEpisodeLambda: @Composable () -> Unit = {
    NextUpEpisode(
        "Episode Title",
        "This is the description of the episode. It might be long. It might be very, very long and overflow the available space. But it just keeps going and going.",
        "",
        {},
        30.seconds,
        Modifier
            .padding(16.dp)
            .height(200.dp)
            .width(400.dp)
            .background(
                MaterialTheme.colorScheme.surfaceColorAtElevation(2.dp),
                RoundedCornerShape(8.dp)
            ),
        1.3333334f
    )
}

/**
 * Passes nextUpEpisodeLambda as the content instead of repeating the card, so both lambdas render
 * the same sample.
 */
internal val nextUpEpisodePreviewLambda: @Composable () -> Unit = {
    // Preview images are replaced by a solid blue image
    val previewHandler = object : AsyncImagePreviewHandler {
        // The image loader is ignored and every request gets a success state, so the card never
        // shows a loading or error state here.
        override suspend fun handle(
            imageLoader: ImageLoader,
            request: ImageRequest
        ): AsyncImagePainter.State {
            val image = ColorImage(Color.Blue.toArgb())
            // The state needs a painter to draw, plus a SuccessResult that ties the colour image
            // back to this request.
            return AsyncImagePainter.State.Success(
                image.asPainter(request.context),
                SuccessResult(image, request)
            )
        }
    }
    CompositionLocalProvider(
        LocalAsyncImagePreviewHandler provides previewHandler,
        content = nextUpEpisodeLambda
    )
}
