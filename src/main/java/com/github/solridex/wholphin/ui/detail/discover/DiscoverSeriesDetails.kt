// Placeholder page until its job lands.
package com.github.solridex.wholphin.ui.detail.discover

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.nav.Destination

@Composable
fun DiscoverSeriesDetails(
    preferences: UserPreferences,
    series: Destination.DiscoveredItem,
    modifier: Modifier = Modifier,
) {
    Text(series.item.title ?: "", modifier = modifier.padding(48.dp))
}
