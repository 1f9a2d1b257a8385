package com.github.solridex.wholphin.ui.detail.series

import com.github.solridex.wholphin.ui.nav.Destination
import org.jellyfin.sdk.model.api.BaseItemDto

internal fun playNextUp(
    viewModel: SeriesViewModel,
    nextUpSeason: BaseItemDto,
) {
    // Only the id of nextUpSeason is used; its other fields are ignored.
    viewModel.navigateTo(
        Destination.Playback(nextUpSeason.id, 0),
    )
}
