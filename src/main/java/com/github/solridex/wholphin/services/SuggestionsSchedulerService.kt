package com.github.solridex.wholphin.services

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ActivityContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * While the activity lives, keeps [SuggestionsWorker] scheduled every few hours once a user is
 * signed in; each run computes the suggestions of whoever is current.
 */
class SuggestionsSchedulerService
    @Inject
    constructor(
        @ActivityContext private val context: Context,
        private val serverRepository: ServerRepository,
        private val workManager: WorkManager,
    ) {
        init {
            (context as LifecycleOwner).lifecycleScope.launch {
                serverRepository.current.filterNotNull().collect {
                    workManager.enqueueUniquePeriodicWork(
                        SuggestionsWorker.WORK_NAME,
                        ExistingPeriodicWorkPolicy.UPDATE,
                        PeriodicWorkRequestBuilder<SuggestionsWorker>(6, TimeUnit.HOURS).build(),
                    )
                }
            }
        }
    }
