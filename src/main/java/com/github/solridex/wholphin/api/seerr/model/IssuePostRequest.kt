/*
 * Serializable payload of issueType, message and mediaid, each nullable and null by default.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class IssuePostRequest(
    val issueType: Int? = null,
    val message: String? = null,
    val mediaid: Int? = null,
)
