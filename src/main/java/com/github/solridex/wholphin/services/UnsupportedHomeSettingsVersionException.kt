package com.github.solridex.wholphin.services

/**
 * A null version prints as "null" in the message; max defaults to HomeSettingsService.VERSION.
 */
class UnsupportedHomeSettingsVersionException(
    val unsupportedVersion: Int?,
    val maxSupportedVersion: Int = HomeSettingsService.VERSION,
) : Exception("Unsupported version $unsupportedVersion, max supported is $maxSupportedVersion")
