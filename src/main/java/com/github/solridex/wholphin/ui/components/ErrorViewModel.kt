package com.github.solridex.wholphin.ui.components

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo

@HiltViewModel
class ErrorViewModel
    @Inject
    constructor(
        private val context: Context,
        private val api: ApiClient,
        private val clientInfo: ClientInfo,
        private val deviceInfo: DeviceInfo,
    ) : ViewModel()
