/*
 * Models the image-cache section of a cache settings response: tmdb and avatar entries share one
 * stats type, and each is null when its JSON key is missing.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class SettingsCacheGet200ResponseImageCache (

    @SerialName(value = "tmdb")
    val tmdb: SettingsCacheGet200ResponseImageCacheTmdb? = null,

    @SerialName(value = "avatar")
    val avatar: SettingsCacheGet200ResponseImageCacheTmdb? = null

)
