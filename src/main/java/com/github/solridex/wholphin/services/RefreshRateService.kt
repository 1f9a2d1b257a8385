package com.github.solridex.wholphin.services

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RefreshRateService
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
    )
