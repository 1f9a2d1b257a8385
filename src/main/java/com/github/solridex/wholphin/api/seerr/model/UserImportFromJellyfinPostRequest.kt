/*
 * Serializable request body listing user ids to import; the list defaults to null when omitted.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class UserImportFromJellyfinPostRequest(
    val jellyfinUserIds: List<String>? = null,
)
