// Placeholder page until its job lands.
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.ui.nav.Destination

@Composable
fun ItemGrid(
    destination: Destination.ItemGrid,
    modifier: Modifier = Modifier,
) {
    Text(destination.title ?: "", modifier = modifier.padding(48.dp))
}
