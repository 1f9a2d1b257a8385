/*
 * Models one blacklist entry decoded from JSON: the user, a creation time kept as raw text, the
 * media type, the title and two integer ids.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so any absent key decodes to null instead of
 * failing.
 */
@Serializable

data class BlacklistGet200ResponseResultsInner(

    @SerialName(value = "user")
    val user: User? = null,

    @SerialName(value = "createdAt")
    val createdAt: String? = null,

    @SerialName(value = "id")
    val id: Int? = null,

    @SerialName(value = "mediaType")
    val mediaType: String? = null,

    @SerialName(value = "title")
    val title: String? = null,

    @SerialName(value = "tmdbid")
    val tmdbid: Int? = null,

    )
