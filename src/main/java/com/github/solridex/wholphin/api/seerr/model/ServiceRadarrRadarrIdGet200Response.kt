/*
 * Serializable response pairing server settings with a profile, each null when absent from the
 * JSON.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable

data class ServiceRadarrRadarrIdGet200Response (
    val server: RadarrSettings? = null,
    val profiles: ServiceProfile? = null

)
