/*
 * Keeps the TV provider work in step with the signed-in user for as long as the activity that owns
 * this service lives.
 */
package com.github.solridex.wholphin.services.tvprovider

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.github.solridex.wholphin.data.ServerRepository
import dagger.hilt.android.qualifiers.ActivityContext
import dagger.hilt.android.scopes.ActivityScoped
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Runs the [TvProviderWorker] now and then periodically for each user who signs in; on sign-out, stops it and runs it
 * once more to remove that user's rows from the home screen.
 */
@ActivityScoped
class TvProviderSchedulerService
    @Inject
    constructor(
        @ActivityContext private val context: Context,
        private val serverRepository: ServerRepository,
        private val workManager: WorkManager,
    ) {
        // The cast requires the activity context to be a LifecycleOwner. lifecycleScope cancels
        // the collection when that activity is destroyed, and a new activity starts another
        // through its own instance.
        init {
            (context as LifecycleOwner).lifecycleScope.launch {
                serverRepository.current.collect { current ->
                    if (current != null) {
                        // CANCEL_AND_REENQUEUE replaces any earlier schedule under WORK_NAME. Each
                        // non-null emission, including one from a newly created activity,
                        // therefore restarts the hourly period with a fresh first run.
                        workManager.enqueueUniquePeriodicWork(
                            WORK_NAME,
                            ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE,
                            PeriodicWorkRequestBuilder<TvProviderWorker>(1, TimeUnit.HOURS).build(),
                        )
                    } else {
                        workManager.cancelUniqueWork(WORK_NAME)
                        // The one-time request has no unique name, so the cancel above does not
                        // touch it. When that run finds no user, its sync deletes the rows.
                        workManager.enqueue(OneTimeWorkRequestBuilder<TvProviderWorker>().build())
                    }
                }
            }
        }

        companion object {
            const val WORK_NAME = "tv_provider"
        }
    }
