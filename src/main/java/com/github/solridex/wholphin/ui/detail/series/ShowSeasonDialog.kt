/*
 * Opens the options dialog for a season by writing its parameters into seasonDialog, which the
 * caller's state displays. Each action in the dialog leads back to the SeriesViewModel or, for
 * delete, to showDeleteDialog.
 */
package com.github.solridex.wholphin.ui.detail.series

import android.content.Context
import androidx.compose.runtime.MutableState
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.nav.Destination

suspend fun showSeasonDialog(
    context: Context,
    season: BaseItem,
    viewModel: SeriesViewModel,
    showDeleteDialog: MutableState<BaseItem?>,
    seasonDialog: MutableState<DialogParams?>,
) {
    // The delete entry appears only when canDelete allows it. Shuffled play navigates to a
    // PlaybackList for this season's id, using the chosen flag.
    seasonDialog.value =
        buildDialogForSeason(
            context = context,
            season = season,
            includeDelete = viewModel.canDelete(season),
            onClickGoTo = { viewModel.navigateTo(it.destination()) },
            onClickWatch = { played: Boolean -> viewModel.setSeasonWatched(season.id, played) },
            onClickPlayShuffled = { shuffleAtOrder: Boolean -> viewModel.navigateTo(Destination.PlaybackList(parentId = season.id, shuffle = shuffleAtOrder)) },
            onClickDelete = { showDeleteDialog.value = it },
        )
}
