/*
 * Serializable body holding one optional schedule string that defaults to null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class SettingsJobsJobIdSchedulePostRequest(
    val schedule: String? = null,
)
