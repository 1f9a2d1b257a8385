package com.github.solridex.wholphin.services

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Trailer
import com.github.solridex.wholphin.ui.nav.Destination
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import timber.log.Timber

/**
 * An item's trailers: local ones stored with it on the server, and remote ones linked from it.
 */
@Singleton
class TrailerService
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val api: ApiClient,
    ) {
        suspend fun getLocalTrailers(item: BaseItem): List<Trailer> {
            if ((item.data.localTrailerCount ?: 0) == 0) return listOf()
            return api.userLibraryApi.getLocalTrailers(item.id).content.map {
                Trailer.Local(BaseItem.from(it, api), it.name ?: context.getString(R.string.trailer))
            }
        }

        fun getRemoteTrailers(item: BaseItem): List<Trailer> =
            item.data.remoteTrailers.orEmpty().mapNotNull { media ->
                media.url?.let { Trailer.Remote(media.name ?: context.getString(R.string.trailer), it) }
            }

        /**
         * A local trailer plays in the app; a remote one opens in whatever app handles its address.
         */
        fun play(
            trailer: Trailer,
            navigateTo: (Destination) -> Unit,
        ) {
            when (trailer) {
                is Trailer.Local -> navigateTo(Destination.Playback(trailer.item.id, 0L, trailer.item))
                is Trailer.Remote ->
                    try {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(trailer.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    } catch (ex: Exception) {
                        Timber.w(ex, "No app for %s", trailer.url)
                    }
            }
        }
    }
