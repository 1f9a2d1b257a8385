package com.github.solridex.wholphin.services

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient

@Singleton
class PeopleFavorites
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val api: ApiClient,
    )
