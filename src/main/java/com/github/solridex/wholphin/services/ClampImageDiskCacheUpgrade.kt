package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.MB

/**
 * Resets the image disk cache size to its default if the stored size is below the minimum.
 * The preference is in MB, the stored value in bytes.
 */
suspend fun clampImageDiskCacheUpgrade(preferences: AppPreferences): AppPreferences {
    // Long arithmetic avoids Int overflow, since 4096 MB is 4,294,967,296 bytes.
    val minValueBytes = AppPreference.ImageDiskCacheSize.min * MB
    val defaultValueBytes = AppPreference.ImageDiskCacheSize.defaultValue * MB
    return preferences
        .toBuilder()
        .apply {
            advancedPreferences =
                advancedPreferences
                    .toBuilder()
                    .apply {
                        // Only sizes strictly below the minimum change, and they become the
                        // default, not the minimum. Larger values are kept.
                        if (getImageDiskCacheSizeBytes() < minValueBytes) {
                            imageDiskCacheSizeBytes = defaultValueBytes
                        }
                    }.build()
        }.build()
}
