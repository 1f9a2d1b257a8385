package com.github.solridex.wholphin.ui.detail

import android.content.Context
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.nav.Destination
import java.util.UUID
import kotlin.time.Duration
import org.jellyfin.sdk.model.api.BaseItemKind

/**
 * What the choices of an item's "more" dialog do.
 */
data class MoreDialogActions(
    val navigateTo: (Destination) -> Unit,
    val onClickWatch: (UUID, Boolean) -> Unit,
    val onClickFavorite: (UUID, Boolean) -> Unit,
    val onClickAddPlaylist: (UUID) -> Unit,
    val onSendMediaInfo: (UUID) -> Unit,
    val onClickDelete: (BaseItem) -> Unit,
)

/**
 * The choices of the "more" dialog of an item in a row: play or resume and restart, go to its
 * series ([seriesId], else the item's own), mark watched or unwatched, add or remove favourite, add
 * to a playlist, send media info, and delete when [canDelete].
 */
fun buildMoreDialogItemsForHome(
    context: Context,
    item: BaseItem,
    seriesId: UUID?,
    playbackPosition: Duration,
    watched: Boolean,
    favorite: Boolean,
    canDelete: Boolean,
    actions: MoreDialogActions,
): List<DialogItem> =
    buildList {
        if (item.data.isFolder != true) {
            if (playbackPosition > Duration.ZERO) {
                add(DialogItem(context.getString(R.string.resume)) { actions.navigateTo(Destination.Playback(item)) })
                add(
                    DialogItem(context.getString(R.string.restart)) {
                        actions.navigateTo(Destination.Playback(item.id, 0, item))
                    },
                )
            } else {
                add(DialogItem(context.getString(R.string.play)) { actions.navigateTo(Destination.Playback(item)) })
            }
        }
        (seriesId ?: item.data.seriesId)?.let { id ->
            add(
                DialogItem(context.getString(R.string.go_to_series)) {
                    actions.navigateTo(Destination.MediaItem(id, BaseItemKind.SERIES))
                },
            )
        }
        add(
            DialogItem(context.getString(if (watched) R.string.mark_unwatched else R.string.mark_watched)) {
                actions.onClickWatch(item.id, !watched)
            },
        )
        add(
            DialogItem(context.getString(if (favorite) R.string.remove_favorite else R.string.add_favorite)) {
                actions.onClickFavorite(item.id, !favorite)
            },
        )
        add(DialogItem(context.getString(R.string.add_to_playlist)) { actions.onClickAddPlaylist(item.id) })
        add(DialogItem(context.getString(R.string.send_media_info_log_to_server)) { actions.onSendMediaInfo(item.id) })
        if (canDelete) add(DialogItem(context.getString(R.string.delete)) { actions.onClickDelete(item) })
    }
