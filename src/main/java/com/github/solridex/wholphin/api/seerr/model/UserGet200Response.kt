/*
 * Serializable page of users plus paging info; either field decodes as null when absent from JSON.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class UserGet200Response(
    val pageInfo: PageInfo? = null,
    val results: List<User>? = null,
)
