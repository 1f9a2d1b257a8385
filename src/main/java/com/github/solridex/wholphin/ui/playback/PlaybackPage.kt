// Placeholder page until its job lands.
package com.github.solridex.wholphin.ui.playback

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.nav.Destination

@Composable
fun PlaybackPage(
    preferences: UserPreferences,
    destination: Destination,
    modifier: Modifier = Modifier,
) {
    Text(((destination as? Destination.Playback)?.item?.title ?: destination.toString()), modifier = modifier.padding(48.dp))
}
