package com.github.solridex.wholphin.services

import android.content.Context
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.clientLogApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import timber.log.Timber

@Singleton
class MediaReportService
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val userPreferencesService: UserPreferencesService,
        private val clientInfo: ClientInfo,
        private val deviceInfo: DeviceInfo,
        private val deviceProfileService: DeviceProfileService,
        private val ioScope: CoroutineScope,
    ) {
        /**
         * Uploads the item's media information (its sources and streams) with the client and
         * device to the server's client log, for the server's admin to look into playback issues.
         */
        fun sendReportFor(itemId: UUID) {
            ioScope.launch {
                try {
                    val item = api.userLibraryApi.getItem(itemId).content
                    val report =
                        buildString {
                            appendLine("Media info from ${clientInfo.name} ${clientInfo.version} on ${deviceInfo.name}")
                            appendLine("Item: ${item.name} (${item.type}, ${item.id})")
                            item.mediaSources.orEmpty().forEach { source ->
                                appendLine("Source ${source.name}: ${source.container}, ${source.bitrate} b/s, ${source.path}")
                                source.mediaStreams.orEmpty().forEach { appendLine("  ${it.index} ${it.type} ${it.codec} ${it.displayTitle}") }
                            }
                        }
                    val sent = api.clientLogApi.logFile(report).content
                    Timber.i("Sent media info of %s as %s", itemId, sent.fileName)
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not send media info of %s", itemId)
                }
            }
        }
    }
