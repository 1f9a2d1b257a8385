/*
 * Serializable body holding an optional list of ids and one optional permissions integer.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class UserPutRequest(
    val ids: List<Int>? = null,
    val permissions: Int? = null,
)
