/*
 * Holds one media request decoded with kotlinx.serialization, where only id and status must be
 * present.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Every other property defaults to null, so the generated serializer accepts input that leaves
 * those keys out instead of failing.
 */
@Serializable
data class MediaRequest(
    val id: Int,
    val status: Int,
    val media: MediaInfo? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val requestedBy: User? = null,
    val modifiedBy: MediaRequestModifiedBy? = null,
    val is4k: Boolean? = null,
    val serverid: Int? = null,
    val profileid: Int? = null,
    val rootFolder: String? = null,
    val type: String? = null,
    val seasons: List<Season>? = null,
)
