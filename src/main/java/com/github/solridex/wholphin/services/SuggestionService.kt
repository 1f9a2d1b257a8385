package com.github.solridex.wholphin.services

import androidx.work.WorkManager
import com.github.solridex.wholphin.data.ServerRepository
import javax.inject.Inject
import org.jellyfin.sdk.api.client.ApiClient

class SuggestionService
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val cache: SuggestionsCache,
        private val workManager: WorkManager,
    )
