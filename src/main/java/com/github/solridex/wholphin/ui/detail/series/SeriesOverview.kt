// Placeholder page until its job lands.
package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.nav.Destination

@Composable
fun SeriesOverview(
    preferences: UserPreferences,
    destination: Destination.SeriesOverview,
    seasonEpisode: SeasonEpisodeIds?,
    modifier: Modifier = Modifier,
) {
    Text(destination.itemId.toString(), modifier = modifier.padding(48.dp))
}
