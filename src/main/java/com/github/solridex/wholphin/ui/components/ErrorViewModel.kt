/*
 * Builds a plain-text report: a client line and a device line, then the given message and stack
 * trace, then this process's logcat output. It uploads the report through the server's client log
 * API. sendLogs clears result, does the work on the IO dispatcher, and finally puts either the
 * server's file name or an error text into result. A collector therefore sees null while the send
 * is in progress.
 */
package com.github.solridex.wholphin.ui.components

import android.content.Context
import android.os.Build
import android.os.Process
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.clientLogApi
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo

/**
 * Sends the app log, headed by the client, the device and the error shown, to the server.
 */
@HiltViewModel
class ErrorViewModel
    @Inject
    constructor(
        private val context: Context,
        private val api: ApiClient,
        private val clientInfo: ClientInfo,
        private val deviceInfo: DeviceInfo,
    ) : ViewModel() {
        /**
         * The name the server stored the log under, or why sending failed.
         */
        val result = MutableStateFlow<String?>(null)

        fun sendLogs(
            message: String?,
            exception: Throwable?,
        ) {
            // Clearing first lets the UI tell a new send apart from the outcome of the previous
            // one.
            result.value = null
            viewModelScope.launch(Dispatchers.IO) {
                val log =
                    buildString {
                        appendLine("${clientInfo.name} ${clientInfo.version} (${context.packageName})")
                        appendLine(
                            "${deviceInfo.name} (${deviceInfo.id}): ${Build.MANUFACTURER} ${Build.MODEL}, " +
                                "Android ${Build.VERSION.RELEASE}",
                        )
                        message?.let { appendLine(it) }
                        exception?.let { appendLine(it.stackTraceToString()) }
                        // The logcat dump comes last, so the header lines stay at the top however
                        // long it is.
                        append(logcat())
                    }
                result.value =
                    try {
                        api.clientLogApi.logFile(log).content.fileName
                    } catch (e: Exception) {
                        // When the exception has no message, the text falls back to its class
                        // name.
                        e.localizedMessage ?: e.javaClass.simpleName
                    }
            }
        }

        // Dumps (-d) only the log lines of this process id and returns them. If the command cannot
        // start, it returns a short note instead.
        private fun logcat(): String =
            try {
                Runtime
                    .getRuntime()
                    .exec(arrayOf("logcat", "-d", "--pid=${Process.myPid()}"))
                    .let { proc ->
                        try {
                            // Reads until the process closes its output. destroy runs in finally,
                            // so the process is ended even if reading throws.
                            proc.inputStream.bufferedReader().use { it.readText() }
                        } finally {
                            proc.destroy()
                        }
                    }
            } catch (e: IOException) {
                "No logcat: ${e.message}"
            }
    }
