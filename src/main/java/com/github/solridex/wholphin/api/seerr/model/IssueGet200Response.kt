/*
 * Holds one page of issues: paging metadata plus the issue list, each null when absent.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class IssueGet200Response(
    val pageInfo: PageInfo? = null,
    val results: List<Issue>? = null,
)
