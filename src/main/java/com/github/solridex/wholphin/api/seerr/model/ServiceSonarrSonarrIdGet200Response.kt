/*
 * Maps a serialized response that pairs Sonarr server settings with a service profile; either
 * field stays null when its key is absent.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class ServiceSonarrSonarrIdGet200Response (

    @SerialName(value = "server")
    val server: SonarrSettings? = null,

    @SerialName(value = "profiles")
    val profiles: ServiceProfile? = null

)
