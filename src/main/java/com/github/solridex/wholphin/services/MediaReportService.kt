/*
 * Builds a plain-text diagnostic report about one item and posts it to the server's client-log
 * endpoint. sendReportFor launches on the injected ioScope and returns at once. Inside,
 * buildReport fetches the item and reads the current preferences and server. It then writes the
 * client, the device, the server and user, the player backend and the item's media sources as
 * JSON. The outcome is shown as a short toast, switched onto the main thread.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import android.os.Build
import android.widget.Toast
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.clientLogApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.api.client.util.ApiSerializer
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import timber.log.Timber

/**
 * Sends a report of an item's media (sources and streams) and of this client to the server's log
 * documents, for diagnosing playback.
 */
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
        // Fire-and-forget: any exception from building or sending the report is caught inside the
        // coroutine and logged, and never reaches the caller.
        fun sendReportFor(itemId: UUID) {
            ioScope.launch {
                val message =
                    try {
                        // The server answers with the name of the log file it stored the report
                        // under. That name is logged so the report can be found on the server.
                        val fileName = api.clientLogApi.logFile(buildReport(itemId)).content.fileName
                        Timber.i("Media info for %s sent as %s", itemId, fileName)
                        R.string.success
                    } catch (ex: Exception) {
                        Timber.e(ex, "Could not send media info for %s", itemId)
                        // On failure the toast shows the error-title string instead of the success
                        // one.
                        R.string.compose_error_message_title
                    }
                // Toasts need a thread with a Looper, so the message moves from ioScope to the
                // main dispatcher.
                withContext(Dispatchers.Main) { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
            }
        }

        // Public and suspending. Unlike sendReportFor, it lets any failure from the item request
        // propagate.
        suspend fun buildReport(itemId: UUID): String {
            val item = api.userLibraryApi.getItem(itemId).content
            val prefs = userPreferencesService.getCurrent().appPreferences
            // current may be null. The server and user lines then print null instead of failing.
            val current = serverRepository.current.value
            return buildString {
                appendLine("Media info of ${item.name} (${item.type}, ${item.id})")
                appendLine("Path: ${item.path}")
                appendLine("Client: ${clientInfo.name} ${clientInfo.version}")
                appendLine(
                    "Device: ${deviceInfo.name} (${Build.MANUFACTURER} ${Build.MODEL}, " +
                        "Android ${Build.VERSION.RELEASE})",
                )
                appendLine("Server: ${current?.server?.url}, user ${current?.user?.name}")
                appendLine("Player backend: ${prefs.playbackPreferences.playerBackend}")
                appendLine("Media sources:")
                // orEmpty makes an item without sources print an empty JSON array. The SDK's own
                // serializer config is used, so the output matches the API's JSON shape.
                appendLine(ApiSerializer.json.encodeToString(item.mediaSources.orEmpty()))
            }
        }
    }
