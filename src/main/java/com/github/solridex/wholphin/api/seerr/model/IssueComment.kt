/*
 * Serializable comment record whose id, author and message each default to null when absent.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class IssueComment(
    val id: Int? = null,
    val user: User? = null,
    val message: String? = null,
)
