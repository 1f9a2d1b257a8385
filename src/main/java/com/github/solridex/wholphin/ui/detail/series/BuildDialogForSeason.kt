/*
 * Builds a season's long-press menu as a DialogParams whose entries only invoke the caller's
 * callbacks. Play and shuffle share one callback and differ only by its flag. The delete entry is
 * null when includeDelete is false, and listOfNotNull drops it.
 */
package com.github.solridex.wholphin.ui.detail.series

import android.content.Context
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams

/**
 * The long-press menu of a season: open it, play it in order or shuffled, mark it watched or
 * unwatched, and delete it when [includeDelete].
 */
fun buildDialogForSeason(
    context: Context,
    season: BaseItem,
    includeDelete: Boolean,
    onClickGoTo: (BaseItem) -> Unit,
    onClickWatch: (Boolean) -> Unit,
    onClickPlayShuffled: (Boolean) -> Unit,
    onClickDelete: (BaseItem) -> Unit,
): DialogParams =
    DialogParams(
        true,
        season.name ?: "",
        listOfNotNull(
            DialogItem(context.getString(R.string.go_to)) { onClickGoTo(season) },
            DialogItem(context.getString(R.string.play)) { onClickPlayShuffled(false) },
            DialogItem(context.getString(R.string.shuffle)) { onClickPlayShuffled(true) },
            DialogItem(context.getString(if (season.played) R.string.mark_unwatched else R.string.mark_watched)) {
                // Sends the opposite of the current state, so a watched season shows
                // mark_unwatched and passes false.
                onClickWatch(!season.played)
            },
            if (includeDelete) DialogItem(context.getString(R.string.delete)) { onClickDelete(season) } else null,
        ),
    )
