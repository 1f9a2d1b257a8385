// Placeholder page until its job lands.
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Text
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import java.util.UUID
import org.jellyfin.sdk.model.api.ItemSortBy

@Composable
fun CollectionFolderGrid(
    preferences: UserPreferences,
    itemId: UUID,
    filter: CollectionFolderFilter,
    recursive: Boolean,
    onClickItem: (Int, BaseItem) -> Unit,
    itemSortOptions: List<ItemSortBy>,
    sortForPosting: Boolean,
    defaultViewOptions: ViewOptions,
    modifier: Modifier = Modifier,
    showViewOptions: Boolean = true,
    onFocusPosition: (columns: Int, position: Int) -> Unit = { _, _ -> },
    gridFocusRequester: FocusRequester? = null,
) {
    Text(filter.nameOverride ?: itemId.toString(), modifier = modifier.padding(48.dp))
}
