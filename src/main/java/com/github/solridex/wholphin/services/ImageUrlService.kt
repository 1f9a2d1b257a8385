package com.github.solridex.wholphin.services

import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.util.UrlBuilder

@Singleton
class ImageUrlService
    @Inject
    constructor(
        private val api: ApiClient,
    ) {
        /**
         * The primary image of [userId] on the server at [serverUrl], which need not be the current one.
         */
        fun userImageUrl(
            serverUrl: String,
            userId: UUID,
        ): String = UrlBuilder.buildUrl(serverUrl, "/UserImage", queryParameters = mapOf("userId" to userId))
    }
