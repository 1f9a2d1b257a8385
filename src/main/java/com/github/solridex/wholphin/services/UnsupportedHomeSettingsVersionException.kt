package com.github.solridex.wholphin.services

/**
 * A null version prints as "null" in the message; max defaults to 1.
 */
class UnsupportedHomeSettingsVersionException(
    val unsupportedVersion: Int?,
    val maxSupportedVersion: Int = 1,
) : Exception("Unsupported version $unsupportedVersion, max supported is $maxSupportedVersion")
