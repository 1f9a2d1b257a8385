/*
 * Holds shared composable lambdas for collection and folder grids. The loading indicator runs
 * inside an AnimatedVisibilityScope, and each card lambda passes item, click, long-click and
 * modifier straight to GridCard. The cards differ only in aspect ratio and image scaling, so a
 * grid can swap layouts by choosing a different lambda.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.cards.GridCard

// Small circular progress on a translucent round background
internal val loadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
    CircularProgress(
        Modifier
            .background(MaterialTheme.colorScheme.background.copy(alpha = 0.25f), CircleShape)
            .size(64.dp)
            .padding(4.dp),
    )
}

/**
 * Sets no aspectRatio, so GridCard's own default applies. FillBounds stretches the image to
 * whatever shape that produces.
 */
internal val defaultGridCard: @Composable (BaseItem?, () -> Unit, () -> Unit, Modifier) -> Unit =
    { item, onClick, onLongClick, mod ->
        GridCard(
            item,
            onClick,
            onLongClick,
            mod,
            imageContentScale = ContentScale.FillBounds,
        )
    }

/**
 * A 2:3 portrait ratio (about 0.667). FillBounds stretches art of other shapes to fit, which
 * distorts it.
 */
internal val posterGridCard: @Composable (BaseItem?, () -> Unit, () -> Unit, Modifier) -> Unit =
    { item, onClick, onLongClick, mod ->
        GridCard(
            item,
            onClick,
            onLongClick,
            mod,
            aspectRatio = 2f / 3f,
            imageContentScale = ContentScale.FillBounds,
        )
    }

/**
 * Crop fills the 16:9 card and trims the overflow, keeping the image's proportions instead of
 * stretching it.
 */
internal val wideGridCard: @Composable (BaseItem?, () -> Unit, () -> Unit, Modifier) -> Unit =
    { item, onClick, onLongClick, mod ->
        GridCard(
            item,
            onClick,
            onLongClick,
            mod,
            aspectRatio = 16f / 9f,
            imageContentScale = ContentScale.Crop,
        )
    }

/**
 * A 1:1 ratio with FillBounds, so non-square art is squeezed to fit.
 */
internal val squareGridCard: @Composable (BaseItem?, () -> Unit, () -> Unit, Modifier) -> Unit =
    { item, onClick, onLongClick, mod ->
        GridCard(
            item,
            onClick,
            onLongClick,
            mod,
            aspectRatio = 1f,
            imageContentScale = ContentScale.FillBounds,
        )
    }
