// Stand-in for androidx.tv:tv-material (package androidx.tv.material3), which no registry serves:
// only the members the app calls, handing on to Compose Material 3.
package androidx.tv.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
) = androidx.compose.material3.Icon(imageVector, contentDescription)
