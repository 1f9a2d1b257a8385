// Placeholder page until its job lands.
package com.github.solridex.wholphin.ui.slideshow

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.ui.nav.Destination

@Composable
fun SlideshowPage(
    destination: Destination.Slideshow,
) {
    Text(destination.parentId.toString(), modifier = Modifier.padding(48.dp))
}
