package com.github.solridex.wholphin.services

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import org.jellyfin.sdk.api.client.ApiClient

@Singleton
class DatePlayedService
    @Inject
    constructor(
        private val api: ApiClient,
        private val ioScope: CoroutineScope,
    )
