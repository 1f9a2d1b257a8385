/*
 * Body carrying a single comment message, which is required because it has no default.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class IssueIssueIdCommentPostRequest(
    val message: String,
)
