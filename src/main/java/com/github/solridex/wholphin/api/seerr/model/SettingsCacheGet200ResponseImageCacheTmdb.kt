/*
 * Holds one image cache's stats, read from JSON keys size (stored as propertySize) and imageCount;
 * each is null when absent.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class SettingsCacheGet200ResponseImageCacheTmdb (

    @SerialName(value = "size")
    val propertySize: Int? = null,

    @SerialName(value = "imageCount")
    val imageCount: Int? = null

)
