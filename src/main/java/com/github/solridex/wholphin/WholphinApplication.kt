/*
 * Application whose Hilt base injects workerFactory before this onCreate runs; WorkManager builds
 * its workers through that factory, so they can take injected dependencies.
 */
package com.github.solridex.wholphin

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import timber.log.Timber
import javax.inject.Inject

@HiltAndroidApp
class WholphinApplication :
    Hilt_WholphinApplication(),
    Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    override fun onCreate() {
        super.onCreate()
        // Plants a debug tree only when no tree is planted yet.
        if (Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
    }
}
