/*
 * Holds decoded sync status: whether a run is active, progress against total, and the current and
 * listed libraries.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys still decode.
 */
@Serializable
data class SettingsJellyfinSyncGet200Response (

    val running: Boolean? = null,

    val progress: Int? = null,

    val total: Int? = null,

    val currentLibrary: JellyfinLibrary? = null,

    val libraries: List<JellyfinLibrary>? = null

)
