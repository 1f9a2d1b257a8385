/*
 * Serializable body with one optional message string, null when left unset.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class IssueCommentCommentIdPutRequest (
    val message: String? = null
)
