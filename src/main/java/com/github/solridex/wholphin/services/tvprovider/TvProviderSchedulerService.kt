package com.github.solridex.wholphin.services.tvprovider

import android.content.Context
import androidx.work.WorkManager
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class TvProviderSchedulerService
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val serverRepository: ServerRepository,
        private val workManager: WorkManager,
    )
