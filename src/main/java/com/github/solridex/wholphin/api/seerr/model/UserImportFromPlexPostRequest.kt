/*
 * Serializable import request body holding string ids; omitting the list leaves it null after
 * decoding.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class UserImportFromPlexPostRequest(
    val plexIds: List<String>? = null,
)
