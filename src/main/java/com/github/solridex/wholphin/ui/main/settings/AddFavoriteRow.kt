/*
 * Appends a favorites row for one item kind to the edited home settings inside a coroutine on the
 * view model's scope, then calls fetchRowData once the row is in state.
 */
package com.github.solridex.wholphin.ui.main.settings

import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.HomeRowConfig
import com.github.solridex.wholphin.services.HomeRowConfigDisplay
import com.github.solridex.wholphin.util.LoadingState
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemKind
import timber.log.Timber

fun HomeSettingsViewModel.addFavoriteRow(type: BaseItemKind) {
    viewModelScope.launch {
        Timber.v("Adding favorite row for $type")
        // The type must be a key of favoriteOptions, or the lookup throws; idCounter++ takes the
        // current value and then advances it.
        val newRow =
            HomeRowConfigDisplay(
                id = idCounter++,
                title = context.getString(
                        R.string.favorite_items,
                        context.getString(favoriteOptions[type]!!),
                    ),
                config = HomeRowConfig.Favorite(type),
            )
        updateState {
            it.copy(
                loadingState = LoadingState.Loading,
                rows = it.rows.toMutableList().apply { add(newRow) },
            )
        }
        fetchRowData()
    }
}
