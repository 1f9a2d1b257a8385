package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.ui.nav.Destination
import org.jellyfin.sdk.model.api.BaseItemDto

internal fun playNextUp(
    viewModel: SeriesViewModel,
    nextUpEpisode: BaseItemDto,
) {
    // Only the id of nextUpEpisode is used; its other fields are ignored.
    viewModel.navigateTo(
        Destination.Playback(nextUpEpisode.id, 0),
    )
}
