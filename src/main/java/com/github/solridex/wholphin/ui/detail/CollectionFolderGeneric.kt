// Placeholder page until its job lands.
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.data.filter.ItemFilterBy
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import java.util.UUID
import org.jellyfin.sdk.model.api.ItemSortBy

@Composable
fun CollectionFolderGeneric(
    preferences: UserPreferences,
    parentId: UUID,
    usePosters: Boolean,
    recursive: Boolean,
    useSeriesForPrimary: Boolean,
    modifier: Modifier = Modifier,
    filter: CollectionFolderFilter = CollectionFolderFilter(),
    filterOptions: List<ItemFilterBy<*>> = emptyList(),
    sortOptions: List<ItemSortBy> = emptyList(),
) {
    Text(filter.nameOverride ?: parentId.toString(), modifier = modifier.padding(48.dp))
}
