/*
 * Decodes a response whose status field may be missing, in which case it becomes null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AuthLogoutPost200Response(
    @SerialName("status") val status: kotlin.String? = null
)
