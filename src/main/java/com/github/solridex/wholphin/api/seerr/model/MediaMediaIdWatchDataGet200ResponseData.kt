/*
 * Holds play counts over several time windows and a user list, decoded by kotlinx.serialization.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let any absent JSON field decode as null.
 */
@Serializable
data class MediaMediaIdWatchDataGet200ResponseData(
    val playCount7Days: Int? = null,
    val playCount30Days: Int? = null,
    val playCount: Int? = null,
    val users: List<User>? = null,
)
