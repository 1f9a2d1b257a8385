/*
 * Turns the skip-back seconds into a Duration. For example, 10 gives 10 seconds, while 0 or a
 * negative value gives null.
 */
package com.github.solridex.wholphin.preferences

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

val PlaybackPreferences.skipBackOnResume: Duration? get() =
    if (skipBackOnResumeSeconds > 0) {
        skipBackOnResumeSeconds.toDuration(DurationUnit.SECONDS)
    } else {
        null
    }
