package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent settings still decode.
 */
@Serializable
data class MetadataSettings(
    val settings: MetadataSettingsSettings? = null
)
