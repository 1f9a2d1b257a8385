/*
 * Serializable quota record with integer fields days, limit, used and remaining plus a restricted
 * flag, each nullable and defaulting to null when missing.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class UserUserIdQuotaGet200ResponseMovie(

    val days: Int? = null,

    val limit: Int? = null,

    val used: Int? = null,

    val remaining: Int? = null,

    val restricted: Boolean? = null,
)
