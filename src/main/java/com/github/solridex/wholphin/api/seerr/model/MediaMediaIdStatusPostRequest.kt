/*
 * Request body with one optional is4k flag; it defaults to null when no value is supplied.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MediaMediaIdStatusPostRequest(
    @SerialName("is4k")
    val is4k: Boolean? =
        null,

    )
