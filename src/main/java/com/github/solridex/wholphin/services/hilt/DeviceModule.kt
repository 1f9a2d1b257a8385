/*
 * Supplies the DeviceInfo that the Jellyfin and auth client factories take, built once per
 * process.
 */
package com.github.solridex.wholphin.services.hilt

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import org.jellyfin.sdk.model.DeviceInfo
import javax.inject.Singleton

/**
 * When ANDROID_ID reads as null, the id falls back to Build.MODEL, the same value as the name.
 * With Singleton scope it is read once per process.
 */
@Module
@InstallIn(SingletonComponent::class)
object DeviceModule {
    /**
     * The device as the server sees it: a stable id and the device's model name.
     */
    @SuppressLint("HardwareIds")
    @Provides
    @Singleton
    fun deviceInfo(
        @ApplicationContext context: Context,
    ): DeviceInfo =
        DeviceInfo(
            id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: Build.MODEL,
            name = Build.MODEL,
        )
}
