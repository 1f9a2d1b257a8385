/*
 * Serializable pair of optional start and cancel flags; unset flags stay null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class SettingsJellyfinSyncPostRequest (

    val cancel: Boolean? = null,

    val start: Boolean? = null

)
