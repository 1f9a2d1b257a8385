/*
 * Serializable pair of optional quotas, one for movies and one for TV, both using the same type
 * and decoding to null when absent.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class UserUserIdQuotaGet200Response(

    val movie: UserUserIdQuotaGet200ResponseMovie? = null,

    val tv: UserUserIdQuotaGet200ResponseMovie? = null,
)
