package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.SeerrServerDao
import com.github.solridex.wholphin.data.ServerRepository
import javax.inject.Inject
import okhttp3.OkHttpClient

class SeerrServerRepository
    @Inject
    constructor(
        private val seerrApi: SeerrApi,
        private val seerrServerDao: SeerrServerDao,
        private val serverRepository: ServerRepository,
        private val okHttpClient: OkHttpClient,
    )
