// Placeholder page until its job lands.
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.preferences.UserPreferences
import java.util.UUID

@Composable
fun CollectionFolderPhotoAlbum(
    preferences: UserPreferences,
    parentId: UUID,
    recursive: Boolean,
    modifier: Modifier = Modifier,
) {
    Text(parentId.toString(), modifier = modifier.padding(48.dp))
}
