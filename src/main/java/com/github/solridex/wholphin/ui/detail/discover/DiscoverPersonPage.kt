// Placeholder page until its job lands.
package com.github.solridex.wholphin.ui.detail.discover

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.data.model.DiscoverItem

@Composable
fun DiscoverPersonPage(
    item: DiscoverItem,
    modifier: Modifier = Modifier,
) {
    Text(item.title ?: "", modifier = modifier.padding(48.dp))
}
