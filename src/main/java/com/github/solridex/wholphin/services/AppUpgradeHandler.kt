/*
 * Runs migrations of the stored AppPreferences, keyed by app version code, after the app is
 * upgraded. upgradeIfNeeded gets the running version code from the package manager and the last
 * recorded one from a private SharedPreferences file. It picks the steps whose version lies after
 * the recorded one and no later than the running one, and folds them in list order over the
 * preferences inside one DataStore update. It then records the running version, so the same steps
 * are not picked again on the next launch. When no version was recorded yet, no step runs.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.content.pm.PackageInfoCompat
import androidx.datastore.core.DataStore
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.SeerrServerDao
import com.github.solridex.wholphin.preferences.AppPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Applies, once and in order, the upgrade step of each app version newer than the one that last
 * ran, then records the running version. A new install only records it.
 */
@Singleton
class AppUpgradeHandler
    @Inject
    constructor(
        @ApplicationContext private val context: Context,
        private val dataStore: DataStore<AppPreferences>,
        private val seerrServerDao: SeerrServerDao,
    ) {
        // Pairs of the version code that introduces a step and the transform it applies. The fold
        // runs them in list order, and each step receives what the previous one returned, so
        // entries must stay sorted by version.
        private val steps: List<Pair<Long, suspend (AppPreferences) -> AppPreferences>> =
            listOf(
                10L to { upgradeApp10(it) },
                11L to { upgradeApp11(it) },
                12L to { upgradeApp12(it) },
                13L to { upgradeApp13(it) },
                14L to { upgradeApp14(it) },
                15L to { upgradeApp15(it) },
                16L to { upgradeApp16(it) },
                17L to ::resetSignInAutoUpgrade,
                18L to ::resetSubtitleMarginUpgrade,
                19L to ::resetShowClockUpgrade,
                20L to ::resetNavDrawerSwitchUpgrade,
                21L to ::resetPlaybackOverridesUpgrade,
                22L to ::clampImageDiskCacheUpgrade,
                MPV_RESET_VERSION to ::resetMpvGpuNextUpgrade,
            )

        // Looked up on each access; the only key kept here is the last version code that ran.
        private val store get() = context.getSharedPreferences("app_upgrade", Context.MODE_PRIVATE)

        /**
         * Returns the versions whose steps ran.
         */
        suspend fun upgradeIfNeeded(): List<Long> {
            // Read as a Long, which covers versionCodeMajor as well as versionCode.
            val current =
                PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
            // -1 when nothing was recorded yet, which the next line treats as a new install with
            // nothing to upgrade.
            val installed = store.getLong(KEY_VERSION, -1L)
            // Example: recorded 20 and running 23 give the range 21..23, so steps 21, 22 and 23
            // are due. Equal versions, or a recorded version above the running one, give an empty
            // range.
            val due = if (installed < 0) emptyList() else steps.filter { it.first in (installed + 1)..current }
            if (due.isNotEmpty()) {
                // All due steps share one updateData call, so their combined result is written
                // once. If a step throws, the store keeps its old contents and the version below
                // is not recorded, so the same steps are tried again on the next launch.
                dataStore.updateData { prefs -> due.fold(prefs) { acc, step -> step.second(acc) } }
                if (due.any { it.first == MPV_RESET_VERSION }) {
                    // A Toast must be shown on the main thread, and this suspend function may be
                    // running elsewhere.
                    ContextCompat.getMainExecutor(context).execute {
                        Toast.makeText(context, R.string.upgrade_mpv_toast, Toast.LENGTH_LONG).show()
                    }
                }
            }
            // Also written for a new install, so the next launch has a baseline; skipped when
            // unchanged to avoid a needless write.
            if (installed != current) store.edit { putLong(KEY_VERSION, current) }
            return due.map { it.first }
        }

        companion object {
            private const val KEY_VERSION = "installed_version"
            private const val MPV_RESET_VERSION = 23L
        }
    }
