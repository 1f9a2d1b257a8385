// Placeholder page until its job lands.
package com.github.solridex.wholphin.ui.detail.movie

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.nav.Destination

@Composable
fun MovieDetails(
    preferences: UserPreferences,
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
) {
    Text(destination.item?.title ?: destination.itemId.toString(), modifier = modifier.padding(48.dp))
}
