/*
 * Appends a row of items under a given parent to the edited home settings, titled with the
 * parent's name, then calls fetchRowData after the row is in state.
 */
package com.github.solridex.wholphin.ui.main.settings

import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.HomeRowConfig
import com.github.solridex.wholphin.services.HomeRowConfigDisplay
import com.github.solridex.wholphin.util.LoadingState
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemKind
import timber.log.Timber

fun HomeSettingsViewModel.addRow(
    type: BaseItemKind,
    parent: BaseItem,
) {
    viewModelScope.launch {
        Timber.v("Adding %s row for %s", type, parent.id)
        // A null parent name yields an empty title, and each row added here uses recursive = true.
        val newRow =
            HomeRowConfigDisplay(
                id = idCounter++,
                title = parent.name ?: "",
                config = HomeRowConfig.ByParent(parentId = parent.id, recursive = true),
            )
        // The rows are copied into a new list, so the previous state's list stays unchanged.
        updateState {
            it.copy(
                loadingState = LoadingState.Loading,
                rows = it.rows.toMutableList().apply { add(newRow) },
            )
        }
        fetchRowData()
    }
}
