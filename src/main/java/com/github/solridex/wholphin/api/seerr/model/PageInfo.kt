/*
 * Serializable page counts; every field is nullable and defaults to null when absent.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class PageInfo(
    val page: Int? = null,
val pages: Int? = null, 
val results: Int? = null, 
)
