package com.github.solridex.wholphin.services

import okhttp3.OkHttpClient

/**
 * The HTTP client of a Seerr request server.
 */
class SeerrApi(
    private val okHttpClient: OkHttpClient,
)
