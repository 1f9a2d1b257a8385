/*
 * Holds an issue as a serializable record; every field defaults to null, so missing keys decode as
 * null rather than failing.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class Issue(
    val id: Int? = null,
    val issueType: Int? = null,
    val media: MediaInfo? = null,
    val createdBy: User? = null,
    val modifiedBy: User? = null,
    val comments: List<IssueComment>? = null,
)
