package com.github.solridex.wholphin.services

import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient

@Singleton
class ImageUrlService
    @Inject
    constructor(
        private val api: ApiClient,
    )
