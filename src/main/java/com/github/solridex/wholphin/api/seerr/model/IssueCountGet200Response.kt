/*
 * Serializable record of seven optional integer counts; any field missing when decoded stays null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class IssueCountGet200Response (
    val total: Int? = null,
    val video: Int? = null,
    val audio: Int? = null,
    val subtitles: Int? = null,
    val others: Int? = null,
    val open: Int? = null,
    val closed: Int? = null
)
